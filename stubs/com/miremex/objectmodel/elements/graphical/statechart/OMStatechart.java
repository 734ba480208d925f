// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.elements.graphical.statechart;

import com.miremex.objectmodel.elements.OMAbstractModelElement;
import com.miremex.objectmodel.elements.graphical.OMAbstractGraphicalElement;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/** A statechart: its entry point, states and transitions are its children. */
public class OMStatechart extends OMAbstractGraphicalElement {

	public OMStatechart(String name, double x, double y) {
		super(name, x, y);
	}

	public OMEntryPoint getEntryPoint() {
		return elements(OMEntryPoint.class).stream().findFirst().orElse(null);
	}

	public List<OMAbstractModelElement> getSortedElements() {
		return getChildren().stream().sorted(Comparator.comparing(OMAbstractModelElement::getName)).collect(Collectors.toList());
	}
}
