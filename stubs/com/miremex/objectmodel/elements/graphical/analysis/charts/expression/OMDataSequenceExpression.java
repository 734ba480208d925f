// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.elements.graphical.analysis.charts.expression;

/** A data set of a chart, or the value expression that it samples. */
public class OMDataSequenceExpression extends OMColoredExpression {
	private final String valueExpression;

	public OMDataSequenceExpression(String title, String expression, String valueExpression, Integer color) {
		super(title, expression, color);
		this.valueExpression = valueExpression;
	}

	public boolean isUseValueExpression() {
		return valueExpression != null;
	}

	public String getValueExpression() {
		return valueExpression;
	}
}
