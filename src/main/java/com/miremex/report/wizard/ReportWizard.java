/*
 * Runs a two-page JFace wizard for a new report. The first page holds the output path, format,
 * page orientation and size, and the second holds the included model elements and categories.
 * performFinish always returns true without acting. The choices are read through the getters, each
 * of which forwards to the page that holds that setting.
 */
package com.miremex.report.wizard;

import com.miremex.objectmodel.elements.OMAbstractModelElement;
import com.miremex.objectmodel.elements.OMModel;
import com.miremex.report.PageOrientationEnum;
import com.miremex.report.PageSizeEnum;
import com.miremex.report.ReportElementCategoryEnum;
import com.miremex.report.ReportFormatEnum;
import com.miremex.report.resources.ReportMessages;

import java.io.File;
import java.util.Map;

import org.eclipse.jface.wizard.Wizard;

public class ReportWizard extends Wizard {
    private NewReportPage pathPage;
    private NewReportPropertiesPage propertiesPage;
	private String packageName;
	private final OMModel model;

    public ReportWizard(OMModel model) {
        this.packageName = model.getJavaPackageName();
		this.model = model;
        setForcePreviousAndNextButtons(true);
        setWindowTitle(ReportMessages.newReport);
    }

    @Override
	public void addPages() {
		// Pages are shown in the order they are added, so the path page comes before the
		// properties page.
		pathPage = new NewReportPage(packageName);
        addPage(pathPage);
        propertiesPage = new NewReportPropertiesPage(model);
        addPage(propertiesPage);
    }

    @Override
    public boolean performFinish() {
        return true;
    }
    
    public File getReportPath(){
    	return pathPage.getReportPath();
    }

    public Map<OMAbstractModelElement, Boolean> getReportContentProperties(){
    	return propertiesPage.getReportContentProperties();
    }
    
    public Map<ReportElementCategoryEnum, Boolean> getElementCategories() {
    	// Calling this also stores the category selection in the preferences, through the
    	// composite.
    	return propertiesPage.getCategoryStates();
    }
    
    public ReportFormatEnum getReportFormat() {
		return pathPage.getReportFormat();
	}
    
    public PageOrientationEnum getPageOrientation() {
		return pathPage.getPageOrientation();
	}

    public PageSizeEnum getPageSizeFormat() {
		return pathPage.getPageSizeFormat();
	}

	public String getExcludedModelsContentStringToSave() {
		// Only returns the string for the caller to store; nothing here writes it.
		return propertiesPage.getExcludedModelsContentStringToSave();
	}
}
