// Stand-in of the Eclipse workbench, written from the report plug-in's calls.
package org.eclipse.ui;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;

public interface IWorkbenchWindowActionDelegate {
	void run(IAction action);

	void selectionChanged(IAction action, ISelection selection);

	void dispose();

	void init(IWorkbenchWindow window);
}
