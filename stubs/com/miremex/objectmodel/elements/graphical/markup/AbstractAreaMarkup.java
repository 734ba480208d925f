// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.elements.graphical.markup;

import com.miremex.objectmodel.elements.IContainer;

/** An area markup (a node) that holds other markup. */
public class AbstractAreaMarkup extends OMAbstractMarkup implements IContainer {

	public AbstractAreaMarkup(String name, double x, double y) {
		super(name, x, y);
	}
}
