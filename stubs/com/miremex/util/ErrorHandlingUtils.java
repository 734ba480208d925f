// Stand-in of the MireMex host, written from the report plug-in's calls.
package com.miremex.util;

import org.eclipse.core.runtime.Plugin;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;

public class ErrorHandlingUtils {

	public static void log(Throwable error) {
		log(error, String.valueOf(error));
	}

	public static void log(Throwable error, String message) {
		System.err.println(message);
		error.printStackTrace();
	}

	public static void showErrorDialog(Plugin plugin, String message) {
		System.err.println(message);
		Display display = Display.getDefault();
		display.syncExec(() -> MessageDialog.openError(display.getActiveShell(), "Error", message));
	}
}
