// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.elements.graphical.event;

import com.miremex.objectmodel.elements.ITypedElement;
import com.miremex.objectmodel.elements.graphical.OMAbstractGraphicalElement;

import java.util.ArrayList;
import java.util.List;

public class OMDynamicEvent extends OMAbstractGraphicalElement {
	private final List<ITypedElement> arguments = new ArrayList<>();

	public OMDynamicEvent(String name, double x, double y) {
		super(name, x, y);
	}

	public List<ITypedElement> getArguments() {
		return arguments;
	}
}
