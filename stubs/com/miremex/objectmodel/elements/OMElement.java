// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.elements;

import com.miremex.objectmodel.elements.graphical.OMAbstractGraphicalElement;
import com.miremex.objectmodel.support.propertysource.ModelProperty;
import com.miremex.util.ui.HumanReadableEnums;

/** An element of a kind that the report lists by its general properties only. */
public class OMElement extends OMAbstractGraphicalElement {
	public enum Kind {
		EVENT, PLAIN_VARIABLE, COLLECTION_VARIABLE, PORT, AGENT_LINK, SCALE, ROUTE_PROVIDER, ANALYSIS_DATA,
		DATABASE_CONNECTION, TEXT_FILE, EXCEL_FILE, VIEW_AREA, DATABASE_VIEW, STATE, TRANSITION, OPTION, ACTION
	}

	private final Kind kind;

	public OMElement(Kind kind, String name, double x, double y) {
		super(name, x, y);
		this.kind = kind;
	}

	public Kind getKind() {
		return kind;
	}

	@Override
	@ModelProperty(name = "Object Type Name")
	public String getObjectTypeName() {
		return HumanReadableEnums.getText(kind);
	}
}
