// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.elements.graphical.variables;

/** An auxiliary variable. */
public class OMAuxVariable extends OMDynamicVariable {

	public OMAuxVariable(String name, double x, double y, String formula) {
		super(name, x, y, formula);
	}
}
