// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.elements.graphical.tablefunction;

import com.miremex.objectmodel.elements.OMTableFunctionValue;
import com.miremex.objectmodel.elements.graphical.OMAbstractGraphicalElement;

import java.util.ArrayList;
import java.util.List;

public class OMTableFunction extends OMAbstractGraphicalElement {
	private final List<OMTableFunctionValue> values = new ArrayList<>();

	public OMTableFunction(String name, double x, double y) {
		super(name, x, y);
	}

	public List<OMTableFunctionValue> getValues() {
		return values;
	}
}
