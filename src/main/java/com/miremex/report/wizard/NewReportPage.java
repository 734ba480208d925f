/*
 * Wizard page that builds a NewReportComposite and passes the composite's report path, format,
 * orientation and page size through to the wizard. The composite exists only after createControl
 * has run, so the getters must not be called before that.
 */
package com.miremex.report.wizard;

import com.miremex.report.PageOrientationEnum;
import com.miremex.report.PageSizeEnum;
import com.miremex.report.ReportFormatEnum;
import com.miremex.report.resources.ReportMessages;

import java.io.File;

import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

/**
 * Wizard page with user input fields
 *
 */
public class NewReportPage extends WizardPage {

	private NewReportComposite composite;
	private String defaultName;

	public NewReportPage(String defaultName) {
		super("New Report Page");
		setTitle(ReportMessages.newReport);
		setDescription(ReportMessages.createNewReport);
		this.defaultName = defaultName;
	}

	@Override
	public void createControl(Composite parent) {
		// The constructor's default name is handed to the composite, along with this page.
		composite = new NewReportComposite(parent, SWT.NONE, defaultName, this);
		setControl(composite);
	}

	public File getReportPath() {
		return composite.getReportPath();
	}

	public ReportFormatEnum getReportFormat() {
		return composite.getReportFormat();
	}

	public PageOrientationEnum getPageOrientation() {
		return composite.getPageOrientation();
	}

	public PageSizeEnum getPageSizeFormat() {
		return composite.getPageSizeFormat();
	}
}
