/*
 * Groups four JasperReports bean data sources for an experiment, on top of what
 * AbstractContainerDescriptor provides. None is set at construction, so each getter returns null
 * until its setter has been called. Each setter stores the given instance as is and the matching
 * getter hands back that same instance, so a caller must fill every list it needs before passing
 * the descriptor on.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

public class ExperimentDescriptor extends AbstractContainerDescriptor {

	//--------------------------------------------------------------------------
	// Fields
	//--------------------------------------------------------------------------

	// The collection of range var parameters
	private JRBeanCollectionDataSource rangeVarParameters;

	// Free form parameters
	private JRBeanCollectionDataSource freeFormParameters;

	// Stop conditions
	private JRBeanCollectionDataSource stopConditions;
	
	//parameters
	private JRBeanCollectionDataSource parameters;

	//--------------------------------------------------------------------------
	// Accessors
	//--------------------------------------------------------------------------

	public JRBeanCollectionDataSource getRangeVarParameters() {
		return rangeVarParameters;
	}

	/**
	 * A JRBeanCollectionDataSource keeps its own read position, so one instance read by two report
	 * parts leaves the second at the end unless moveFirst() is called; a fresh source per use
	 * avoids this.
	 */
	public void setRangeVarParameters(JRBeanCollectionDataSource rangeVarParameters) {
		this.rangeVarParameters = rangeVarParameters;
	}

	public JRBeanCollectionDataSource getFreeFormParameters() {
		return freeFormParameters;
	}

	public void setFreeFormParameters(JRBeanCollectionDataSource freeFormParameters) {
		this.freeFormParameters = freeFormParameters;
	}

	public JRBeanCollectionDataSource getStopConditions() {
		return stopConditions;
	}

	public void setStopConditions(JRBeanCollectionDataSource stopConditions) {
		this.stopConditions = stopConditions;
	}

	public JRBeanCollectionDataSource getParameters() {
		return parameters;
	}

	/**
	 * Kept apart from the range var and free form sources; filling one of the four never fills any
	 * other.
	 */
	public void setParameters(JRBeanCollectionDataSource parameters) {
		this.parameters = parameters;
	}
}
