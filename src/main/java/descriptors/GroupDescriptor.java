/*
 * Adds twelve JasperReports bean-collection data sources to ElementDescriptor, one for each list
 * of child items a group can carry: nested groups, drawings, maps, shapes, controls and the chart
 * and histogram kinds. Each field is independent of the others and stays null until its setter
 * runs. Because a bean-collection data source keeps its own iteration position, one instance read
 * by two consumers shares that position unless it is rewound with moveFirst.
 */
package descriptors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

public class GroupDescriptor extends ElementDescriptor {

	//inner groups
	private JRBeanCollectionDataSource groups;
	
	/**
	 * The remaining fields follow the same pattern as groups: each holds one child list, with no
	 * link between fields.
	 */
	private JRBeanCollectionDataSource cadDrawings;
	
	private JRBeanCollectionDataSource gisMaps;
	
	private JRBeanCollectionDataSource shapes;
	
	private JRBeanCollectionDataSource controls;
	
	private JRBeanCollectionDataSource ordinaryCharts;
	
	private JRBeanCollectionDataSource plots;
	
	private JRBeanCollectionDataSource timePlots;
	
	private JRBeanCollectionDataSource timeStackCharts;
	
	private JRBeanCollectionDataSource timeColorCharts;
	
	private JRBeanCollectionDataSource histograms;
	
	private JRBeanCollectionDataSource histograms2d;

	public JRBeanCollectionDataSource getGroups() {
		return groups;
	}

	/**
	 * Like every setter here, it accepts null and replaces any earlier source outright, with
	 * nothing kept of the old one.
	 */
	public void setGroups(JRBeanCollectionDataSource groups) {
		this.groups = groups;
	}

	/**
	 * Like every getter here, it returns the stored object itself, without copying or rewinding
	 * it. A reader that iterates it to the end leaves it exhausted for the next reader.
	 */
	public JRBeanCollectionDataSource getCadDrawings() {
		return cadDrawings;
	}

	public void setCadDrawings(JRBeanCollectionDataSource cadDrawings) {
		this.cadDrawings = cadDrawings;
	}

	public JRBeanCollectionDataSource getGisMaps() {
		return gisMaps;
	}

	public void setGisMaps(JRBeanCollectionDataSource gisMaps) {
		this.gisMaps = gisMaps;
	}

	public JRBeanCollectionDataSource getShapes() {
		return shapes;
	}

	public void setShapes(JRBeanCollectionDataSource shapes) {
		this.shapes = shapes;
	}

	public JRBeanCollectionDataSource getControls() {
		return controls;
	}

	public void setControls(JRBeanCollectionDataSource controls) {
		this.controls = controls;
	}

	public JRBeanCollectionDataSource getOrdinaryCharts() {
		return ordinaryCharts;
	}

	public void setOrdinaryCharts(JRBeanCollectionDataSource ordinaryCharts) {
		this.ordinaryCharts = ordinaryCharts;
	}

	public JRBeanCollectionDataSource getPlots() {
		return plots;
	}

	public void setPlots(JRBeanCollectionDataSource plots) {
		this.plots = plots;
	}

	public JRBeanCollectionDataSource getTimePlots() {
		return timePlots;
	}

	public void setTimePlots(JRBeanCollectionDataSource timePlots) {
		this.timePlots = timePlots;
	}

	public JRBeanCollectionDataSource getTimeStackCharts() {
		return timeStackCharts;
	}

	public void setTimeStackCharts(JRBeanCollectionDataSource timeStackCharts) {
		this.timeStackCharts = timeStackCharts;
	}

	public JRBeanCollectionDataSource getTimeColorCharts() {
		return timeColorCharts;
	}

	public void setTimeColorCharts(JRBeanCollectionDataSource timeColorCharts) {
		this.timeColorCharts = timeColorCharts;
	}

	public JRBeanCollectionDataSource getHistograms() {
		return histograms;
	}

	public void setHistograms(JRBeanCollectionDataSource histograms) {
		this.histograms = histograms;
	}

	public JRBeanCollectionDataSource getHistograms2d() {
		return histograms2d;
	}

	public void setHistograms2d(JRBeanCollectionDataSource histograms2d) {
		this.histograms2d = histograms2d;
	}

	
	

}
