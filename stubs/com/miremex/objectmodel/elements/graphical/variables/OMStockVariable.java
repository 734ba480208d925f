// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.elements.graphical.variables;

/** A stock: the integral of its flows. */
public class OMStockVariable extends OMDynamicVariable {

	public OMStockVariable(String name, double x, double y, String formula) {
		super(name, x, y, formula);
	}
}
