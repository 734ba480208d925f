// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.elements;

import com.miremex.objectmodel.elements.database.OMMireMexDatabase;
import com.miremex.objectmodel.elements.dimension.OMDimension;
import com.miremex.objectmodel.elements.experiment.OMCustomExperiment;
import com.miremex.objectmodel.elements.experiment.OMExperiment;
import com.miremex.objectmodel.elements.options.OMOptionsList;

import java.util.List;

/** A model: its children are the agent types, Java classes, options lists, dimensions and experiments. */
public class OMModel extends OMAbstractModelElement {
	private final String javaPackageName;
	private OMMireMexDatabase database;

	public OMModel(String name, String javaPackageName) {
		super(name);
		this.javaPackageName = javaPackageName;
	}

	public String getJavaPackageName() {
		return javaPackageName;
	}

	public OMMireMexDatabase getDatabase() {
		return database;
	}

	public void setDatabase(OMMireMexDatabase database) {
		this.database = database;
	}

	public List<OMActiveObjectClass> getActiveObjectClasses() {
		return elements(OMActiveObjectClass.class);
	}

	public List<OMJavaClass> getJavaClasses() {
		return elements(OMJavaClass.class);
	}

	public List<OMOptionsList> getOptionsLists() {
		return elements(OMOptionsList.class);
	}

	public List<OMDimension> getDimensions() {
		return elements(OMDimension.class);
	}

	public List<OMExperiment> getExperiments() {
		return elements(OMExperiment.class);
	}

	public List<OMCustomExperiment> getCustomExperiments() {
		return elements(OMCustomExperiment.class);
	}
}
