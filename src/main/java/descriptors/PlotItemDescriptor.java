/*
 * Holds the display settings of one plot item as ten strings: title, type, dataset, both axis
 * values, point style, colour, a draw-line flag, line width and interpolation. Everything is set
 * in the constructor and only read afterwards, with no parsing or checks.
 */
package descriptors;

public class PlotItemDescriptor{

	private String title;
	private String type;
	private String dataset;
	private String horAxisValue;
	private String verAxisValue;
	private String pointStyle;
	private String color;
	/**
	 * A flag kept as text, not a boolean; its getter getIsDrawLine yields the bean property name
	 * isDrawLine.
	 */
	private String isDrawLine;
	private String lineWidth;
	private String interpolation;
	
	
	
	
	/**
	 * Ten string arguments in a row, so callers must keep this order; a swap compiles without
	 * error.
	 */
	public PlotItemDescriptor(String title, String type, String dataset,
			String horAxisValue, String verAxisValue, String pointStyle,
			String color, String isDrawLine, String lineWidth,
			String interpolation) {
		super();
		this.title = title;
		this.type = type;
		this.dataset = dataset;
		this.horAxisValue = horAxisValue;
		this.verAxisValue = verAxisValue;
		this.pointStyle = pointStyle;
		this.color = color;
		this.isDrawLine = isDrawLine;
		this.lineWidth = lineWidth;
		this.interpolation = interpolation;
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
	public String getHorAxisValue() {
		return horAxisValue;
	}
	public String getVerAxisValue() {
		return verAxisValue;
	}
	public String getPointStyle() {
		return pointStyle;
	}
	public String getColor() {
		return color;
	}
	public String getIsDrawLine() {
		return isDrawLine;
	}
	public String getLineWidth() {
		return lineWidth;
	}
	public String getInterpolation() {
		return interpolation;
	}
	
	
	
}
