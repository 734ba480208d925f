// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.elements.graphical.shapes;

import java.util.ArrayList;
import java.util.List;

public class OMCADDrawing extends OMAbstractShape {
	private final List<OMCADLayer> layers = new ArrayList<>();

	public OMCADDrawing(String name, double x, double y) {
		super(name, x, y, null);
	}

	public List<OMCADLayer> getLayers() {
		return layers;
	}
}
