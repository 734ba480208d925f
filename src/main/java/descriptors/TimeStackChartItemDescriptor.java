/*
 * Holds five strings for one item of a time stack chart; they are set once by the constructor and
 * only read afterwards through getters.
 */
package descriptors;

public class TimeStackChartItemDescriptor
{

	private String title;
	private String type;
	private String dataset;
	private String value;
	private String color;


	/**
	 * Stores each argument as given, with no checks, so null or empty values are kept and returned
	 * unchanged by the getters.
	 */
	public TimeStackChartItemDescriptor(String title, String type, String dataset, String value, String color)
	{
		this.title = title;
		this.type = type;
		this.dataset = dataset;
		this.value = value;
		this.color = color;
	}

	public String getTitle()
	{
		return title;
	}

	public String getType()
	{
		return type;
	}

	public String getDataset()
	{
		return dataset;
	}

	public String getValue()
	{
		return value;
	}

	public String getColor()
	{
		return color;
	}
}
