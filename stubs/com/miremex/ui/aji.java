// Stand-in of the MireMex host, written from the report plug-in's calls.
package com.miremex.ui;

import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;

public class aji {

	/** Whether every item of the table is checked. */
	public static boolean i(Table table) {
		for (TableItem item : table.getItems()) {
			if (!item.getChecked()) {
				return false;
			}
		}
		return true;
	}
}
