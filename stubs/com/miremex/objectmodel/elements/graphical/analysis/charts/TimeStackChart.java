// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.elements.graphical.analysis.charts;

import com.miremex.objectmodel.elements.graphical.analysis.charts.expression.OMDataSequenceExpression;

import java.util.ArrayList;
import java.util.List;

public class TimeStackChart extends OMAbstractChart {
	private final List<OMDataSequenceExpression> datasetExpressions = new ArrayList<>();

	public TimeStackChart(String name, double x, double y) {
		super(name, x, y);
	}

	public List<OMDataSequenceExpression> getDatasetExpressions() {
		return datasetExpressions;
	}
}
