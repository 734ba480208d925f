// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.elements.graphical.statechart;

import com.miremex.objectmodel.elements.graphical.OMAbstractGraphicalElement;

public class OMEntryPoint extends OMAbstractGraphicalElement {

	public OMEntryPoint(String name, double x, double y) {
		super(name, x, y);
	}
}
