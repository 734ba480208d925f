/*
 * Holds one hide condition of a parameter: the parameter, the comparison operation, and a code
 * value whose text getValue reads anew on each call.
 */
package descriptors;

import com.miremex.objectmodel.elements.ICodeValue;

public class HideConditionDescriptor {
	private String parameter;
	private String operation;
	private ICodeValue value;

	public HideConditionDescriptor(String parameter, String operation, ICodeValue value) {
		this.parameter = parameter;
		this.operation = operation;
		this.value = value;
	}

	public String getParameter() {
		return parameter;
	}

	public String getOperation() {
		return operation;
	}

	public String getValue() {
		return value.getCode();
	}
}
