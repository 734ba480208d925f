/*
 * Walks an element's class chain from the root class down to its own class, collecting name and
 * category pairs from getters annotated with ModelProperty.
 */
package com.miremex.report;

import com.miremex.objectmodel.elements.AbstractModelElement;
import com.miremex.objectmodel.support.propertysource.ModelProperty;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

import org.javatuples.Pair;

/**
 * Finds the properties of an element that a report shows: the getters marked
 * with {@link ModelProperty}, those of the superclasses first, each class's by name.
 */
public class ReportAnnotationAnalyser {

	public static List<Pair<String, String>> getReportProperties(AbstractModelElement element) {
		LinkedList<Class<?>> hierarchy = new LinkedList<>();
		// Prepending each superclass puts the root class first and the element's own class last,
		// so inherited properties come first.
		for (Class<?> type = element.getClass(); type != null; type = type.getSuperclass()) {
			hierarchy.addFirst(type);
		}
		List<Pair<String, String>> result = new ArrayList<>();
		List<String> names = new ArrayList<>();
		for (Class<?> type : hierarchy) {
			Method[] methods = type.getDeclaredMethods();
			// getDeclaredMethods returns methods in no fixed order, so sorting by name keeps the
			// result stable from run to run.
			Arrays.sort(methods, Comparator.comparing(Method::getName));
			for (Method method : methods) {
				ModelProperty property = method.getAnnotation(ModelProperty.class);
				// The first class to declare a property name keeps it, so a subclass override that
				// carries the same name is skipped.
				if (property != null && !names.contains(property.name())) {
					names.add(property.name());
					result.add(Pair.with(property.name(), property.category()));
				}
			}
		}
		return result;
	}
}
