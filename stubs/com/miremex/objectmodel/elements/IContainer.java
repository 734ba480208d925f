// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.elements;

import java.util.List;

public interface IContainer {
	List<OMAbstractModelElement> getChildren();
}
