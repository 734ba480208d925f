// Stand-in of the MireMex host, written from the report plug-in's calls.
package com.miremex.actions;

import com.miremex.objectmodel.elements.OMModel;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;

public class ActionUtilities {

	public static List<OMModel> getSelectedModels(ISelection selection) {
		List<OMModel> models = new ArrayList<>();
		if (selection instanceof IStructuredSelection) {
			for (Object element : ((IStructuredSelection) selection).toList()) {
				if (element instanceof OMModel) {
					models.add((OMModel) element);
				}
			}
		}
		return models;
	}
}
