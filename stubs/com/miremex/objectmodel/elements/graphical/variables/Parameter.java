// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.elements.graphical.variables;

public class Parameter {

	public static String getParameterEditorLabel(OMParameter parameter) {
		String label = parameter.getParamEditor().getLabel();
		return label.isEmpty() ? parameter.getName() : label;
	}
}
