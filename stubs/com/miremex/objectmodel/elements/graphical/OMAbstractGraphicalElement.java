// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.elements.graphical;

import com.miremex.objectmodel.elements.OMAbstractModelElement;

/** An element drawn on a diagram at a position. */
public abstract class OMAbstractGraphicalElement extends OMAbstractModelElement {
	private final double x;
	private final double y;

	protected OMAbstractGraphicalElement(String name, double x, double y) {
		super(name);
		this.x = x;
		this.y = y;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}
}
