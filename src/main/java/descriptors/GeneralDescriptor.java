/*
 * Describes one object by its type name and name, with nested JasperReports data sources for its
 * description and properties.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

public class GeneralDescriptor {
	private String objectTypeName;
	private String name;
	private JRBeanCollectionDataSource description;
	/**
	 * The constructor does not set this, so it stays null until setProperties is called.
	 */
	private JRBeanCollectionDataSource properties;

	public GeneralDescriptor(String objectTypeName, String name, JRBeanCollectionDataSource description) {
		this.objectTypeName = objectTypeName;
		this.name = name;
		this.description = description;
	}

	public String getObjectTypeName() {
		return objectTypeName;
	}

	public String getName() {
		return name;
	}

	public JRBeanCollectionDataSource getDescription() {
		return description;
	}

	public JRBeanCollectionDataSource getProperties() {
		return properties;
	}

	public void setProperties(JRBeanCollectionDataSource properties) {
		this.properties = properties;
	}
}
