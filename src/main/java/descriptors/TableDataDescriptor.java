/*
 * One argument and value pair of a table function, both text set once in the constructor and only
 * read afterwards. Neither is parsed, so "1.5" and "abc" are stored alike.
 */
package descriptors;

public class TableDataDescriptor {

	//--------------------------------------------------------------------------
	// Fields
	//--------------------------------------------------------------------------

	// Argument
	private String argument;

	// Value
	private String value;

	//--------------------------------------------------------------------------
	// Constructor
	//--------------------------------------------------------------------------
	
	public TableDataDescriptor(String argument, String value) {
		// No checks are made; null for either value is stored and returned as is.
		super();
		this.argument = argument;
		this.value = value;
	}

	//--------------------------------------------------------------------------
	// Accessors
	//--------------------------------------------------------------------------
	
	public String getArgument() {
		return argument;
	}
	
	public String getValue() {
		return value;
	}

	
}
