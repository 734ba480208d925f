/*
 * Both tests drive the dialogs only through the run helper, whose handlers press buttons and tell
 * a first wizard from a reopened one by how many dialogs seen already holds. The first test checks
 * all rows, unchecks Truck and the charts category, finishes, then reads the PDF and the saved
 * preferences; the second points the output under a plain file so the report can't be written.
 * Widgets are found by walking the control tree and driven by sending SWT events directly.
 */
package com.miremex.report.actions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.miremex.SampleModel;
import com.miremex.objectmodel.elements.MireMexWorkspace;
import com.miremex.objectmodel.elements.OMModel;
import com.miremex.preferences.MireMexPreferences;
import com.miremex.report.ReportElementCategoryEnum;
import com.miremex.report.GenerateReportTest;
import com.miremex.report.ReportFormatEnum;
import com.miremex.report.ReportPlugin;
import com.miremex.report.resources.ReportMessages;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Consumer;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Runs the action as the host does while a timer drives the dialogs that it opens. */
class NewReportActionTest {
	@TempDir
	Path folder;
	static Display display;
	static OMModel model;
	final List<String> seen = new ArrayList<>();

	@BeforeAll
	static void startHost() {
		System.setProperty("osgi.nl", Locale.getDefault().toString());
		display = Display.getDefault();
		Shell shell = new Shell(display);
		// A plain shell is registered as the active workbench window before the plug-in and the
		// action are created.
		PlatformUI.setActiveWorkbenchWindow(() -> shell);
		new ReportPlugin();
		model = SampleModel.create();
		MireMexWorkspace.getGlobalContext().getModels().add(model);
	}

	@Test
	void finishWritesTheReportOfTheCheckedContentAndRemembersTheChoices() throws Exception {
		run(dialog -> {
			// Any wizard seen after another dialog is cancelled, so the action returns if it
			// reopens its wizard.
			if (seen.size() > 1) {
				press(dialog.getShell(), "Cancel");
				return;
			}
			fillFirstPage(dialog, folder.toString(), "bakeryReport");
			press(dialog.getShell(), "Next");
			List<Table> tables = find(dialog.getShell(), Table.class);
			// Each Select all button is set and sent a Selection event, so every row is checked
			// before single rows are unchecked.
			find(dialog.getShell(), Button.class).stream().filter(b -> "Select all".equals(b.getText())).forEach(b -> {
				b.setSelection(true);
				b.notifyListeners(SWT.Selection, new Event());
			});
			// The first table lists components and the second categories, by their order in the
			// control tree.
			uncheck(tables.get(0), "Truck");
			uncheck(tables.get(1), ReportElementCategoryEnum.CHARTS.toString());
			press(dialog.getShell(), "Finish");
		}, MessageDialog::close);

		File report = folder.resolve("bakeryReport.pdf").toFile();
		assertTrue(report.isFile());
		String text = GenerateReportTest.pdfText(report);
		assertTrue(text.contains("ovenCount"));
		assertFalse(text.contains("truckCapacity"));
		assertFalse(text.contains("costPlot"));
		// Excluded elements are saved per model as its name|id followed by comma-separated element
		// names, here Truck.
		IPreferenceStore store = MireMexPreferences.getPreferenceStore();
		assertEquals(folder.toString(), store.getString("MireMex.FolderForAllReports"));
		assertEquals(ReportFormatEnum.pdf.getDescription(), store.getString("MireMex.ReportFileFormat"));
		assertTrue(store.getString("ExcludedModelElements").contains("Bakery Supply|bakerysupply,Truck"));
	}

	@Test
	void aReportThatCannotBeWrittenIsSaidToBeBlockedAndTheWizardOpensAgain() throws Exception {
		// A regular file named blocker stands where a folder is needed, so the folder
		// blocker/reports can't be created.
		File blocker = Files.createFile(folder.resolve("blocker")).toFile();
		String blocked = String.format(ReportMessages.fileIsBlockedByAnotherProcess,
				new File(blocker, "reports" + File.separator + "blockedReport.pdf").getCanonicalPath());
		run(dialog -> {
			if (seen.size() == 1) {
				fillFirstPage(dialog, new File(blocker, "reports").getPath(), "blockedReport");
				press(dialog.getShell(), "Next");
				press(dialog.getShell(), "Finish");
			} else {
				press(dialog.getShell(), "Cancel");
			}
		}, MessageDialog::close);
		assertEquals(List.of("wizard", blocked, "wizard"), seen);
	}

	/** Runs the action; each open wizard or message dialog is noted and handed to its handler. */
	void run(Consumer<WizardDialog> wizardHandler, Consumer<MessageDialog> messageHandler) {
		NewReportAction delegate = new NewReportAction();
		Action action = new Action("New Report") {
		};
		delegate.selectionChanged(action, new StructuredSelection(model));
		// A one-slot array lets the lambda name itself and reschedule every 100 ms, so polling
		// goes on while the action blocks in its dialog loops.
		Runnable[] poll = new Runnable[1];
		poll[0] = () -> {
			for (Shell shell : display.getShells()) {
				if (shell.isVisible() && shell.getData() instanceof WizardDialog) {
					seen.add("wizard");
					wizardHandler.accept((WizardDialog) shell.getData());
				} else if (shell.isVisible() && shell.getData() instanceof MessageDialog) {
					seen.add(find(shell, Label.class).stream().map(Label::getText).filter(t -> t.contains("blocked")).findFirst().orElse(""));
					messageHandler.accept((MessageDialog) shell.getData());
				}
			}
			display.timerExec(100, poll[0]);
		};
		display.timerExec(100, poll[0]);
		delegate.run(action);
		// A negative delay cancels the pending poll once run returns, so no timer fires into the
		// next test.
		display.timerExec(-1, poll[0]);
	}

	static void fillFirstPage(WizardDialog dialog, String folderPath, String name) {
		List<Text> texts = find(dialog.getShell(), Text.class);
		texts.get(1).setText(folderPath);
		texts.get(0).setText(name);
		Combo format = find(dialog.getShell(), Combo.class).get(0);
		format.select(format.indexOf(ReportFormatEnum.pdf.getDescription()));
		// Combo.select sends no event, so a Selection is sent by hand for the page to take the new
		// format.
		format.notifyListeners(SWT.Selection, new Event());
	}

	static void press(Shell shell, String label) {
		// Mnemonic ampersands are dropped and a substring match is used, so a label with extra
		// characters around the word still matches; a missing button throws from get.
		find(shell, Button.class).stream().filter(b -> b.getText().replace("&", "").contains(label)).findFirst().get()
				.notifyListeners(SWT.Selection, new Event());
	}

	static void uncheck(Table table, String label) {
		for (TableItem item : table.getItems()) {
			if (item.getText().equals(label)) {
				item.setChecked(false);
				Event event = new Event();
				// setChecked alone notifies no listener, so a Selection with detail CHECK and the
				// item is sent, as a click on the checkbox would.
				event.detail = SWT.CHECK;
				event.item = item;
				table.notifyListeners(SWT.Selection, event);
			}
		}
	}

	static <T extends Control> List<T> find(Composite parent, Class<T> type) {
		// A match is added before its own children are searched, so results follow tree order,
		// which the index-based lookups rely on.
		List<T> result = new ArrayList<>();
		for (Control child : parent.getChildren()) {
			if (type.isInstance(child)) {
				result.add(type.cast(child));
			}
			if (child instanceof Composite) {
				result.addAll(find((Composite) child, type));
			}
		}
		return result;
	}
}
