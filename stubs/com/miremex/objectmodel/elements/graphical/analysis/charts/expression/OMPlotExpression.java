// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.elements.graphical.analysis.charts.expression;

public class OMPlotExpression extends OMDataSequenceExpression {
	public enum PointStyleEnum {
		none, circle, square
	}

	private final String horizontalAxisValueExpression;
	private final PointStyleEnum pointStyle;
	private final double lineWidth;

	public OMPlotExpression(String title, String expression, String horizontalAxisValueExpression, String valueExpression,
			Integer color, PointStyleEnum pointStyle, double lineWidth) {
		super(title, expression, valueExpression, color);
		this.horizontalAxisValueExpression = horizontalAxisValueExpression;
		this.pointStyle = pointStyle;
		this.lineWidth = lineWidth;
	}

	public String getHorizontalAxisValueExpression() {
		return horizontalAxisValueExpression;
	}

	public PointStyleEnum getPointStyle() {
		return pointStyle;
	}

	public double getLineWidth() {
		return lineWidth;
	}
}
