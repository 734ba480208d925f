// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.elements.dimension;

import com.miremex.objectmodel.elements.OMAbstractModelElement;

public class OMDimensionItem extends OMAbstractModelElement {
	private final int value;

	public OMDimensionItem(String name, int value) {
		super(name);
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}
