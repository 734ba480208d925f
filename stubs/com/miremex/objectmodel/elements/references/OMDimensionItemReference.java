// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.elements.references;

import com.miremex.objectmodel.elements.OMAbstractModelElement;

/** A reference to an item of a dimension. */
public class OMDimensionItemReference extends ItemReference implements ISliceItemReference {

	public OMDimensionItemReference(String elementName, String packageName, OMAbstractModelElement element) {
		super(elementName, packageName, element);
	}
}
