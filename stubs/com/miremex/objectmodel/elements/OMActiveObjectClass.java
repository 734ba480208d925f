// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.elements;

import com.miremex.objectmodel.elements.graphical.OMAbstractGraphicalElement;
import com.miremex.objectmodel.elements.graphical.OMEmbeddedObject;
import com.miremex.objectmodel.elements.graphical.action.OMActionChart;
import com.miremex.objectmodel.elements.graphical.connections.OMFlow;
import com.miremex.objectmodel.elements.graphical.connections.OMLink;
import com.miremex.objectmodel.elements.graphical.event.OMDynamicEvent;
import com.miremex.objectmodel.elements.graphical.markup.OMAbstractMarkup;
import com.miremex.objectmodel.elements.graphical.statechart.OMStatechart;
import com.miremex.objectmodel.elements.graphical.variables.OMCausalLoop;
import com.miremex.objectmodel.elements.graphical.variables.OMDynamicVariable;
import com.miremex.objectmodel.elements.graphical.variables.OMParameter;

import java.util.ArrayList;
import java.util.List;

/** An agent type. */
public class OMActiveObjectClass extends OMAbstractContainerElement {
	private boolean flowchartBlock;
	private final OMElement scale;

	public OMActiveObjectClass(String name) {
		super(name);
		scale = new OMElement(OMElement.Kind.SCALE, name + "Scale", 0, 0);
	}

	public boolean isFlowchartBlock() {
		return flowchartBlock;
	}

	public void setFlowchartBlock(boolean flowchartBlock) {
		this.flowchartBlock = flowchartBlock;
	}

	public List<OMParameter> getParameters() {
		return elements(OMParameter.class);
	}

	public List<OMElement> getEvents() {
		return elements(OMElement.Kind.EVENT);
	}

	public List<OMDynamicEvent> getDynamicEvents() {
		return elements(OMDynamicEvent.class);
	}

	public List<OMElement> getPorts() {
		return elements(OMElement.Kind.PORT);
	}

	public List<OMElement> getAgentLinks() {
		return elements(OMElement.Kind.AGENT_LINK);
	}

	public List<OMElement> getRouteProviders() {
		return elements(OMElement.Kind.ROUTE_PROVIDER);
	}

	public OMAbstractModelElement getScale() {
		return scale;
	}

	public List<OMDynamicVariable> getDynamicVariables() {
		return elements(OMDynamicVariable.class);
	}

	public List<OMFlow> getFlows() {
		return elements(OMFlow.class);
	}

	public List<OMLink> getLinks() {
		return elements(OMLink.class);
	}

	public List<OMCausalLoop> getCausalLoops() {
		return elements(OMCausalLoop.class);
	}

	public List<OMAbstractMarkup> getMarkups() {
		return elements(OMAbstractMarkup.class);
	}

	public List<OMAbstractGraphicalElement> getAnimationLayerElements() {
		return elements(OMAbstractGraphicalElement.class);
	}

	public List<OMEmbeddedObject> getEmbeddedObjects() {
		return elements(OMEmbeddedObject.class);
	}

	public List<OMStatechart> getStatecharts() {
		return elements(OMStatechart.class);
	}

	public List<OMAbstractModelElement> getStateChartElements() {
		return withChildren(getStatecharts());
	}

	public List<OMActionChart> getActionCharts() {
		return elements(OMActionChart.class);
	}

	public List<OMAbstractModelElement> getActionChartElements() {
		return withChildren(getActionCharts());
	}

	private static List<OMAbstractModelElement> withChildren(List<? extends OMAbstractModelElement> charts) {
		List<OMAbstractModelElement> result = new ArrayList<>();
		for (OMAbstractModelElement chart : charts) {
			result.add(chart);
			result.addAll(chart.getChildren());
		}
		return result;
	}
}
