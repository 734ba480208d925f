// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.elements.graphical.analysis.charts.expression;

/** A titled expression of a chart drawn in a color. */
public class OMColoredExpression {
	private final String title;
	private final String expression;
	private final Integer color;

	public OMColoredExpression(String title, String expression, Integer color) {
		this.title = title;
		this.expression = expression;
		this.color = color;
	}

	public String getTitle() {
		return title;
	}

	public String getExpression() {
		return expression;
	}

	public Integer getColor() {
		return color;
	}
}
