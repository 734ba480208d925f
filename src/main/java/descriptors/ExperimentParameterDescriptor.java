/*
 * Extends a range var parameter with one more text value, the initial value; name, type, value,
 * min, max and step are handed to RangeVarParameterDescriptor and only initial is stored here.
 */
package descriptors;

public class ExperimentParameterDescriptor extends RangeVarParameterDescriptor {

	//--------------------------------------------------------------------------
	// Fields
	//--------------------------------------------------------------------------

	// Initial value of a parameter
	private String initial;

	//--------------------------------------------------------------------------
	// Constructor
	//--------------------------------------------------------------------------

	public ExperimentParameterDescriptor(String name, String type, String value,
			String min, String max, String step, String initial) {
		// All six arguments are strings, so the compiler cannot catch a swap; the order must match
		// the super constructor exactly.
		super(name, type, value, min, max, step);
		this.initial = initial;
	}
	
	//--------------------------------------------------------------------------
	// Accessors
	//--------------------------------------------------------------------------

	public String getInitial() {
		return initial;
	}
	
	
}
