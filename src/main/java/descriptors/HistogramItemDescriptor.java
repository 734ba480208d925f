/*
 * Carries the display settings of one histogram item as plain strings: title, dataset, pdf, cdf
 * and mean colours, a cdf mean line width and low and high percent colours. Values arrive only
 * through the constructor and are never parsed or checked, so null or malformed text is stored and
 * returned unchanged.
 */
package descriptors;

public class HistogramItemDescriptor{

	private String title;
	private String dataset;
	private String pdfColor;
	private String cdfColor;
	private String meanColor;
	/**
	 * Width is text too; "2.0" is stored and returned as that exact string.
	 */
	private String cdfMeanLineWidth;
	private String lowPercentColor;
	private String highPercentColor;
	
	
	
	
	/**
	 * Five colour strings sit among eight string arguments, so callers must keep this exact order.
	 */
	public HistogramItemDescriptor(String title, String dataset,
			String pdfColor, String cdfColor, String meanColor,
			String cdfMeanLineWidth, String lowPercentColor,
			String highPercentColor) {
		super();
		this.title = title;
		this.dataset = dataset;
		this.pdfColor = pdfColor;
		this.cdfColor = cdfColor;
		this.meanColor = meanColor;
		this.cdfMeanLineWidth = cdfMeanLineWidth;
		this.lowPercentColor = lowPercentColor;
		this.highPercentColor = highPercentColor;
	}

	public String getTitle() {
		return title;
	}

	public String getDataset() {
		return dataset;
	}

	public String getPdfColor() {
		return pdfColor;
	}

	public String getCdfColor() {
		return cdfColor;
	}

	public String getMeanColor() {
		return meanColor;
	}

	public String getCdfMeanLineWidth() {
		return cdfMeanLineWidth;
	}

	public String getLowPercentColor() {
		return lowPercentColor;
	}

	public String getHighPercentColor() {
		return highPercentColor;
	}
}
