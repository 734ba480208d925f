// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.elements.graphical.variables;

import com.miremex.objectmodel.elements.ICodeValue;

/** Hides a parameter in the editor of an embedded object when another parameter has (or has not) a value. */
public class OMHideCondition {
	public enum OperationEnum {
		EQUAL, NOT_EQUAL
	}

	private final OMParameter parameter;
	private final OperationEnum operation;
	private final ICodeValue value;

	public OMHideCondition(OMParameter parameter, OperationEnum operation, ICodeValue value) {
		this.parameter = parameter;
		this.operation = operation;
		this.value = value;
	}

	public OMParameter getParameter() {
		return parameter;
	}

	public OperationEnum getOperation() {
		return operation;
	}

	public ICodeValue getValue() {
		return value;
	}
}
