// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.elements.graphical;

public class OMStatisticsItem {
	private final String name;
	private final StatisticsTypeEnum type;
	private final String expression;
	private final String condition;

	public OMStatisticsItem(String name, StatisticsTypeEnum type, String expression, String condition) {
		this.name = name;
		this.type = type;
		this.expression = expression;
		this.condition = condition;
	}

	public String getName() {
		return name;
	}

	public StatisticsTypeEnum getType() {
		return type;
	}

	public String getExpression() {
		return expression;
	}

	public String getCondition() {
		return condition;
	}
}
