// Stand-in of the MireMex host, written from the report plug-in's calls.
package com.miremex.database.util;

import com.miremex.objectmodel.elements.OMModel;
import com.miremex.objectmodel.elements.database.OMDatabaseColumn;
import com.miremex.preferences.MireMexPreferences;

public class DatabaseUtils {
	/** The key column that the database adds to every table. */
	public static final String INTERNAL_AUTO_INCREMENT_COLUMN = "mm_id";

	public static boolean isDatabaseExists(OMModel model) {
		return model.getDatabase() != null;
	}

	public static boolean isInternalAutoIncrementColumnShown() {
		return MireMexPreferences.getPreferenceStore().getBoolean("MireMex.ShowInternalAutoIncrementColumn");
	}

	public static boolean isInternalAutoIncrementColumn(OMDatabaseColumn column) {
		return INTERNAL_AUTO_INCREMENT_COLUMN.equals(column.getName());
	}
}
