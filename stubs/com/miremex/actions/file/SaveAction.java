// Stand-in of the MireMex host, written from the report plug-in's calls.
package com.miremex.actions.file;

import com.miremex.objectmodel.elements.OMModel;

public class SaveAction {

	/** Saves the model when it has unsaved changes; the stand-in's models never have any. */
	public static boolean saveDirtyModel(OMModel model) {
		return true;
	}
}
