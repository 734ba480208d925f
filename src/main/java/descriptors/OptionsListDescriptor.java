/*
 * Adds to ElementDescriptor one JasperReports bean data source of options. It stays null until
 * setOptions is called, and getOptions returns the very instance that was set.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

public class OptionsListDescriptor extends ElementDescriptor {

	//--------------------------------------------------------------------------
	// Fields
	//--------------------------------------------------------------------------

	// Array of options
	private JRBeanCollectionDataSource options;

	//--------------------------------------------------------------------------
	// Accessors
	//--------------------------------------------------------------------------

	public JRBeanCollectionDataSource getOptions() {
		return options;
	}

	/**
	 * Replaces any earlier source outright; nothing is merged.
	 */
	public void setOptions(JRBeanCollectionDataSource options) {
		this.options = options;
	}
}
