// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.elements.graphical.shapes;

import com.miremex.objectmodel.elements.graphical.OMAbstractGraphicalElement;
import com.miremex.objectmodel.support.propertysource.ModelProperty;

/** A shape of an agent's presentation. */
public class OMAbstractShape extends OMAbstractGraphicalElement {
	private final Integer fillColor;

	public OMAbstractShape(String name, double x, double y, Integer fillColor) {
		super(name, x, y);
		this.fillColor = fillColor;
	}

	@ModelProperty(name = "Fill color", category = "Appearance")
	public Integer getFillColor() {
		return fillColor;
	}
}
