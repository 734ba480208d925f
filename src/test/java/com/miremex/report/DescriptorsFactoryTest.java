/*
 * Builds descriptors of the sample model with DescriptorsFactory.getModelDescriptor and reads the
 * JasperReports bean sources back to see which lists are filled, left null or filtered. A test may
 * set single components or categories to false before calling describe, which marks every other
 * top-level child and every category as checked. The helpers unwrap a source into its beans, find
 * a descriptor by the name in its general section, and read one named property as text.
 */
package com.miremex.report;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.miremex.SampleModel;
import com.miremex.objectmodel.elements.OMAbstractModelElement;
import com.miremex.objectmodel.elements.OMActiveObjectClass;
import com.miremex.objectmodel.elements.OMModel;
import com.miremex.objectmodel.elements.experiment.paramvariation.OMFreeformParamValue;
import com.miremex.objectmodel.elements.experiment.paramvariation.OMParamVariationExperiment;
import com.miremex.objectmodel.elements.graphical.schedule.OMSchedule;
import com.miremex.objectmodel.elements.graphical.schedule.RepeatTimeIntervalEnum;
import com.miremex.objectmodel.elements.graphical.schedule.RepresentationModeEnum;
import com.miremex.objectmodel.elements.graphical.schedule.RepresentationTypeEnum;
import com.miremex.objectmodel.elements.graphical.schedule.TimeUnitsIntervalEnum;
import com.miremex.objectmodel.elements.graphical.variables.OMParameter;

import descriptors.AOCDescriptor;
import descriptors.CustomDistributionDescriptor;
import descriptors.DynamicVariableDescriptor;
import descriptors.ElementDescriptor;
import descriptors.ExperimentDescriptor;
import descriptors.GeneralDescriptor;
import descriptors.ModelDescriptor;
import descriptors.PropertyDescriptor;
import descriptors.SDDiagramDescriptor;
import descriptors.ScheduleDescriptor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

import org.junit.jupiter.api.Test;

class DescriptorsFactoryTest {
	/**
	 * Each test gets a fresh model, since JUnit makes a new instance per test by default and
	 * several tests change the model.
	 */
	final OMModel model = SampleModel.create();
	final OMActiveObjectClass bakery = model.getActiveObjectClasses().get(0);
	final Map<OMAbstractModelElement, Boolean> components = new HashMap<>();
	final Map<ReportElementCategoryEnum, Boolean> categories = new HashMap<>();

	ModelDescriptor describe() {
		// putIfAbsent keeps a false that the test put in beforehand, so describe can be called
		// again after the maps change.
		model.getChildren().forEach(child -> components.putIfAbsent(child, true));
		for (ReportElementCategoryEnum category : ReportElementCategoryEnum.values()) {
			categories.putIfAbsent(category, true);
		}
		return DescriptorsFactory.getModelDescriptor(model, components, categories);
	}

	static List<?> rows(JRDataSource source) {
		// A null source stays null so tests can assert an unset list; otherwise the cast expects a
		// JRBeanCollectionDataSource, and copying its data gives an indexable list.
		return source == null ? null : new ArrayList<>(((JRBeanCollectionDataSource) source).getData());
	}

	static GeneralDescriptor general(Object descriptor) {
		// The general section is read as a one-row source whose first bean holds the name and the
		// properties.
		return (GeneralDescriptor) rows(((ElementDescriptor) descriptor).getGeneral()).get(0);
	}

	static List<String> names(JRDataSource source) {
		return rows(source).stream().map(descriptor -> general(descriptor).getName()).collect(Collectors.toList());
	}

	static <T> T named(JRDataSource source, String name) {
		// Unchecked cast: the caller's variable picks the descriptor type, and get throws
		// NoSuchElementException when no row has the name, which fails the test.
		return (T) rows(source).stream().filter(descriptor -> general(descriptor).getName().equals(name)).findFirst().get();
	}

	static String property(Object descriptor, String name) {
		return rows(general(descriptor).getProperties()).stream().map(PropertyDescriptor.class::cast)
				.filter(property -> property.getName().equals(name)).findFirst().get().getValue();
	}

	@Test
	void anUncheckedCategoryLeavesItsListsUnset() {
		AOCDescriptor all = named(describe().getAocs(), "Bakery");
		assertNotNull(all.getPlots());
		assertNotNull(all.getStatecharts());
		// Turning off CHARTS must clear both the plot and the ordinary chart lists, while
		// unrelated lists such as parameters stay.
		categories.put(ReportElementCategoryEnum.CHARTS, false);
		categories.put(ReportElementCategoryEnum.STATECHARTS, false);
		AOCDescriptor filtered = named(describe().getAocs(), "Bakery");
		assertNull(filtered.getPlots());
		assertNull(filtered.getOrdinaryCharts());
		assertNull(filtered.getStatecharts());
		assertNotNull(filtered.getParameters());
	}

	@Test
	void uncheckedComponentsAndElementsExcludedFromBuildAreLeftOut() {
		// The second active object class of the sample model is Truck, so only Bakery is left
		// among the agent types.
		components.put(model.getActiveObjectClasses().get(1), false);
		model.getJavaClasses().get(0).setExcludeFromBuild(true);
		// Index 1 is shiftHours; excluded from build, it drops out just as the only Java class
		// does, leaving ovenCount.
		bakery.getParameters().get(1).setExcludeFromBuild(true);
		ModelDescriptor descriptor = describe();
		assertEquals(List.of("Bakery"), names(descriptor.getAocs()));
		assertEquals(List.of(), names(descriptor.getJavaClasses()));
		assertEquals(List.of("ovenCount"), names(((AOCDescriptor) named(descriptor.getAocs(), "Bakery")).getParameters()));
	}

	@Test
	void experimentsGiveTheParametersOfTheirKind() {
		// This experiment passes true as its last flag, whereas shiftVariation passes false and
		// uses range values, so one of each variation kind is present.
		OMParamVariationExperiment freeform = model.add(new OMParamVariationExperiment("freeformVariation", bakery, true));
		for (OMParameter parameter : bakery.getParameters()) {
			freeform.getFreeformParamValues().setParameterValue(parameter, new OMFreeformParamValue("{1, 2}"));
		}
		ModelDescriptor descriptor = describe();
		ExperimentDescriptor optimization = named(descriptor.getExperiments(), "ovenOptimization");
		// ovenOptimization sets values for two parameters and adds one stop condition in the
		// sample model.
		assertEquals(2, rows(optimization.getParameters()).size());
		assertEquals(1, rows(optimization.getStopConditions()).size());
		ExperimentDescriptor range = named(descriptor.getExperiments(), "shiftVariation");
		assertEquals(2, rows(range.getRangeVarParameters()).size());
		assertNull(range.getFreeFormParameters());
		ExperimentDescriptor free = named(descriptor.getExperiments(), "freeformVariation");
		assertEquals(2, rows(free.getFreeFormParameters()).size());
		assertNull(free.getRangeVarParameters());
		// bakerySimulation is a plain experiment, so its parameter list stays null.
		assertNull(((ExperimentDescriptor) named(descriptor.getExperiments(), "bakerySimulation")).getParameters());
	}

	@Test
	void aCustomDistributionFillsOnlyTheListOfItsDefinitionType() {
		CustomDistributionDescriptor distribution = named(((AOCDescriptor) named(describe().getAocs(), "Bakery")).getCustomDistributions(),
				"flourDelayDistribution");
		// flourDelayDistribution is defined by RANGES with two ranges; the frequency, sample and
		// option lists stay null.
		assertEquals(2, rows(distribution.getRanges()).size());
		assertNull(distribution.getFrequencyTable());
		assertNull(distribution.getObservedSamples());
		assertNull(distribution.getOptionValues());
	}

	@Test
	void schedulesGiveTheIntervalsOfTheirTypeAndMode() {
		// The sample has week with intervals and calendar with moments; these two schedules add
		// the other two pairs, so all four cases are checked.
		bakery.add(new OMSchedule("weeklyMoments", 0, 0, RepresentationTypeEnum.week, RepresentationModeEnum.moments, false,
				RepeatTimeIntervalEnum.week, TimeUnitsIntervalEnum.hour, 1, 0));
		bakery.add(new OMSchedule("calendarIntervals", 0, 0, RepresentationTypeEnum.calendar, RepresentationModeEnum.intervals, true,
				RepeatTimeIntervalEnum.day, TimeUnitsIntervalEnum.hour, 1, 0));
		JRDataSource schedules = ((AOCDescriptor) named(describe().getAocs(), "Bakery")).getSchedules();
		ScheduleDescriptor weekIntervals = named(schedules, "weeklyShifts");
		assertEquals(1, rows(weekIntervals.getWeekIntervals()).size());
		assertNull(weekIntervals.getWeekIntervalTimes());
		assertNotNull(weekIntervals.getExceptionDays());
		assertNull(weekIntervals.getExceptions());
		ScheduleDescriptor weekMoments = named(schedules, "weeklyMoments");
		assertNotNull(weekMoments.getWeekIntervalTimes());
		assertNull(weekMoments.getWeekIntervals());
		ScheduleDescriptor calendarMoments = named(schedules, "flourDeliveries");
		assertEquals(1, rows(calendarMoments.getIntervalTimes()).size());
		assertNull(calendarMoments.getIntervals());
		assertNotNull(calendarMoments.getExceptions());
		assertNull(calendarMoments.getExceptionDays());
		ScheduleDescriptor calendarIntervals = named(schedules, "calendarIntervals");
		assertNotNull(calendarIntervals.getIntervals());
		assertNull(calendarIntervals.getIntervalTimes());
		assertNull(calendarIntervals.getWeekIntervals());
	}

	@Test
	void linkedDynamicVariablesFormOneDiagramAndAnUnlinkedOneStaysInTheList() {
		AOCDescriptor descriptor = named(describe().getAocs(), "Bakery");
		// flourStock, bakingRate and flourUse are joined by stockLink and the flourUse flow and
		// form the single diagram, in that order; regionalDemand is linked to nothing and stays in
		// the agent's own list, with its one custom expression.
		List<?> diagrams = rows(descriptor.getSdDiagrams());
		assertEquals(1, diagrams.size());
		assertEquals(List.of("flourStock", "bakingRate", "flourUse"), names(((SDDiagramDescriptor) diagrams.get(0)).getDynamicVariables()));
		assertEquals(List.of("regionalDemand"), names(descriptor.getDynamicVariables()));
		DynamicVariableDescriptor array = named(descriptor.getDynamicVariables(), "regionalDemand");
		assertEquals(1, rows(array.getCustomExpressions()).size());
	}

	@Test
	void propertiesAreShownAsText() {
		ModelDescriptor descriptor = describe();
		AOCDescriptor aoc = named(descriptor.getAocs(), "Bakery");
		// 0xCC6633 comes out as # and six upper-case hex digits, and the interface list is joined
		// with a comma and a space.
		assertEquals("#CC6633", property(named(aoc.getShapes(), "ovenShape"), "Fill color"));
		assertEquals("Ranges", property(named(aoc.getCustomDistributions(), "flourDelayDistribution"), "Definition type"));
		assertEquals("Serializable, Cloneable", property(named(descriptor.getJavaClasses(), "LoafRecipe"), "Implemented interfaces"));
	}
}
