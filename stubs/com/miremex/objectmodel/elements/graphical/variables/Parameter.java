// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.elements.graphical.variables;

public class Parameter {

	/** The label of the parameter in the editor of an embedded object: the stand-in's editors show the name. */
	public static String getParameterEditorLabel(OMParameter parameter) {
		return parameter.getName();
	}
}
