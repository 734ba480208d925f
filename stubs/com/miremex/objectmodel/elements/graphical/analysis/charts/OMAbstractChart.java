// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.elements.graphical.analysis.charts;

import com.miremex.objectmodel.elements.graphical.OMAbstractGraphicalElement;

public abstract class OMAbstractChart extends OMAbstractGraphicalElement {

	protected OMAbstractChart(String name, double x, double y) {
		super(name, x, y);
	}
}
