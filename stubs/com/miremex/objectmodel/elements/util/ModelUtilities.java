// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.elements.util;

import com.miremex.objectmodel.elements.IContainer;
import com.miremex.objectmodel.elements.OMAbstractModelElement;
import com.miremex.objectmodel.elements.OMActiveObjectClass;
import com.miremex.objectmodel.elements.OMParamValue;
import com.miremex.objectmodel.elements.graphical.OMEmbeddedObject;
import com.miremex.objectmodel.elements.graphical.markup.OMAbstractMarkup;
import com.miremex.objectmodel.elements.graphical.variables.OMHideCondition;
import com.miremex.objectmodel.elements.graphical.variables.OMParameter;
import com.miremex.objectmodel.support.propertysource.ModelProperty;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

public class ModelUtilities {
	public static final Set<String> LIBRARY_PACKAGES = Set.of("com.miremex.libraries.processmodeling");
	private static final String PARAMETER_VALUE = "Parameter Value ";

	public static Collection<OMAbstractModelElement> getChildren(OMAbstractModelElement element) {
		return element.getChildren();
	}

	public static <T extends OMAbstractModelElement> List<T> sortByName(Collection<T> elements) {
		return elements.stream().sorted(Comparator.comparing(OMAbstractModelElement::getName)).collect(Collectors.toList());
	}

	public static Collection<OMAbstractModelElement> getMarkupElements(OMAbstractModelElement container, boolean recursive) {
		List<OMAbstractModelElement> result = new ArrayList<>();
		for (OMAbstractModelElement child : container.getChildren()) {
			if (child instanceof OMAbstractMarkup) {
				result.add(child);
			}
			if (recursive && child instanceof IContainer) {
				result.addAll(getMarkupElements(child, true));
			}
		}
		return result;
	}

	public static boolean isReplicated(OMEmbeddedObject object) {
		return object.isReplicated();
	}

	public static OMActiveObjectClass getParentAOC(OMAbstractModelElement element) {
		OMAbstractModelElement parent = element.getParent();
		while (parent != null && !(parent instanceof OMActiveObjectClass)) {
			parent = parent.getParent();
		}
		return (OMActiveObjectClass) parent;
	}

	/** A parameter is hidden in the object's editor when one of its hide conditions holds for the object's values. */
	public static boolean isParameterHidden(OMEmbeddedObject object, OMActiveObjectClass aoc, OMParameter parameter) {
		for (OMHideCondition condition : parameter.getParamEditor().getHideConditionsTree().getFlattened()) {
			for (OMParamValue value : object.getParamValues()) {
				if (value.getParameter() == condition.getParameter()) {
					boolean equal = value.getValue().getCode().equals(condition.getValue().getCode());
					if (equal == (condition.getOperation() == OMHideCondition.OperationEnum.EQUAL)) {
						return true;
					}
				}
			}
		}
		return false;
	}

	/** The value of the property that a getter of the element's class declares with {@link ModelProperty}. */
	public static Object getPropertyValue(Object element, String name) {
		try {
			if (element instanceof OMEmbeddedObject && name.startsWith(PARAMETER_VALUE)) {
				int index = Integer.parseInt(name.substring(PARAMETER_VALUE.length()));
				return ((OMEmbeddedObject) element).getParamValues().get(index).getValue();
			}
			for (Method method : element.getClass().getMethods()) {
				ModelProperty property = method.getAnnotation(ModelProperty.class);
				if (property != null && property.name().equals(name)) {
					return method.invoke(element);
				}
			}
			return null;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
