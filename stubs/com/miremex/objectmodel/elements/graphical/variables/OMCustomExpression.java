// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.elements.graphical.variables;

import com.miremex.objectmodel.elements.OMAbstractModelElement;
import com.miremex.objectmodel.elements.references.ISliceItemReference;

import java.util.List;

/** The expression of an array variable for one slice of its dimensions. */
public class OMCustomExpression extends OMAbstractModelElement {
	private final List<ISliceItemReference> coordinates;
	private final String expression;

	public OMCustomExpression(List<ISliceItemReference> coordinates, String expression) {
		super(expression);
		this.coordinates = coordinates;
		this.expression = expression;
	}

	public List<ISliceItemReference> getCoordinates() {
		return coordinates;
	}

	public String getExpression() {
		return expression;
	}
}
