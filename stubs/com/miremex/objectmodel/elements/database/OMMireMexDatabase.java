// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.elements.database;

import com.miremex.objectmodel.elements.OMAbstractModelElement;
import com.miremex.objectmodel.elements.OMElement;

import java.util.List;

/** The model's built-in database. */
public class OMMireMexDatabase extends OMAbstractModelElement {

	public OMMireMexDatabase(String name) {
		super(name);
	}

	public List<OMDatabaseTable> getTables() {
		return elements(OMDatabaseTable.class);
	}

	public List<OMElement> getViews() {
		return elements(OMElement.Kind.DATABASE_VIEW);
	}
}
