// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.elements;

import com.miremex.objectmodel.elements.graphical.OMCustomDistribution;
import com.miremex.objectmodel.elements.graphical.OMFunction;
import com.miremex.objectmodel.elements.graphical.analysis.charts.OMAbstractChart;
import com.miremex.objectmodel.elements.graphical.controls.OMControl;
import com.miremex.objectmodel.elements.graphical.schedule.OMSchedule;
import com.miremex.objectmodel.elements.graphical.shapes.OMAbstractShape;
import com.miremex.objectmodel.elements.graphical.tablefunction.OMTableFunction;

import java.util.List;

/** An agent type or an experiment: a diagram holding elements. */
public abstract class OMAbstractContainerElement extends OMAbstractModelElement implements IContainer {

	protected OMAbstractContainerElement(String name) {
		super(name);
	}

	public List<OMAbstractShape> getShapes() {
		return elements(OMAbstractShape.class);
	}

	public List<OMElement> getViewAreas() {
		return elements(OMElement.Kind.VIEW_AREA);
	}

	public List<OMControl> getControls() {
		return elements(OMControl.class);
	}

	public List<OMElement> getAnalysisDataElements() {
		return elements(OMElement.Kind.ANALYSIS_DATA);
	}

	public List<OMAbstractChart> getCharts() {
		return elements(OMAbstractChart.class);
	}

	public List<OMElement> getDatabases() {
		return elements(OMElement.Kind.DATABASE_CONNECTION);
	}

	public List<OMElement> getTextFiles() {
		return elements(OMElement.Kind.TEXT_FILE);
	}

	public List<OMElement> getExcelFiles() {
		return elements(OMElement.Kind.EXCEL_FILE);
	}

	public List<OMElement> getPlainVariables() {
		return elements(OMElement.Kind.PLAIN_VARIABLE);
	}

	public List<OMElement> getCollectionVariables() {
		return elements(OMElement.Kind.COLLECTION_VARIABLE);
	}

	public List<OMFunction> getFunctions() {
		return elements(OMFunction.class);
	}

	public List<OMTableFunction> getTableFunctions() {
		return elements(OMTableFunction.class);
	}

	public List<OMCustomDistribution> getCustomDistributions() {
		return elements(OMCustomDistribution.class);
	}

	public List<OMSchedule> getSchedules() {
		return elements(OMSchedule.class);
	}
}
