// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.elements.graphical.analysis.charts.expression;

public class OMDataItem extends OMColoredExpression {

	public OMDataItem(String title, String expression, Integer color) {
		super(title, expression, color);
	}
}
