// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.elements;

import com.miremex.objectmodel.support.propertysource.ModelProperty;

import java.util.List;

public class OMJavaClass extends OMAbstractModelElement {
	private final String text;
	private final List<String> interfaces;

	public OMJavaClass(String name, String text, List<String> interfaces) {
		super(name);
		this.text = text;
		this.interfaces = interfaces;
	}

	@ModelProperty(name = "Text", category = "Code")
	public String getText() {
		return text;
	}

	@ModelProperty(name = "Implemented interfaces", category = "Code")
	public List<String> getInterfaces() {
		return interfaces;
	}
}
