/*
 * Pairs a stop-condition expression string with an enabled flag, both fixed by the constructor
 * because there are no setters. The boolean getter uses the isEnabled bean form, so property
 * readers see it as enabled.
 */
package descriptors;

public class StopConditionDescriptor{
	
	//--------------------------------------------------------------------------
	// Fields
	//--------------------------------------------------------------------------

	// Expression of a stop condition
	private String expression;

	// Is condition enabled
	private boolean enabled;

	//--------------------------------------------------------------------------
	// Constructor
	//--------------------------------------------------------------------------

	public StopConditionDescriptor(boolean enabled, String expression) {
		super();
		// Arguments are stored unchecked, so the expression may be null or empty even when enabled
		// is true.
		this.enabled = enabled;
		this.expression = expression;
	}
	
	//--------------------------------------------------------------------------
	// Accessors
	//--------------------------------------------------------------------------

	public String getExpression() {
		return expression;
	}

	public boolean isEnabled() {
		return enabled;
	}
}
