/*
 * Adds to ElementDescriptor a JasperReports bean-collection data source of arguments, exposed by a
 * getter and setter and null until set.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

public class FunctionDescriptor extends ElementDescriptor {

	private JRBeanCollectionDataSource arguments;

	public JRBeanCollectionDataSource getArguments() {
		return arguments;
	}

	public void setArguments(JRBeanCollectionDataSource arguments) {
		this.arguments = arguments;
	}
	
	
}
