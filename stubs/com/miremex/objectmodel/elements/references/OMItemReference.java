// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.elements.references;

import com.miremex.objectmodel.elements.OMAbstractModelElement;

/** A reference by name to a model element, resolved when the element is found. */
public abstract class OMItemReference {
	private final String elementName;
	private final String packageName;
	private final OMAbstractModelElement element;

	protected OMItemReference(String elementName, String packageName, OMAbstractModelElement element) {
		this.elementName = elementName;
		this.packageName = packageName;
		this.element = element;
	}

	public boolean isResolved() {
		return element != null;
	}

	public OMAbstractModelElement getElement() {
		return element;
	}

	public String getElementName() {
		return elementName;
	}

	public String getPackageName() {
		return packageName;
	}

	public String getFullName() {
		return packageName + "." + elementName;
	}
}
