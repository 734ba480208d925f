// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.elements.graphical.markup;

import com.miremex.objectmodel.elements.IContainer;

/** A network of markup elements. */
public class MarkupAggregator extends OMAbstractMarkup implements IContainer {

	public MarkupAggregator(String name, double x, double y) {
		super(name, x, y);
	}
}
