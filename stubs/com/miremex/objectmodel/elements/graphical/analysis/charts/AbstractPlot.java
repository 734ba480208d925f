// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.elements.graphical.analysis.charts;

import com.miremex.objectmodel.elements.graphical.analysis.charts.expression.OMPlotExpression;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractPlot extends OMAbstractChart {
	public enum InterpolationEnum {
		linear, step
	}

	private final boolean drawLine;
	private final InterpolationEnum interpolation;
	private final List<OMPlotExpression> datasetExpressions = new ArrayList<>();

	protected AbstractPlot(String name, double x, double y, boolean drawLine, InterpolationEnum interpolation) {
		super(name, x, y);
		this.drawLine = drawLine;
		this.interpolation = interpolation;
	}

	public boolean isDrawLine() {
		return drawLine;
	}

	public InterpolationEnum getInterpolation() {
		return interpolation;
	}

	public List<OMPlotExpression> getDatasetExpressions() {
		return datasetExpressions;
	}
}
