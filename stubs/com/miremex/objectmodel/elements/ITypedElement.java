// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.elements;

public interface ITypedElement {
	String getName();

	String getType();
}
