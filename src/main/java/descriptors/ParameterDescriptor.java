/*
 * Adds to ElementDescriptor two JasperReports bean data sources, one of predefined parameter
 * values and one of hide conditions. Both start null and are filled by separate setters; each
 * getter returns the same instance that was set.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

public class ParameterDescriptor extends ElementDescriptor {

	//--------------------------------------------------------------------------
	// Fields
	//--------------------------------------------------------------------------

	private JRBeanCollectionDataSource predefinedParameterValues;

	/**
	 * Separate from the predefined values; setting either source leaves the other untouched.
	 */
	private JRBeanCollectionDataSource hideConditions;

	//--------------------------------------------------------------------------
	// Accessors
	//--------------------------------------------------------------------------

	public JRBeanCollectionDataSource getPredefinedParameterValues() {
		return predefinedParameterValues;
	}


	public void setPredefinedParameterValues(
			JRBeanCollectionDataSource predefinedParameterValues) {
		this.predefinedParameterValues = predefinedParameterValues;
	}

	public JRBeanCollectionDataSource getHideConditions() {
		return hideConditions;
	}


	/**
	 * Replaces any earlier source outright; passing null clears it.
	 */
	public void setHideConditions(JRBeanCollectionDataSource hideConditions) {
		this.hideConditions = hideConditions;
	}


	

}
