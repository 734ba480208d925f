// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.elements.graphical.shapes;

import com.miremex.objectmodel.elements.IContainer;
import com.miremex.objectmodel.elements.graphical.analysis.charts.OMAbstractChart;
import com.miremex.objectmodel.elements.graphical.controls.OMControl;

import java.util.List;

/** A group of shapes, controls and charts. */
public class Group extends OMAbstractShape implements IContainer {

	public Group(String name, double x, double y) {
		super(name, x, y, null);
	}

	public List<OMAbstractShape> getShapes() {
		return elements(OMAbstractShape.class);
	}

	public List<OMControl> getControls() {
		return elements(OMControl.class);
	}

	public List<OMAbstractChart> getCharts() {
		return elements(OMAbstractChart.class);
	}
}
