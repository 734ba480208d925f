/*
 * Checks the wizard's first page and its properties composite against the shared preference store:
 * default names skip taken files, saved exclusions are kept only for models in the workspace, and
 * category bits survive for categories the model doesn't show. Each test gets a fresh shell,
 * disposed after it.
 */
package com.miremex.report.wizard;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.miremex.SampleModel;
import com.miremex.objectmodel.elements.MireMexWorkspace;
import com.miremex.objectmodel.elements.OMActiveObjectClass;
import com.miremex.objectmodel.elements.OMModel;
import com.miremex.objectmodel.elements.graphical.variables.OMParameter;
import com.miremex.preferences.MireMexPreferences;
import com.miremex.report.ReportElementCategoryEnum;
import com.miremex.report.ReportPlugin;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class WizardRulesTest {
	static final IPreferenceStore store = MireMexPreferences.getPreferenceStore();
	final Shell shell = new Shell(Display.getDefault());

	@BeforeAll
	static void startHost() {
		new ReportPlugin();
	}

	@AfterEach
	void closeShell() {
		shell.dispose();
	}

	@Test
	void theDefaultNameIsFreeAndTypingAnExistingNameWarns(@TempDir Path folder) throws Exception {
		Files.createFile(folder.resolve("bakery_documentation.pdf"));
		Files.createFile(folder.resolve("bakery_documentation1.pdf"));
		store.setValue("MireMex.FolderForAllReports", folder.toString());
		store.setValue("MireMex.ReportFileFormat", "PDF");
		NewReportPage page = new NewReportPage("bakery");
		page.createControl(shell);
		// bakery_documentation and bakery_documentation1 are taken in the folder set through the
		// preferences, so the first free default is bakery_documentation2.
		assertEquals(folder.resolve("bakery_documentation2.pdf").toFile(), page.getReportPath());
		assertNull(page.getMessage());
		((Text) ((NewReportComposite) page.getControl()).getChildren()[1]).setText("bakery_documentation1");
		assertEquals(IMessageProvider.WARNING, page.getMessageType());
		assertTrue(page.getMessage().contains("bakery_documentation1.pdf"));
	}

	@Test
	void excludedComponentsOfOtherKnownModelsAreKeptAndThoseOfClosedModelsDropped() {
		OMModel model = SampleModel.create();
		List<OMModel> open = MireMexWorkspace.getGlobalContext().getModels();
		open.add(model);
		open.add(new OMModel("Mill", "mill"));
		// Entries are split by semicolons; Bakery Supply is the model shown and Mill is also open,
		// while no open model is Closed.
		store.setValue("ExcludedModelElements", "Bakery Supply|bakerysupply,Truck;Mill|mill,Grinder;Closed|closed,Oven");
		try {
			NewReportPropertiesComposite composite = new NewReportPropertiesComposite(shell, SWT.NONE, model);
			assertFalse(composite.getElementStates().get(model.getActiveObjectClasses().get(1)));
			// Mill's entry is kept ahead of the shown model's own, and Closed's entry is dropped.
			assertEquals("Mill|mill,Grinder;Bakery Supply|bakerysupply,Truck", composite.getExcludedModelsContentStringToSave());
		} finally {
			// The workspace model list is shared, so it is emptied even when an assertion fails.
			open.clear();
		}
	}

	@Test
	void theCategoryMaskKeepsTheCategoriesThatTheModelDoesNotShow() {
		OMModel model = new OMModel("Mill", "mill");
		model.add(new OMActiveObjectClass("Grinder")).add(new OMParameter("speed", 0, 0, "1"));
		// One bit per category at its ordinal, so the mask holds GENERAL and CHARTS.
		int general = 1 << ReportElementCategoryEnum.GENERAL.ordinal();
		int charts = 1 << ReportElementCategoryEnum.CHARTS.ordinal();
		store.setValue("MireMex.ReportCategories", general | charts);
		NewReportPropertiesComposite composite = new NewReportPropertiesComposite(shell, SWT.NONE, model);
		Map<ReportElementCategoryEnum, Boolean> states = composite.getCategoryStates();
		// The model has only an agent type with a parameter, so GENERAL is the only category
		// offered, though the CHARTS bit is set.
		assertEquals(Map.of(ReportElementCategoryEnum.GENERAL, true), states);
		// The returned map is the composite's own: after GENERAL is switched off in it, asking
		// again saves a mask with only the CHARTS bit, kept for a category not shown.
		states.put(ReportElementCategoryEnum.GENERAL, false);
		composite.getCategoryStates();
		assertEquals(charts, store.getInt("MireMex.ReportCategories"));
	}
}
