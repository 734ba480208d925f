// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.elements.graphical.analysis.charts.expression;

import com.miremex.objectmodel.elements.ICodeValue;

public class OMColorMapping {
	private final DoubleCompareTypeEnum compareType;
	private final Integer color;
	private final ICodeValue expression;

	public OMColorMapping(DoubleCompareTypeEnum compareType, Integer color, ICodeValue expression) {
		this.compareType = compareType;
		this.color = color;
		this.expression = expression;
	}

	public DoubleCompareTypeEnum getCompareType() {
		return compareType;
	}

	public Integer getColor() {
		return color;
	}

	public ICodeValue getExpression() {
		return expression;
	}
}
