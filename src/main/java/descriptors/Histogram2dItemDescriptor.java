/*
 * Read-only triple of title, dataset and colour text for one 2D histogram item, set once by the
 * constructor with no setters.
 */
package descriptors;

public class Histogram2dItemDescriptor{

	private String title;
	private String dataset;
	private String color;
	
	
	public Histogram2dItemDescriptor(String title, String dataset, String color) {
		super();
		this.title = title;
		this.dataset = dataset;
		this.color = color;
	}

	public String getTitle() {
		return title;
	}

	public String getDataset() {
		return dataset;
	}

	public String getColor() {
		return color;
	}
}
