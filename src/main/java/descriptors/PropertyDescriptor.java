/*
 * Holds one property as a tab reference name, a property name and a value, all text set once in
 * the constructor and only read afterwards. Its simple name matches java.beans.PropertyDescriptor,
 * so a file importing both has to write one of them fully qualified.
 */
package descriptors;

public class PropertyDescriptor {
	
	//--------------------------------------------------------------------------
	// Fields
	//--------------------------------------------------------------------------

	// Reference name of an element's tab
	private String tab;

	// Name of a property
	private String name;

	// Value of a property
	private String value;

	//--------------------------------------------------------------------------
	// Constructor
	//--------------------------------------------------------------------------

	public PropertyDescriptor(String tab, String name, String value) {
		// No checks are made; null for any of the three is stored and returned as is.
		super();
		this.tab = tab;
		this.name = name;
		this.value = value;
	}
	
	//--------------------------------------------------------------------------
	// Accessors
	//--------------------------------------------------------------------------

	public String getTab() {
		return tab;
	}
	public String getName() {
		return name;
	}
	
	public String getValue() {
		return value;
	}
}
