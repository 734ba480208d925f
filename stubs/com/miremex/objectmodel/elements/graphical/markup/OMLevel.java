// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.elements.graphical.markup;

import com.miremex.objectmodel.elements.IContainer;
import com.miremex.objectmodel.elements.graphical.OMAbstractGraphicalElement;

/** A level of an agent's presentation: it holds shapes and markup. */
public class OMLevel extends OMAbstractGraphicalElement implements IContainer {

	public OMLevel(String name) {
		super(name, 0, 0);
	}
}
