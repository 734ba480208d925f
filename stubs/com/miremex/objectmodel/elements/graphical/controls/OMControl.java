// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.elements.graphical.controls;

import com.miremex.objectmodel.elements.graphical.OMAbstractGraphicalElement;

public class OMControl extends OMAbstractGraphicalElement {

	public OMControl(String name, double x, double y) {
		super(name, x, y);
	}
}
