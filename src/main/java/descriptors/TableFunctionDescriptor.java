/*
 * Adds to ElementDescriptor one JasperReports bean data source holding a table function's data. It
 * stays null until setTableFunctionData is called, and the getter returns that same instance.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

public class TableFunctionDescriptor extends ElementDescriptor {
	
	//--------------------------------------------------------------------------
	// Fields
	//--------------------------------------------------------------------------

	// The collection of data for table function
	private JRBeanCollectionDataSource tableFunctionData;

	//--------------------------------------------------------------------------
	// Accessors
	//--------------------------------------------------------------------------

	public JRBeanCollectionDataSource getTableFunctionData() {
		return tableFunctionData;
	}

	/**
	 * Replaces any earlier source outright; rows are not merged.
	 */
	public void setTableFunctionData(JRBeanCollectionDataSource tableFunctionData) {
		this.tableFunctionData = tableFunctionData;
	}
}
