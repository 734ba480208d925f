/*
 * Holds nine string settings, fixed once by the constructor and only read afterwards, since the
 * class has no setters.
 */
package descriptors;

public class TimePlotItemDescriptor
{

	private String title;
	private String type;
	private String dataset;
	private String value;
	private String pointStyle;
	private String color;
	/**
	 * Stored as a String rather than a boolean, so whatever text is given is passed through
	 * unchanged.
	 */
	private String isDrawLine;
	private String lineWidth;
	private String interpolation;
	
	/**
	 * Arguments are assigned by position with no parsing or null checks, so callers must keep the
	 * declared order; swapping two strings still compiles.
	 */
	public TimePlotItemDescriptor(String title, String type, String dataset, String value, String pointStyle,
			String color, String isDrawLine, String lineWidth, String interpolation)
	{
		this.title = title;
		this.type = type;
		this.dataset = dataset;
		this.value = value;
		this.pointStyle = pointStyle;
		this.color = color;
		this.isDrawLine = isDrawLine;
		this.lineWidth = lineWidth;
		this.interpolation = interpolation;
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

	public String getPointStyle()
	{
		return pointStyle;
	}

	public String getColor()
	{
		return color;
	}

	public String getIsDrawLine()
	{
		return isDrawLine;
	}

	public String getLineWidth()
	{
		return lineWidth;
	}

	public String getInterpolation()
	{
		return interpolation;
	}
}
