// Stand-in of the Eclipse workbench, written from the report plug-in's calls.
package org.eclipse.ui;

/** The workbench: its active window is the one that the host opened. */
public final class PlatformUI {
	private static IWorkbenchWindow activeWorkbenchWindow;

	public static IWorkbench getWorkbench() {
		return () -> activeWorkbenchWindow;
	}

	public static void setActiveWorkbenchWindow(IWorkbenchWindow window) {
		activeWorkbenchWindow = window;
	}
}
