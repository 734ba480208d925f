// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.elements.graphical.analysis.charts.expression;

public class OMHistogramExpression extends OMColoredExpression {
	private final Integer colorCDF;
	private final Integer colorMean;
	private final Integer colorLowPercent;
	private final Integer colorHighPercent;
	private final double lineWidth;

	public OMHistogramExpression(String title, String expression, Integer colorPDF, Integer colorCDF, Integer colorMean,
			Integer colorLowPercent, Integer colorHighPercent, double lineWidth) {
		super(title, expression, colorPDF);
		this.colorCDF = colorCDF;
		this.colorMean = colorMean;
		this.colorLowPercent = colorLowPercent;
		this.colorHighPercent = colorHighPercent;
		this.lineWidth = lineWidth;
	}

	public Integer getColorPDF() {
		return getColor();
	}

	public Integer getColorCDF() {
		return colorCDF;
	}

	public Integer getColorMean() {
		return colorMean;
	}

	public Integer getColorLowPercent() {
		return colorLowPercent;
	}

	public Integer getColorHighPercent() {
		return colorHighPercent;
	}

	public double getLineWidth() {
		return lineWidth;
	}
}
