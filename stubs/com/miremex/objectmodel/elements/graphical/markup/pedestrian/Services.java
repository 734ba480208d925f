// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.elements.graphical.markup.pedestrian;

import com.miremex.objectmodel.elements.graphical.markup.MarkupAggregator;

public class Services extends MarkupAggregator {

	public Services(String name, double x, double y) {
		super(name, x, y);
	}
}
