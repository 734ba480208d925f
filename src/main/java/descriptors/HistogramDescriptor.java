/*
 * Adds to ElementDescriptor a JasperReports bean-collection data source of histogram data, exposed
 * by a getter and setter and null until set.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

public class HistogramDescriptor extends ElementDescriptor {

	private JRBeanCollectionDataSource histogramDatas;

	public JRBeanCollectionDataSource getHistogramDatas() {
		return histogramDatas;
	}

	public void setHistogramDatas(JRBeanCollectionDataSource histogramDatas) {
		this.histogramDatas = histogramDatas;
	}
}
