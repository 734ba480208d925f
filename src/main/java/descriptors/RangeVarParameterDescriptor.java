/*
 * Extends FreeFormParameterDescriptor with a type and min, max and step texts. Name and value go
 * to the superclass while the four range fields are kept here as protected strings, which
 * ExperimentParameterDescriptor inherits.
 */
package descriptors;

public class RangeVarParameterDescriptor extends FreeFormParameterDescriptor {
	
	//--------------------------------------------------------------------------
	// Fields
	//--------------------------------------------------------------------------

	// Type of range var parameters
	protected String type;

	// Min, max values and step values
	protected String min, max, step;

	//--------------------------------------------------------------------------
	// Constructor
	//--------------------------------------------------------------------------

	public RangeVarParameterDescriptor(String name, String type, String value,
			String min, String max, String step) {
		// Only name and value go up; the other four are kept here.
		super(name, value);
		this.type = type;
		this.min = min;
		this.max = max;
		this.step = step;
	}

	//--------------------------------------------------------------------------
	// Accessors
	//--------------------------------------------------------------------------

	public String getType() {
		return type;
	}
	
	/**
	 * Returns the inherited value field, that is, the value passed to the constructor.
	 */
	@Override
	public String getValue() {
		return value;
	}
	
	

	public String getMin() {
		return min;
	}

	public String getMax() {
		return max;
	}

	public String getStep() {
		return step;
	}
}
