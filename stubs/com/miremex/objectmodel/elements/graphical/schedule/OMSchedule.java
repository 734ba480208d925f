// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.elements.graphical.schedule;

import com.miremex.objectmodel.elements.graphical.OMAbstractGraphicalElement;
import com.miremex.objectmodel.support.propertysource.ModelProperty;

import java.util.ArrayList;
import java.util.List;

public class OMSchedule extends OMAbstractGraphicalElement {
	private final RepresentationTypeEnum representationType;
	private final RepresentationModeEnum representationMode;
	private final boolean allDayExceptionMode;
	private final RepeatTimeIntervalEnum repeatTimeInterval;
	private final TimeUnitsIntervalEnum timeUnitsInterval;
	private final Long repeatTime;
	private final Long snapTo;
	private final List<OMInterval> intervals = new ArrayList<>();
	private final List<OMException> exceptions = new ArrayList<>();

	public OMSchedule(String name, double x, double y, RepresentationTypeEnum representationType,
			RepresentationModeEnum representationMode, boolean allDayExceptionMode, RepeatTimeIntervalEnum repeatTimeInterval,
			TimeUnitsIntervalEnum timeUnitsInterval, long repeatTime, long snapTo) {
		super(name, x, y);
		this.representationType = representationType;
		this.representationMode = representationMode;
		this.allDayExceptionMode = allDayExceptionMode;
		this.repeatTimeInterval = repeatTimeInterval;
		this.timeUnitsInterval = timeUnitsInterval;
		this.repeatTime = repeatTime;
		this.snapTo = snapTo;
	}

	@ModelProperty(name = "Representation type", category = "Schedule")
	public RepresentationTypeEnum getRepresentationType() {
		return representationType;
	}

	public RepresentationModeEnum getRepresentationMode() {
		return representationMode;
	}

	public boolean isAllDayExceptionMode() {
		return allDayExceptionMode;
	}

	@ModelProperty(name = "Repeat time interval", category = "Schedule")
	public RepeatTimeIntervalEnum getRepeatTimeInterval() {
		return repeatTimeInterval;
	}

	@ModelProperty(name = "Time units interval", category = "Schedule")
	public TimeUnitsIntervalEnum getTimeUnitsInterval() {
		return timeUnitsInterval;
	}

	@ModelProperty(name = "Repeat time", category = "Schedule")
	public Long getRepeatTime() {
		return repeatTime;
	}

	@ModelProperty(name = "Snap to", category = "Schedule")
	public Long getSnapTo() {
		return snapTo;
	}

	public List<OMInterval> getIntervals() {
		return intervals;
	}

	public List<OMException> getExceptions() {
		return exceptions;
	}
}
