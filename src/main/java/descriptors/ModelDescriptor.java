/*
 * Describes a whole model for a report: a page header string plus seven JasperReports bean data
 * sources for AOCs, Java classes, option lists, dimensions, experiments, custom experiments and
 * the database, on top of ElementDescriptor. Nothing is set at construction, so every getter
 * returns null until its setter runs. Each setter keeps the given instance and its getter returns
 * that same instance, so the object is only complete once a caller has filled every part it needs.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

public class ModelDescriptor extends ElementDescriptor {

	//--------------------------------------------------------------------------
	// Fields
	//--------------------------------------------------------------------------

	// Page header of the model report
	private String pageHeader;
	
	// The collection of AOCs
	private JRBeanCollectionDataSource aocs;

	// The collection of Java classes
	private JRBeanCollectionDataSource javaClasses;

	// The collection of option lists
	private JRBeanCollectionDataSource optionsLists;

	// The collection of dimensions
	private JRBeanCollectionDataSource dimensions;

	// The collection of experiments (non-custom)
	private JRBeanCollectionDataSource experiments;

	// The collection of custom experiments
	private JRBeanCollectionDataSource customExperiments;
	
	//model database
	private JRBeanCollectionDataSource database;

	//--------------------------------------------------------------------------
	// Accessors
	//--------------------------------------------------------------------------

	public JRBeanCollectionDataSource getAocs() {
		return aocs;
	}

	/**
	 * Each source keeps its own read position; passing one instance to two report parts leaves the
	 * second empty unless moveFirst() is called on it.
	 */
	public void setAocs(JRBeanCollectionDataSource aocs) {
		this.aocs = aocs;
	}

	public JRBeanCollectionDataSource getJavaClasses() {
		return javaClasses;
	}

	public void setJavaClasses(JRBeanCollectionDataSource javaClasses) {
		this.javaClasses = javaClasses;
	}

	public JRBeanCollectionDataSource getOptionsLists() {
		return optionsLists;
	}

	public void setOptionsLists(JRBeanCollectionDataSource optionsLists) {
		this.optionsLists = optionsLists;
	}

	public JRBeanCollectionDataSource getDimensions() {
		return dimensions;
	}

	public void setDimensions(JRBeanCollectionDataSource dimensions) {
		this.dimensions = dimensions;
	}

	public JRBeanCollectionDataSource getExperiments() {
		return experiments;
	}

	/**
	 * Non-custom experiments live here and custom ones in a separate source; an item added to one
	 * is never seen through the other getter.
	 */
	public void setExperiments(JRBeanCollectionDataSource experiments) {
		this.experiments = experiments;
	}

	public JRBeanCollectionDataSource getCustomExperiments() {
		return customExperiments;
	}

	public void setCustomExperiments(JRBeanCollectionDataSource customExperiments) {
		this.customExperiments = customExperiments;
	}

	public String getPageHeader() {
		return pageHeader;
	}

	/**
	 * The only plain string field; until this is called getPageHeader returns null.
	 */
	public void setPageHeader(String pageHeader) {
		this.pageHeader = pageHeader;
	}

	public JRBeanCollectionDataSource getDatabase() {
		return database;
	}

	/**
	 * Independent of the other six sources; leaving it unset just leaves getDatabase returning
	 * null.
	 */
	public void setDatabase(JRBeanCollectionDataSource database) {
		this.database = database;
	}
	
	

}
