// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.elements.graphical.markup.railroad;

import com.miremex.objectmodel.elements.graphical.markup.MarkupAggregator;

public class OMRailTrack extends MarkupAggregator {

	public OMRailTrack(String name, double x, double y) {
		super(name, x, y);
	}
}
