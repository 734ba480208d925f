/*
 * Read-only title, colour and value text for one chart item, set once by the constructor with no
 * setters.
 */
package descriptors;

public class OrdinaryChartItemDescriptor{

	private String title;
	
	private String color;
	
	private String value;

	public OrdinaryChartItemDescriptor(String title, String color, String value) {
		super();
		this.title = title;
		this.color = color;
		this.value = value;
	}

	public String getTitle() {
		return title;
	}

	public String getColor() {
		return color;
	}

	public String getValue() {
		return value;
	}
}
