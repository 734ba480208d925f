/*
 * Wraps the properties composite in a wizard page for one model and passes the model's Java
 * package name to the NewReportPage constructor. Each getter forwards to the composite, which
 * exists only after createControl has run.
 */
package com.miremex.report.wizard;

import com.miremex.objectmodel.elements.OMAbstractModelElement;
import com.miremex.objectmodel.elements.OMModel;
import com.miremex.report.ReportElementCategoryEnum;

import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

/**
 * The "New Report Properties Page".
 */
public class NewReportPropertiesPage extends NewReportPage {
    private NewReportPropertiesComposite propertiesComposite;
	private final OMModel model;

    public NewReportPropertiesPage(OMModel model) {
	    super(model.getJavaPackageName());
	    this.model = model;
    }
    
    @Override
	public void createControl(Composite parent) {
		// The composite is rebuilt from preferences and the model's current children each time the
		// control is created.
		propertiesComposite = new NewReportPropertiesComposite(parent, SWT.NONE, model);
		setControl(propertiesComposite);
    }

    public Map<OMAbstractModelElement, Boolean> getReportContentProperties(){
		return propertiesComposite.getElementStates();
    }
    
    Map<ReportElementCategoryEnum, Boolean> getCategoryStates() {
		return propertiesComposite.getCategoryStates();
	}

	public String getExcludedModelsContentStringToSave() {
		return propertiesComposite.getExcludedModelsContentStringToSave();
	}
	
}
