// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.elements.graphical;

import com.miremex.objectmodel.elements.OMAbstractModelElement;
import com.miremex.objectmodel.elements.OMRangeValue;
import com.miremex.objectmodel.elements.OMTableFunctionValue;
import com.miremex.objectmodel.support.propertysource.ModelProperty;

import java.util.ArrayList;
import java.util.List;

public class OMCustomDistribution extends OMAbstractGraphicalElement {
	public enum DefinitionTypeEnum {
		FREQUENCY_TABLE, OBSERVED_SAMPLES, RANGES, OPTIONS
	}

	public static class OptionValue {
		private final OMAbstractModelElement option;
		private final Double value;

		public OptionValue(OMAbstractModelElement option, double value) {
			this.option = option;
			this.value = value;
		}

		public OMAbstractModelElement getOption() {
			return option;
		}

		public Double getValue() {
			return value;
		}
	}

	private final DefinitionTypeEnum definitionType;
	private final List<Double> sample = new ArrayList<>();
	private final List<OptionValue> optionValues = new ArrayList<>();
	private final List<OMRangeValue> ranges = new ArrayList<>();
	private final List<OMTableFunctionValue> values = new ArrayList<>();

	public OMCustomDistribution(String name, double x, double y, DefinitionTypeEnum definitionType) {
		super(name, x, y);
		this.definitionType = definitionType;
	}

	@ModelProperty(name = "Definition type")
	public DefinitionTypeEnum getDefinitionType() {
		return definitionType;
	}

	public List<Double> getSample() {
		return sample;
	}

	public List<OptionValue> getOptionValues() {
		return optionValues;
	}

	public List<OMRangeValue> getRanges() {
		return ranges;
	}

	public List<OMTableFunctionValue> getValues() {
		return values;
	}
}
