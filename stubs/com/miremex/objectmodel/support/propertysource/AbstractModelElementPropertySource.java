// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.support.propertysource;

import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.PropertyDescriptor;

public class AbstractModelElementPropertySource {

	public static IPropertyDescriptor formPropertyDescriptor(String id, String category) {
		PropertyDescriptor descriptor = new PropertyDescriptor(id, id);
		descriptor.setCategory(category);
		return descriptor;
	}
}
