/*
 * Gives ElementDescriptor a JasperReports bean collection data source field, with a getter and
 * setter and no validation.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

public class TimeStackChartDescriptor extends ElementDescriptor
{

	private JRBeanCollectionDataSource dataItems;

	public JRBeanCollectionDataSource getDataItems()
	{
		return dataItems;
	}

	public void setDataItems(JRBeanCollectionDataSource dataItems)
	{
		this.dataItems = dataItems;
	}
}
