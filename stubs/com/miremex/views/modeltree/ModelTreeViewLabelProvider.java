// Stand-in of the MireMex host, written from the report plug-in's calls.
package com.miremex.views.modeltree;

import org.eclipse.swt.graphics.Image;

public class ModelTreeViewLabelProvider {

	/** The icon of a model element in the model tree; the stand-in has no icons. */
	public Image getImage(Object element) {
		return null;
	}
}
