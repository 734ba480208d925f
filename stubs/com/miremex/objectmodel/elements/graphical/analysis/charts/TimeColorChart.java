// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.elements.graphical.analysis.charts;

import com.miremex.objectmodel.elements.graphical.analysis.charts.expression.OMColorMapping;
import com.miremex.objectmodel.elements.graphical.analysis.charts.expression.OMDataSequenceExpression;

import java.util.ArrayList;
import java.util.List;

public class TimeColorChart extends OMAbstractChart {
	private final List<OMDataSequenceExpression> datasetExpressions = new ArrayList<>();
	private final List<OMColorMapping> colorConditionExpressions = new ArrayList<>();

	public TimeColorChart(String name, double x, double y) {
		super(name, x, y);
	}

	public List<OMDataSequenceExpression> getDatasetExpressions() {
		return datasetExpressions;
	}

	public List<OMColorMapping> getColorConditionExpressions() {
		return colorConditionExpressions;
	}
}
