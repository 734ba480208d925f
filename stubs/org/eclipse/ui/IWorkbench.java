// Stand-in of the Eclipse workbench, written from the report plug-in's calls.
package org.eclipse.ui;

/**
 * Eclipse's IWorkbench declares many more methods; this stub declares only this one.
 */
public interface IWorkbench {
	IWorkbenchWindow getActiveWorkbenchWindow();
}
