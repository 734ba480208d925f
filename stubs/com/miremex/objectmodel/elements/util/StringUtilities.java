// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.elements.util;

import java.util.Collection;

public class StringUtilities {

	public static String join(Collection<String> parts, String separator) {
		return String.join(separator, parts);
	}
}
