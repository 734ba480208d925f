// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.elements.graphical.connections;

import com.miremex.objectmodel.elements.graphical.OMAbstractGraphicalElement;

/** A dependency link between two system dynamics elements. */
public class OMLink extends OMAbstractGraphicalElement implements IConnection {
	private final IConnectable source;
	private final IConnectable target;

	public OMLink(String name, IConnectable source, IConnectable target) {
		super(name, 0, 0);
		this.source = source;
		this.target = target;
	}

	@Override
	public IConnectable getSource() {
		return source;
	}

	@Override
	public IConnectable getTarget() {
		return target;
	}
}
