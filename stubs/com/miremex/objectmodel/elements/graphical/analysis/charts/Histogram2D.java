// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.elements.graphical.analysis.charts;

import com.miremex.objectmodel.elements.graphical.analysis.charts.expression.OMColoredExpression;

import java.util.ArrayList;
import java.util.List;

public class Histogram2D extends OMAbstractChart {
	private final List<OMColoredExpression> histogramDataExpressions = new ArrayList<>();

	public Histogram2D(String name, double x, double y) {
		super(name, x, y);
	}

	public List<OMColoredExpression> getHistogramDataExpressions() {
		return histogramDataExpressions;
	}
}
