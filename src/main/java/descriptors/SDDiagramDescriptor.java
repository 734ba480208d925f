/*
 * Describes an SD diagram as two JasperReports bean data sources, dynamic variables and an image.
 * The dynamic variables come from the constructor and cannot be replaced; the image starts null
 * and is filled later through setImage.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

public class SDDiagramDescriptor{
	
	//--------------------------------------------------------------------------
	// Fields
	//--------------------------------------------------------------------------

	// The collection of dynamic variables
	private JRBeanCollectionDataSource dynamicVariables;
	
	// Diagram image
	private JRBeanCollectionDataSource image;

	//--------------------------------------------------------------------------
	// Constructors
	//--------------------------------------------------------------------------

	public SDDiagramDescriptor(JRBeanCollectionDataSource dynamicVariables) {
		super();
		// Only the dynamic variables are set here; getImage returns null until setImage is called.
		this.dynamicVariables = dynamicVariables;
	}

	//--------------------------------------------------------------------------
	// Accessors
	//--------------------------------------------------------------------------

	public JRBeanCollectionDataSource getImage() {
		return image;
	}

	/**
	 * Replaces any earlier image source; no other field changes.
	 */
	public void setImage(JRBeanCollectionDataSource image) {
		this.image = image;
	}

	public JRBeanCollectionDataSource getDynamicVariables() {
		return dynamicVariables;
	}
}
