/*
 * Describes a statechart as three JasperReports bean data sources: entry point, image and
 * elements. Entry point and elements come from the constructor and can be replaced; the image
 * starts null until setImage is called.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

public class StatechartDescriptor{

	private JRBeanCollectionDataSource entryPoint;
	
	// Statechart image
	private JRBeanCollectionDataSource image;

	
	private JRBeanCollectionDataSource elements;


	public StatechartDescriptor(JRBeanCollectionDataSource entryPoint, JRBeanCollectionDataSource elements) {
		super();
		// The image is not set here; getImage returns null until setImage runs.
		this.entryPoint = entryPoint;
		this.elements = elements;
	}

	public JRBeanCollectionDataSource getEntryPoint() {
		return entryPoint;
	}

	public void setEntryPoint(JRBeanCollectionDataSource entryPoint) {
		this.entryPoint = entryPoint;
	}


	public JRBeanCollectionDataSource getImage() {
		return image;
	}

	public void setImage(JRBeanCollectionDataSource image) {
		this.image = image;
	}


	public JRBeanCollectionDataSource getElements() {
		return elements;
	}


	/**
	 * Replaces the source given at construction; the old instance is simply dropped.
	 */
	public void setElements(JRBeanCollectionDataSource elements) {
		this.elements = elements;
	}


}
