// Stand-in of the Eclipse workbench, written from the report plug-in's calls.
package org.eclipse.ui;

import org.eclipse.swt.widgets.Shell;

/**
 * Eclipse's IWorkbenchWindow declares many more methods; this stub declares only getShell.
 */
public interface IWorkbenchWindow {
	Shell getShell();
}
