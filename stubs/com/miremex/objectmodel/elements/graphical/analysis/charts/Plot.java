// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.elements.graphical.analysis.charts;

public class Plot extends AbstractPlot {

	public Plot(String name, double x, double y, boolean drawLine, InterpolationEnum interpolation) {
		super(name, x, y, drawLine, interpolation);
	}
}
