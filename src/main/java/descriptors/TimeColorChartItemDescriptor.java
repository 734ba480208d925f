/*
 * Holds four strings for one time-colour chart item (title, type, dataset and value), set once by
 * the constructor without checks and read through getters.
 */
package descriptors;

public class TimeColorChartItemDescriptor{
	
	private String title;
	private String type;
	private String dataset;
	private String value;
	public TimeColorChartItemDescriptor(String title, String type,
			String dataset, String value) {
		super();
		this.title = title;
		this.type = type;
		this.dataset = dataset;
		this.value = value;
	}
	public String getTitle() {
		return title;
	}
	public String getType() {
		return type;
	}
	public String getDataset() {
		return dataset;
	}
	public String getValue() {
		return value;
	}
}
