/*
 * Holds the text settings of one shape-file layer of a GIS map: the shape file, its dbf, the name
 * column index and default line and fill colours. All five are set once in the constructor and
 * only read afterwards, as no setters exist.
 */
package descriptors;

public class GISMapShapeFileDescriptor {
	
	private String shapeFile;
	private String dbf;
	/**
	 * Kept as text, not an int; any parsing into an index is left to whoever reads it.
	 */
	private String nameColumnIndex;
	private String defaultLineColor;
	private String defaultFillColor;
	
	public GISMapShapeFileDescriptor(String shapeFile, String dbf,
			String nameColumnIndex, String defaultLineColor,
			String defaultFillColor) {
		super();
		this.shapeFile = shapeFile;
		this.dbf = dbf;
		this.nameColumnIndex = nameColumnIndex;
		this.defaultLineColor = defaultLineColor;
		this.defaultFillColor = defaultFillColor;
	}

	public String getShapeFile() {
		return shapeFile;
	}
	public String getDbf() {
		return dbf;
	}
	public String getNameColumnIndex() {
		return nameColumnIndex;
	}
	public String getDefaultLineColor() {
		return defaultLineColor;
	}
	public String getDefaultFillColor() {
		return defaultFillColor;
	}
}
