// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.elements.options;

import com.miremex.objectmodel.elements.OMAbstractModelElement;
import com.miremex.objectmodel.elements.OMElement;

import java.util.List;

public class OMOptionsList extends OMAbstractModelElement {

	public OMOptionsList(String name) {
		super(name);
	}

	public List<OMElement> getOptions() {
		return elements(OMElement.Kind.OPTION);
	}
}
