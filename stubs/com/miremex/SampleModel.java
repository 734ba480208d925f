// Stand-in of the MireMex host: the model that the example host has open, with at least one element
// of every category that the report plug-in documents.
package com.miremex;

import com.miremex.objectmodel.elements.OMActiveObjectClass;
import com.miremex.objectmodel.elements.OMElement;
import com.miremex.objectmodel.elements.OMElement.Kind;
import com.miremex.objectmodel.elements.OMJavaClass;
import com.miremex.objectmodel.elements.OMMethodArgument;
import com.miremex.objectmodel.elements.OMModel;
import com.miremex.objectmodel.elements.OMParamValue;
import com.miremex.objectmodel.elements.OMRangeValue;
import com.miremex.objectmodel.elements.OMTableFunctionValue;
import com.miremex.objectmodel.elements.database.OMDatabaseColumn;
import com.miremex.objectmodel.elements.database.OMDatabaseColumn.ColumnType;
import com.miremex.objectmodel.elements.database.OMDatabaseTable;
import com.miremex.objectmodel.elements.database.OMMireMexDatabase;
import com.miremex.objectmodel.elements.dimension.DimensionTypeEnum;
import com.miremex.objectmodel.elements.dimension.OMDimension;
import com.miremex.objectmodel.elements.dimension.OMDimensionItem;
import com.miremex.objectmodel.elements.experiment.OMConditionBase;
import com.miremex.objectmodel.elements.experiment.OMCustomExperiment;
import com.miremex.objectmodel.elements.experiment.OMExperiment;
import com.miremex.objectmodel.elements.experiment.optimization.OMOptimizationExperiment;
import com.miremex.objectmodel.elements.experiment.optimization.OMOptimizationExperimentParamValue;
import com.miremex.objectmodel.elements.experiment.paramvariation.OMParamVariationExperiment;
import com.miremex.objectmodel.elements.experiment.paramvariation.OMRangeVariationParamValue;
import com.miremex.objectmodel.elements.geometry.OMPointList;
import com.miremex.objectmodel.elements.graphical.OMCustomDistribution;
import com.miremex.objectmodel.elements.graphical.OMEmbeddedObject;
import com.miremex.objectmodel.elements.graphical.OMFunction;
import com.miremex.objectmodel.elements.graphical.OMStatisticsItem;
import com.miremex.objectmodel.elements.graphical.StatisticsTypeEnum;
import com.miremex.objectmodel.elements.graphical.action.OMActionChart;
import com.miremex.objectmodel.elements.graphical.analysis.charts.AbstractOrdinaryChart;
import com.miremex.objectmodel.elements.graphical.analysis.charts.AbstractPlot.InterpolationEnum;
import com.miremex.objectmodel.elements.graphical.analysis.charts.Histogram;
import com.miremex.objectmodel.elements.graphical.analysis.charts.Histogram2D;
import com.miremex.objectmodel.elements.graphical.analysis.charts.Plot;
import com.miremex.objectmodel.elements.graphical.analysis.charts.TimeColorChart;
import com.miremex.objectmodel.elements.graphical.analysis.charts.TimePlot;
import com.miremex.objectmodel.elements.graphical.analysis.charts.TimeStackChart;
import com.miremex.objectmodel.elements.graphical.analysis.charts.expression.DoubleCompareTypeEnum;
import com.miremex.objectmodel.elements.graphical.analysis.charts.expression.OMColorMapping;
import com.miremex.objectmodel.elements.graphical.analysis.charts.expression.OMColoredExpression;
import com.miremex.objectmodel.elements.graphical.analysis.charts.expression.OMDataItem;
import com.miremex.objectmodel.elements.graphical.analysis.charts.expression.OMDataSequenceExpression;
import com.miremex.objectmodel.elements.graphical.analysis.charts.expression.OMHistogramExpression;
import com.miremex.objectmodel.elements.graphical.analysis.charts.expression.OMPlotExpression;
import com.miremex.objectmodel.elements.graphical.analysis.charts.expression.OMPlotExpression.PointStyleEnum;
import com.miremex.objectmodel.elements.graphical.connections.OMFlow;
import com.miremex.objectmodel.elements.graphical.connections.OMLink;
import com.miremex.objectmodel.elements.graphical.controls.OMControl;
import com.miremex.objectmodel.elements.graphical.event.OMDynamicEvent;
import com.miremex.objectmodel.elements.graphical.markup.AbstractAreaMarkup;
import com.miremex.objectmodel.elements.graphical.markup.MarkupAggregator;
import com.miremex.objectmodel.elements.graphical.markup.OMAbstractMarkup;
import com.miremex.objectmodel.elements.graphical.schedule.OMException;
import com.miremex.objectmodel.elements.graphical.schedule.OMInterval;
import com.miremex.objectmodel.elements.graphical.schedule.OMSchedule;
import com.miremex.objectmodel.elements.graphical.schedule.RepeatTimeIntervalEnum;
import com.miremex.objectmodel.elements.graphical.schedule.RepresentationModeEnum;
import com.miremex.objectmodel.elements.graphical.schedule.RepresentationTypeEnum;
import com.miremex.objectmodel.elements.graphical.schedule.TimeUnitsIntervalEnum;
import com.miremex.objectmodel.elements.graphical.shapes.GISMap;
import com.miremex.objectmodel.elements.graphical.shapes.Group;
import com.miremex.objectmodel.elements.graphical.shapes.OMAbstractShape;
import com.miremex.objectmodel.elements.graphical.shapes.OMCADDrawing;
import com.miremex.objectmodel.elements.graphical.shapes.OMCADLayer;
import com.miremex.objectmodel.elements.graphical.shapes.OMGISShapeFile;
import com.miremex.objectmodel.elements.graphical.statechart.OMEntryPoint;
import com.miremex.objectmodel.elements.graphical.statechart.OMStatechart;
import com.miremex.objectmodel.elements.graphical.tablefunction.OMTableFunction;
import com.miremex.objectmodel.elements.graphical.variables.OMAuxVariable;
import com.miremex.objectmodel.elements.graphical.variables.OMCausalLoop;
import com.miremex.objectmodel.elements.graphical.variables.OMCustomExpression;
import com.miremex.objectmodel.elements.graphical.variables.OMHideCondition;
import com.miremex.objectmodel.elements.graphical.variables.OMParameter;
import com.miremex.objectmodel.elements.graphical.variables.OMPredefParamValue;
import com.miremex.objectmodel.elements.graphical.variables.OMStockVariable;
import com.miremex.objectmodel.elements.options.OMOptionsList;
import com.miremex.objectmodel.elements.references.ItemReference;
import com.miremex.objectmodel.elements.references.OMDimensionItemReference;

import java.util.List;

public class SampleModel {
	private static final long HOUR = TimeUnitsIntervalEnum.hour.getMillis();
	private static final long DAY = TimeUnitsIntervalEnum.day.getMillis();

	public static OMModel create() {
		OMModel model = new OMModel("Bakery Supply", "bakerysupply");
		OMActiveObjectClass bakery = model.add(new OMActiveObjectClass("Bakery"));
		bakery.setDescription("The bakery that bakes and ships the bread.");
		OMParameter ovenCount = bakery.add(new OMParameter("ovenCount", 20, 20, "4"));
		ovenCount.getParamEditor().getPredefParamValues().add(new OMPredefParamValue("smallBakery", "2"));
		OMParameter shiftHours = bakery.add(new OMParameter("shiftHours", 20, 40, "8"));
		shiftHours.getParamEditor().getHideConditionsTree().getFlattened()
				.add(new OMHideCondition(ovenCount, OMHideCondition.OperationEnum.EQUAL, () -> "0"));
		bakery.add(new OMElement(Kind.EVENT, "nightlyCleaning", 20, 60));
		OMDynamicEvent delivery = bakery.add(new OMDynamicEvent("deliveryArrival", 20, 80));
		delivery.getArguments().add(new OMMethodArgument("truckId", "int"));
		bakery.add(new OMElement(Kind.PLAIN_VARIABLE, "breadsBaked", 20, 100));
		bakery.add(new OMElement(Kind.COLLECTION_VARIABLE, "pendingOrders", 20, 120));
		OMFunction costFunction = bakery.add(new OMFunction("bakingCost", 20, 140));
		costFunction.getArguments().add(new OMMethodArgument("loaves", "int"));
		OMTableFunction demand = bakery.add(new OMTableFunction("dailyDemandCurve", 20, 160));
		demand.getValues().add(new OMTableFunctionValue(0, 120));
		demand.getValues().add(new OMTableFunctionValue(12, 340));
		OMCustomDistribution flourDelay = bakery.add(new OMCustomDistribution("flourDelayDistribution", 20, 180,
				OMCustomDistribution.DefinitionTypeEnum.RANGES));
		flourDelay.getRanges().add(new OMRangeValue(1, 3, 12));
		flourDelay.getRanges().add(new OMRangeValue(3, 7, 4));
		OMSchedule shifts = bakery.add(new OMSchedule("weeklyShifts", 20, 200, RepresentationTypeEnum.week,
				RepresentationModeEnum.intervals, true, RepeatTimeIntervalEnum.week, TimeUnitsIntervalEnum.hour, 1, 0));
		for (int day = 0; day < 5; day++) {
			shifts.getIntervals().add(new OMInterval(day * DAY + 6 * HOUR, day * DAY + 14 * HOUR, 1));
		}
		shifts.getExceptions().add(new OMException(1767225600000L, 1767225600000L + DAY, 0, true));
		OMSchedule deliveries = bakery.add(new OMSchedule("flourDeliveries", 20, 220, RepresentationTypeEnum.calendar,
				RepresentationModeEnum.moments, false, RepeatTimeIntervalEnum.custom, TimeUnitsIntervalEnum.day, 3 * DAY, 1767225600000L));
		deliveries.getIntervals().add(new OMInterval(2 * DAY + HOUR, 2 * DAY + HOUR, 500));
		deliveries.getExceptions().add(new OMException(1767571200000L, 1767578400000L, 0, false));
		bakery.add(new OMElement(Kind.PORT, "orderPort", 20, 240));
		bakery.add(new OMElement(Kind.AGENT_LINK, "suppliers", 20, 260));

		OMStockVariable flourStock = bakery.add(new OMStockVariable("flourStock", 200, 20, "1000"));
		OMAuxVariable bakingRate = bakery.add(new OMAuxVariable("bakingRate", 200, 80, "ovenCount * 30"));
		OMFlow flourUse = bakery.add(new OMFlow("flourUse", 260, 20, "bakingRate * 0.4", flourStock, null, new OMPointList(0, 0, 60, 0)));
		bakery.add(new OMLink("stockLink", flourStock, bakingRate));
		bakery.add(new OMCausalLoop("flourLoop", 220, 40));
		OMAuxVariable regionalDemand = bakery.add(new OMAuxVariable("regionalDemand", 200, 140, ""));

		OMStatechart ovenState = bakery.add(new OMStatechart("ovenState", 400, 20));
		ovenState.add(new OMEntryPoint("ovenStateEntry", 400, 20));
		ovenState.add(new OMElement(Kind.STATE, "ovenIdle", 400, 60));
		ovenState.add(new OMElement(Kind.STATE, "ovenBaking", 400, 120));
		ovenState.add(new OMElement(Kind.TRANSITION, "startBaking", 420, 90));
		OMActionChart planBatch = bakery.add(new OMActionChart("planBatch", 400, 180));
		planBatch.getArguments().add(new OMMethodArgument("batchSize", "int"));
		planBatch.add(new OMElement(Kind.ACTION, "weighFlour", 400, 200));

		OMActiveObjectClass delay = new OMActiveObjectClass("Delay");
		delay.setFlowchartBlock(true);
		OMParameter delayTime = delay.add(new OMParameter("delayTime", 0, 0, "1"));
		OMEmbeddedObject proofing = bakery.add(new OMEmbeddedObject("proofingDelay", 400, 240,
				new ItemReference("Delay", "com.miremex.libraries.processmodeling", delay), true));
		proofing.getParamValues().add(new OMParamValue(delayTime, () -> "45"));
		proofing.getStatistics().add(new OMStatisticsItem("meanProofingTime", StatisticsTypeEnum.average, "delayTime", "true"));

		MarkupAggregator network = bakery.add(new MarkupAggregator("floorNetwork", 600, 20));
		AbstractAreaMarkup loadingDock = network.add(new AbstractAreaMarkup("loadingDock", 600, 40));
		loadingDock.add(new OMAbstractMarkup("dockPath", 600, 60));
		bakery.add(new OMAbstractShape("ovenShape", 600, 100, 0xCC6633));
		OMCADDrawing floorPlan = bakery.add(new OMCADDrawing("bakeryFloorPlan", 600, 120));
		floorPlan.getLayers().add(new OMCADLayer("walls", true));
		GISMap map = bakery.add(new GISMap("deliveryMap", 600, 140));
		map.getShapeFiles().add(new OMGISShapeFile("roads.shp", "roads.dbf", 2, 0x333333, 0xEEEEEE));
		Group panel = bakery.add(new Group("controlPanelGroup", 600, 160));
		panel.add(new OMAbstractShape("panelFrame", 600, 170, 0x999999));
		panel.add(new OMControl("panelSwitch", 610, 175));
		bakery.add(new OMElement(Kind.VIEW_AREA, "overviewArea", 600, 180));
		bakery.add(new OMControl("startOvenButton", 600, 200));
		bakery.add(new OMElement(Kind.ANALYSIS_DATA, "loavesDataSet", 600, 220));
		bakery.add(new OMElement(Kind.DATABASE_CONNECTION, "erpConnection", 600, 240));
		bakery.add(new OMElement(Kind.TEXT_FILE, "ordersTextFile", 600, 260));

		AbstractOrdinaryChart barChart = bakery.add(new AbstractOrdinaryChart("ovenUsageBarChart", 20, 300));
		barChart.getDataItems().add(new OMDataItem("busyOvens", "ovenCount", 0x3366CC));
		Plot plot = bakery.add(new Plot("costPlot", 120, 300, true, InterpolationEnum.linear));
		plot.getDatasetExpressions().add(new OMPlotExpression("costByLoaves", null, "breadsBaked", "bakingCost(breadsBaked)",
				0xCC0000, PointStyleEnum.circle, 1));
		TimePlot timePlot = bakery.add(new TimePlot("flourTimePlot", 220, 300, true, InterpolationEnum.step));
		timePlot.getDatasetExpressions().add(new OMPlotExpression("flourLevel", null, null, "flourStock", 0x00AA00, PointStyleEnum.none, 2));
		TimeStackChart stackChart = bakery.add(new TimeStackChart("ordersStackChart", 320, 300));
		stackChart.getDatasetExpressions().add(new OMDataSequenceExpression("openOrders", null, "pendingOrders.size()", 0x6600CC));
		TimeColorChart colorChart = bakery.add(new TimeColorChart("ovenColorChart", 420, 300));
		colorChart.getDatasetExpressions().add(new OMDataSequenceExpression("ovenLoad", null, "bakingRate", null));
		colorChart.getColorConditionExpressions().add(new OMColorMapping(DoubleCompareTypeEnum.GREATER, 0xFF0000, () -> "100"));
		Histogram histogram = bakery.add(new Histogram("proofingHistogram", 520, 300));
		histogram.getHistogramDataExpressions().add(new OMHistogramExpression("proofingTimes", "proofingTimesData",
				0x0000FF, 0x00FF00, 0xFF0000, 0x808080, 0x404040, 1));
		Histogram2D histogram2d = bakery.add(new Histogram2D("costHistogram2D", 620, 300));
		histogram2d.getHistogramDataExpressions().add(new OMColoredExpression("costByHour", "costData", 0xFFAA00));

		OMActiveObjectClass truck = model.add(new OMActiveObjectClass("Truck"));
		truck.add(new OMParameter("truckCapacity", 20, 20, "300"));

		model.add(new OMJavaClass("LoafRecipe", "public class LoafRecipe implements Serializable {}", List.of("Serializable", "Cloneable")));
		OMOptionsList breadKind = model.add(new OMOptionsList("BreadKind"));
		breadKind.add(new OMElement(Kind.OPTION, "sourdough", 0, 0));
		breadKind.add(new OMElement(Kind.OPTION, "rye", 0, 0));
		OMDimension region = model.add(new OMDimension("Region", DimensionTypeEnum.enumeration));
		OMDimensionItem north = region.add(new OMDimensionItem("north", 0));
		region.add(new OMDimensionItem("south", 1));
		OMDimension northOnly = model.add(new OMDimension("NorthernRegion", DimensionTypeEnum.enumeration));
		northOnly.getSuperDimensionItemReferences().add(new OMDimensionItemReference("north", "bakerysupply", north));
		regionalDemand.add(new OMCustomExpression(List.of(new OMDimensionItemReference("north", "bakerysupply", north)), "120"));

		model.add(new OMExperiment("bakerySimulation", bakery)).add(new OMControl("runButton", 20, 20));
		OMOptimizationExperiment optimization = model.add(new OMOptimizationExperiment("ovenOptimization", bakery));
		optimization.getParameterValuesStore().setParameterValue(ovenCount, new OMOptimizationExperimentParamValue(
				OMOptimizationExperimentParamValue.Type.DISCRETE, null, "1", "8", "1", "4"));
		optimization.getParameterValuesStore().setParameterValue(shiftHours, new OMOptimizationExperimentParamValue(
				OMOptimizationExperimentParamValue.Type.FIXED, "8", null, null, null, null));
		optimization.getModelTimeProperties().getAdditionalStopConditions().add(new OMConditionBase(true, "flourStock <= 0"));
		OMParamVariationExperiment variation = model.add(new OMParamVariationExperiment("shiftVariation", bakery, false));
		variation.getRangeVariationParamValues().setParameterValue(ovenCount, new OMRangeVariationParamValue(
				OMRangeVariationParamValue.Type.FIXED, "4", null, null, null));
		variation.getRangeVariationParamValues().setParameterValue(shiftHours, new OMRangeVariationParamValue(
				OMRangeVariationParamValue.Type.RANGE, null, "6", "10", "2"));
		variation.getModelTimeProperties().getAdditionalStopConditions().add(new OMConditionBase(false, "time() > 100"));
		model.add(new OMCustomExperiment("calibrationRun"));

		OMMireMexDatabase database = new OMMireMexDatabase("bakeryDatabase");
		OMDatabaseTable suppliers = database.add(new OMDatabaseTable("suppliers"));
		suppliers.add(new OMDatabaseColumn("mm_id", ColumnType.INTEGER, true, true, null));
		OMDatabaseColumn supplierName = suppliers.add(new OMDatabaseColumn("supplierName", ColumnType.STRING, false, true, null));
		suppliers.add(new OMDatabaseColumn("rating", ColumnType.DOUBLE, true, false, null));
		database.add(new OMDatabaseTable("flourOrders")).add(new OMDatabaseColumn("supplier", ColumnType.STRING, true, false, supplierName));
		model.setDatabase(database);
		return model;
	}
}
