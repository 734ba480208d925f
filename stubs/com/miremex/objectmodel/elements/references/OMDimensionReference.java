// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.elements.references;

import com.miremex.objectmodel.elements.OMAbstractModelElement;

/** A reference to a whole dimension. */
public class OMDimensionReference extends ItemReference implements ISliceItemReference {

	public OMDimensionReference(String elementName, String packageName, OMAbstractModelElement element) {
		super(elementName, packageName, element);
	}
}
