// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.elements.dimension;

import com.miremex.objectmodel.elements.OMAbstractModelElement;
import com.miremex.objectmodel.elements.references.OMDimensionItemReference;

import java.util.ArrayList;
import java.util.List;

/** A dimension of array variables: its own items, or references to the items of a superdimension. */
public class OMDimension extends OMAbstractModelElement {
	private final DimensionTypeEnum type;
	private final List<OMDimensionItemReference> superDimensionItemReferences = new ArrayList<>();

	public OMDimension(String name, DimensionTypeEnum type) {
		super(name);
		this.type = type;
	}

	public DimensionTypeEnum getType() {
		return type;
	}

	public boolean isSubDimension() {
		return !superDimensionItemReferences.isEmpty();
	}

	public List<OMDimensionItemReference> getSuperDimensionItemReferences() {
		return superDimensionItemReferences;
	}

	public List<OMDimensionItem> getItems() {
		return elements(OMDimensionItem.class);
	}
}
