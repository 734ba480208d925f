/*
 * Declares one method that exposes a JasperReports bean data source named general.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

public interface IElementDescriptor{	
	public JRBeanCollectionDataSource getGeneral();
}
