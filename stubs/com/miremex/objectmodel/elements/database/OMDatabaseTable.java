// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.elements.database;

import com.miremex.objectmodel.elements.OMAbstractModelElement;

import java.util.List;

public class OMDatabaseTable extends OMAbstractModelElement {

	public OMDatabaseTable(String name) {
		super(name);
	}

	public List<OMDatabaseColumn> getColumns() {
		return elements(OMDatabaseColumn.class);
	}
}
