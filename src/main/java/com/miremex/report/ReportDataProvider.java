/*
 * Wraps the model's descriptor as the data source that feeds a model report.
 */
package com.miremex.report;

import com.miremex.objectmodel.elements.OMAbstractModelElement;
import com.miremex.objectmodel.elements.OMModel;

import java.util.Collections;
import java.util.Map;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

/**
 * Data source of a model report: the one descriptor of the model.
 */
public class ReportDataProvider {

	public static JRDataSource getReportDataSource(OMModel model, Map<OMAbstractModelElement, Boolean> selected,
			Map<ReportElementCategoryEnum, Boolean> categories) {
		// A one-element list gives the report exactly one record; the selection and category maps
		// go to DescriptorsFactory unchanged.
		return new JRBeanCollectionDataSource(
				Collections.singletonList(DescriptorsFactory.getModelDescriptor(model, selected, categories)));
	}
}
