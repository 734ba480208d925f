// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.elements;

import com.miremex.objectmodel.support.propertysource.ModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public abstract class OMAbstractModelElement extends AbstractModelElement {
	private final String name;
	private String description = "";
	private boolean excludeFromBuild;
	private OMAbstractModelElement parent;
	private final List<OMAbstractModelElement> children = new ArrayList<>();

	protected OMAbstractModelElement(String name) {
		this.name = name;
	}

	@ModelProperty(name = "Object Type Name")
	public String getObjectTypeName() {
		return getClass().getSimpleName().replaceFirst("^OM", "").replaceAll("(?<=[a-z])(?=[A-Z])", " ");
	}

	@ModelProperty(name = "Name")
	public String getName() {
		return name;
	}

	@ModelProperty(name = "Description")
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public boolean isExcludeFromBuild() {
		return excludeFromBuild;
	}

	public void setExcludeFromBuild(boolean excludeFromBuild) {
		this.excludeFromBuild = excludeFromBuild;
	}

	public OMAbstractModelElement getParent() {
		return parent;
	}

	public List<OMAbstractModelElement> getChildren() {
		return children;
	}

	public <T extends OMAbstractModelElement> T add(T child) {
		((OMAbstractModelElement) child).parent = this;
		children.add(child);
		return child;
	}

	protected <T> List<T> elements(Class<T> type) {
		return children.stream().filter(type::isInstance).map(type::cast).collect(Collectors.toList());
	}

	protected List<OMElement> elements(OMElement.Kind kind) {
		return elements(OMElement.class).stream().filter(e -> e.getKind() == kind).collect(Collectors.toList());
	}

	@Override
	public String toString() {
		return name;
	}
}
