// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.elements.graphical.variables;

import com.miremex.objectmodel.elements.graphical.OMAbstractGraphicalElement;
import com.miremex.objectmodel.support.propertysource.ModelProperty;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class OMParameter extends OMAbstractGraphicalElement {
	/** How the parameter is edited where an agent of its type is embedded. */
	public static class ParamEditor {
		private final List<OMPredefParamValue> predefParamValues = new ArrayList<>();
		private final HideConditionsTree hideConditionsTree = new HideConditionsTree();

		public List<OMPredefParamValue> getPredefParamValues() {
			return predefParamValues;
		}

		public HideConditionsTree getHideConditionsTree() {
			return hideConditionsTree;
		}
	}

	public static class HideConditionsTree {
		private final List<OMHideCondition> conditions = new ArrayList<>();

		public Collection<OMHideCondition> getFlattened() {
			return conditions;
		}
	}

	private final String defaultValue;
	private final ParamEditor paramEditor = new ParamEditor();

	public OMParameter(String name, double x, double y, String defaultValue) {
		super(name, x, y);
		this.defaultValue = defaultValue;
	}

	@ModelProperty(name = "Default value", category = "Value")
	public String getDefaultValue() {
		return defaultValue;
	}

	public ParamEditor getParamEditor() {
		return paramEditor;
	}
}
