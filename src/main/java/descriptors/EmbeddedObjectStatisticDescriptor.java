/*
 * Holds four strings for one statistic entry, fixed by the constructor because there are no
 * setters. The getters follow bean naming, so bean-property readers see name, type, expression and
 * condition.
 */
package descriptors;

public class EmbeddedObjectStatisticDescriptor {

	private String name;
	private String type;
	private String expression;
	private String condition;
	
	/**
	 * Stores each argument as given, with no null or empty checks.
	 */
	public EmbeddedObjectStatisticDescriptor(String name, String type, String expression,
			String condition) {
		super();
		this.name = name;
		this.type = type;
		this.expression = expression;
		this.condition = condition;
	}

	
	public String getName() {
		return name;
	}

	public String getType() {
		return type;
	}

	public String getExpression() {
		return expression;
	}

	public String getCondition() {
		return condition;
	}
	
	
}
