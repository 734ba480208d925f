// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.elements.graphical.analysis.charts;

import com.miremex.objectmodel.elements.graphical.analysis.charts.expression.OMDataItem;

import java.util.ArrayList;
import java.util.List;

/** A bar or pie chart of data items. */
public class AbstractOrdinaryChart extends OMAbstractChart {
	private final List<OMDataItem> dataItems = new ArrayList<>();

	public AbstractOrdinaryChart(String name, double x, double y) {
		super(name, x, y);
	}

	public List<OMDataItem> getDataItems() {
		return dataItems;
	}
}
