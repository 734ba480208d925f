// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.elements.graphical.action;

import com.miremex.objectmodel.elements.IContainer;
import com.miremex.objectmodel.elements.OMAbstractModelElement;
import com.miremex.objectmodel.elements.OMMethodArgument;
import com.miremex.objectmodel.elements.graphical.OMAbstractGraphicalElement;
import com.miremex.objectmodel.elements.treegroups.ITreeNode;

import java.util.ArrayList;
import java.util.List;

/** An action chart: its blocks are its children. */
public class OMActionChart extends OMAbstractGraphicalElement implements IContainer, ITreeNode {
	private final List<OMMethodArgument> arguments = new ArrayList<>();

	public OMActionChart(String name, double x, double y) {
		super(name, x, y);
	}

	public List<OMMethodArgument> getArguments() {
		return arguments;
	}

	@Override
	public Object[] getTreeChildren() {
		return getChildren().toArray(new OMAbstractModelElement[0]);
	}
}
