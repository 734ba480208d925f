// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.elements.graphical.markup;

import com.miremex.objectmodel.elements.graphical.OMAbstractGraphicalElement;

/** A space markup element (a path, a node, a wall...). */
public class OMAbstractMarkup extends OMAbstractGraphicalElement {

	public OMAbstractMarkup(String name, double x, double y) {
		super(name, x, y);
	}
}
