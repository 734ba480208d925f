// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.elements.references;

import com.miremex.objectmodel.elements.OMAbstractModelElement;

public class ItemReference extends OMItemReference {

	public ItemReference(String elementName, String packageName, OMAbstractModelElement element) {
		super(elementName, packageName, element);
	}
}
