// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.elements;

import java.util.ArrayList;
import java.util.List;

/** The models that the host has open. */
public class MireMexWorkspace {
	private static final MireMexWorkspace GLOBAL_CONTEXT = new MireMexWorkspace();
	private final List<OMModel> models = new ArrayList<>();

	public static MireMexWorkspace getGlobalContext() {
		return GLOBAL_CONTEXT;
	}

	public List<OMModel> getModels() {
		return models;
	}
}
