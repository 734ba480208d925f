// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.elements.graphical;

import com.miremex.objectmodel.elements.OMMethodArgument;

import java.util.ArrayList;
import java.util.List;

public class OMFunction extends OMAbstractGraphicalElement {
	private final List<OMMethodArgument> arguments = new ArrayList<>();

	public OMFunction(String name, double x, double y) {
		super(name, x, y);
	}

	public List<OMMethodArgument> getArguments() {
		return arguments;
	}
}
