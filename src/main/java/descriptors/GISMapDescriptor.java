/*
 * Adds to ElementDescriptor a JasperReports bean-collection data source of shape files, exposed by
 * a getter and setter and null until set.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

public class GISMapDescriptor extends ElementDescriptor {

	private JRBeanCollectionDataSource shapeFiles;

	public JRBeanCollectionDataSource getShapeFiles() {
		return shapeFiles;
	}

	public void setShapeFiles(JRBeanCollectionDataSource shapeFiles) {
		this.shapeFiles = shapeFiles;
	}
}
