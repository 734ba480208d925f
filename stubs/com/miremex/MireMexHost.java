// Stand-in of the MireMex host: the start. It does the host's part of creating a report and no more:
// opens the workbench window and the sample model, runs the plug-in's action, saves the preferences.
package com.miremex;

import com.miremex.objectmodel.elements.MireMexWorkspace;
import com.miremex.objectmodel.elements.OMModel;
import com.miremex.preferences.MireMexPreferences;
import com.miremex.report.ReportPlugin;
import com.miremex.report.actions.NewReportAction;

import java.util.Locale;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.preference.IPersistentPreferenceStore;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

public class MireMexHost {

	public static void main(String[] args) throws Exception {
		if (System.getProperty("osgi.nl") == null) {
			System.setProperty("osgi.nl", Locale.getDefault().toString());
		}
		Display display = new Display();
		Shell shell = new Shell(display);
		shell.setText("MireMex");
		shell.setSize(800, 600);
		shell.open();
		PlatformUI.setActiveWorkbenchWindow(() -> shell);
		new ReportPlugin();
		OMModel model = SampleModel.create();
		MireMexWorkspace.getGlobalContext().getModels().add(model);

		NewReportAction delegate = new NewReportAction();
		IAction action = new Action("New Report") {
		};
		delegate.init(PlatformUI.getWorkbench().getActiveWorkbenchWindow());
		delegate.selectionChanged(action, new StructuredSelection(model));
		delegate.run(action);
		((IPersistentPreferenceStore) MireMexPreferences.getPreferenceStore()).save();
		display.dispose();
	}
}
