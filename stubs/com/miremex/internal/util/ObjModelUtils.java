// Stand-in of the MireMex host, written from the report plug-in's calls.
package com.miremex.internal.util;

import com.miremex.objectmodel.elements.OMAbstractModelElement;

import java.util.ArrayList;
import java.util.List;

public class ObjModelUtils {

	/** The children of the container that are of the type, looking inside the children that are levels. */
	public static <T> List<T> d(OMAbstractModelElement container, Class<T> type, Class<?> levelType) {
		List<T> result = new ArrayList<>();
		for (OMAbstractModelElement child : container.getChildren()) {
			if (type.isInstance(child)) {
				result.add(type.cast(child));
			} else if (levelType.isInstance(child)) {
				result.addAll(d(child, type, levelType));
			}
		}
		return result;
	}
}
