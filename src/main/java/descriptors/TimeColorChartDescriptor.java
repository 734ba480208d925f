/*
 * Adds to ElementDescriptor two JasperReports bean data sources, color mappings and data items.
 * Both start null and are filled by separate setters, and each getter returns the same instance
 * that was set.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

public class TimeColorChartDescriptor extends ElementDescriptor {
	
	//--------------------------------------------------------------------------
	// Fields
	//--------------------------------------------------------------------------

	// color mappings
	private JRBeanCollectionDataSource colorMappings;
	
	//data items 
	private JRBeanCollectionDataSource dataItems;

	//--------------------------------------------------------------------------
	// Accessors
	//--------------------------------------------------------------------------

	public JRBeanCollectionDataSource getColorMappings() {
		return colorMappings;
	}

	/**
	 * Filling the mappings leaves the data items untouched, and the reverse holds too.
	 */
	public void setColorMappings(JRBeanCollectionDataSource colorMappings) {
		this.colorMappings = colorMappings;
	}

	public JRBeanCollectionDataSource getDataItems() {
		return dataItems;
	}

	public void setDataItems(JRBeanCollectionDataSource dataItems) {
		this.dataItems = dataItems;
	}
	
	
}
