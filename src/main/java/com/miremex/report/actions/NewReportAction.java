/*
 * Runs the report wizard for one selected model and turns its choices into a generated report.
 * selectionChanged keeps the model field in step with the workbench selection, and run works only
 * on that field. run saves pending model changes, opens the wizard, stores the chosen settings as
 * preferences, then generates the report file and opens it. Any failure is logged, shown to the
 * user with the report path, and the wizard is opened again.
 */
package com.miremex.report.actions;

import com.miremex.actions.ActionUtilities;
import com.miremex.actions.file.SaveAction;
import com.miremex.objectmodel.elements.OMModel;
import com.miremex.preferences.MireMexPreferences;
import com.miremex.report.ReportFormatEnum;
import com.miremex.report.ReportUtils;
import com.miremex.report.resources.ReportMessages;
import com.miremex.report.wizard.ReportWizard;
import com.miremex.ui.mk;
import com.miremex.util.ErrorHandlingUtils;

import java.io.File;
import java.util.List;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;
import org.eclipse.ui.PlatformUI;

/**
 * Action that executes report wizard usage.
 *
 */
public class NewReportAction implements IWorkbenchWindowActionDelegate {
	private OMModel model;

	public void run(IAction action) {
		if (model == null) {
			return;
		}
		// Nothing happens unless saveDirtyModel returns true.
		if (SaveAction.saveDirtyModel(model)) {
			IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
			Shell shell = window.getShell();
			// Starts empty so the error message can still be formatted when the failure comes
			// before the path is resolved.
			String reportFile = "";
			try {
				ReportWizard wizard = new ReportWizard(model);
				WizardDialog dlg = new WizardDialog(shell, wizard);
				dlg.setPageSize(300, 225);
				// A cancelled wizard returns here, so no preferences are written.
				if (dlg.open() != Window.OK) {
					return;
				}
				// Preferences are stored before generation, so they persist even if generating the
				// report then fails.
				saveReportPreferences(wizard);
				ReportFormatEnum format = wizard.getReportFormat();
				// Builds a relative folder path from page size then orientation; for example,
				// values printing as A4 and PORTRAIT give "a4/portrait/" on a system whose
				// separator is "/".
				String fileName = wizard.getPageSizeFormat().toString().toLowerCase() + File.separator + wizard.getPageOrientation().toString().toLowerCase() + File.separator;
				reportFile = wizard.getReportPath().getCanonicalPath();
				ReportUtils.runReportFile(ReportUtils.generateReport(reportFile, format, model, wizard.getReportContentProperties(), wizard.getElementCategories(), fileName));
			} catch (Throwable ex) {
				ErrorHandlingUtils.log(ex, "Report generation failed: " + ex );
				MessageDialog.openInformation(
						shell,
						mk.de,
						String.format(ReportMessages.fileIsBlockedByAnotherProcess, reportFile));
				// Each failure reopens the wizard through a fresh call to run.
				run(action);
			}
		}
	}

	/**
	 * This method saves all necessary parameters of report, but not
	 * report name.
	 */
	private static void saveReportPreferences(ReportWizard wizard) {
		MireMexPreferences.getPreferenceStore().setValue("MireMex.FolderForAllReports", wizard.getReportPath().getParent());
		MireMexPreferences.getPreferenceStore().setValue("MireMex.ReportFileFormat", wizard.getReportFormat().getDescription());
		MireMexPreferences.getPreferenceStore().setValue("MireMex.ReportPageOrientation", wizard.getPageOrientation().getDescription());
		MireMexPreferences.getPreferenceStore().setValue("MireMex.ReportPaperSize", wizard.getPageSizeFormat().getDescription());
		// Unlike the other settings, this one is stored under a key without the MireMex prefix.
		MireMexPreferences.getPreferenceStore().setValue("ExcludedModelElements", wizard.getExcludedModelsContentStringToSave());
	}

	public void selectionChanged(IAction action, ISelection selection) {
		boolean enabled = false;
		List<OMModel> models = ActionUtilities.getSelectedModels(selection);
		// Zero or several selected models clear the field and disable the action, so run returns
		// at once.
		if (models.size() == 1) {
			model = models.get(0);
			enabled = true;
		} else {
			model = null;
		}
		action.setEnabled(enabled);
	}

	public void dispose() {
	}

	public void init(IWorkbenchWindow window) {
	}

}
