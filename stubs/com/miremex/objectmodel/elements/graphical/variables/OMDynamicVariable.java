// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.elements.graphical.variables;

import com.miremex.objectmodel.elements.OMAbstractModelElement;
import com.miremex.objectmodel.elements.graphical.OMAbstractGraphicalElement;
import com.miremex.objectmodel.elements.graphical.connections.IConnectable;
import com.miremex.objectmodel.support.propertysource.ModelProperty;

import java.util.ArrayList;
import java.util.List;

/** A system dynamics variable; an array one holds a custom expression per slice. */
public abstract class OMDynamicVariable extends OMAbstractGraphicalElement implements IConnectable {
	private final String formula;
	private final List<OMAbstractModelElement> shadows = new ArrayList<>();

	protected OMDynamicVariable(String name, double x, double y, String formula) {
		super(name, x, y);
		this.formula = formula;
	}

	@ModelProperty(name = "Formula", category = "Equation")
	public String getFormula() {
		return formula;
	}

	public boolean isArray() {
		return !getCustomExpressions().isEmpty();
	}

	public List<OMCustomExpression> getCustomExpressions() {
		return elements(OMCustomExpression.class);
	}

	public List<OMAbstractModelElement> getShadows() {
		return shadows;
	}
}
