// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.elements.graphical.connections;

import com.miremex.objectmodel.elements.geometry.OMPointList;
import com.miremex.objectmodel.elements.graphical.variables.OMDynamicVariable;

/** A flow: a dynamic variable drawn as a line from one stock to another. */
public class OMFlow extends OMDynamicVariable implements IConnection {
	private final IConnectable source;
	private final IConnectable target;
	private final OMPointList pointList;

	public OMFlow(String name, double x, double y, String formula, IConnectable source, IConnectable target, OMPointList pointList) {
		super(name, x, y, formula);
		this.source = source;
		this.target = target;
		this.pointList = pointList;
	}

	@Override
	public IConnectable getSource() {
		return source;
	}

	@Override
	public IConnectable getTarget() {
		return target;
	}

	public OMPointList getPointList() {
		return pointList;
	}
}
