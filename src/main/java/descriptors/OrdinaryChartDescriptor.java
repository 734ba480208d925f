/*
 * Adds to ElementDescriptor one JasperReports bean data source of chart data items, null until
 * setDataItems is called and returned as the same instance afterwards.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

public class OrdinaryChartDescriptor extends ElementDescriptor {

	//--------------------------------------------------------------------------
	// Fields
	//--------------------------------------------------------------------------
	
	//data items 
	private JRBeanCollectionDataSource dataItems;

	//--------------------------------------------------------------------------
	// Accessors
	//--------------------------------------------------------------------------

	public JRBeanCollectionDataSource getDataItems() {
		return dataItems;
	}

	/**
	 * Replaces any earlier source outright; nothing is merged.
	 */
	public void setDataItems(JRBeanCollectionDataSource dataItems) {
		this.dataItems = dataItems;
	}
	
	
}
