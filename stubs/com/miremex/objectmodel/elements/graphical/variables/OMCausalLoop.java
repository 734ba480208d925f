// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.elements.graphical.variables;

import com.miremex.objectmodel.elements.graphical.OMAbstractGraphicalElement;

public class OMCausalLoop extends OMAbstractGraphicalElement {

	public OMCausalLoop(String name, double x, double y) {
		super(name, x, y);
	}
}
