// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.elements.graphical.analysis.charts;

import com.miremex.objectmodel.elements.graphical.analysis.charts.expression.OMHistogramExpression;

import java.util.ArrayList;
import java.util.List;

public class Histogram extends OMAbstractChart {
	private final List<OMHistogramExpression> histogramDataExpressions = new ArrayList<>();

	public Histogram(String name, double x, double y) {
		super(name, x, y);
	}

	public List<OMHistogramExpression> getHistogramDataExpressions() {
		return histogramDataExpressions;
	}
}
