/*
 * Builds the tree of JasperReports bean data sources that a report template reads to describe a
 * model. getModelDescriptor is the entry point. It walks the model's active object classes, Java
 * classes, option lists, dimensions, experiments, custom experiments and database, and hands each
 * container to the fill methods. Every element descriptor gets its general part (type name, name,
 * description, property rows) from createGeneralDescriptor. Nested lists are wrapped by the
 * toDataSource overloads into JRBeanCollectionDataSource objects so subreports can iterate them.
 * Category flags decide which container sections are filled, and Rasterizer renders diagram
 * images, with render failures shown in a dialog instead of aborting. Every method is static and
 * builds fresh lists, so no state is shared between calls.
 */
package com.miremex.report;

import com.miremex.database.util.DatabaseUtils;
import com.miremex.graphicaleditor.Rasterizer;
import com.miremex.internal.util.ObjModelUtils;
import com.miremex.objectmodel.elements.AbstractModelElement;
import com.miremex.objectmodel.elements.ICodeValue;
import com.miremex.objectmodel.elements.IContainer;
import com.miremex.objectmodel.elements.ITypedElement;
import com.miremex.objectmodel.elements.OMAbstractContainerElement;
import com.miremex.objectmodel.elements.OMAbstractModelElement;
import com.miremex.objectmodel.elements.OMActiveObjectClass;
import com.miremex.objectmodel.elements.OMJavaClass;
import com.miremex.objectmodel.elements.OMMethodArgument;
import com.miremex.objectmodel.elements.OMModel;
import com.miremex.objectmodel.elements.OMParamValue;
import com.miremex.objectmodel.elements.OMRangeValue;
import com.miremex.objectmodel.elements.OMTableFunctionValue;
import com.miremex.objectmodel.elements.database.OMMireMexDatabase;
import com.miremex.objectmodel.elements.database.OMDatabaseColumn;
import com.miremex.objectmodel.elements.database.OMDatabaseTable;
import com.miremex.objectmodel.elements.dimension.DimensionTypeEnum;
import com.miremex.objectmodel.elements.dimension.OMDimension;
import com.miremex.objectmodel.elements.dimension.OMDimensionItem;
import com.miremex.objectmodel.elements.experiment.OMConditionBase;
import com.miremex.objectmodel.elements.experiment.OMCustomExperiment;
import com.miremex.objectmodel.elements.experiment.OMExperiment;
import com.miremex.objectmodel.elements.experiment.optimization.OMOptimizationExperiment;
import com.miremex.objectmodel.elements.experiment.optimization.OMOptimizationExperimentParamValue;
import com.miremex.objectmodel.elements.experiment.paramvariation.OMFreeformParamValue;
import com.miremex.objectmodel.elements.experiment.paramvariation.OMParamVariationExperiment;
import com.miremex.objectmodel.elements.experiment.paramvariation.OMRangeVariationParamValue;
import com.miremex.objectmodel.elements.geometry.OMPointList;
import com.miremex.objectmodel.elements.graphical.OMAbstractGraphicalElement;
import com.miremex.objectmodel.elements.graphical.OMCustomDistribution;
import com.miremex.objectmodel.elements.graphical.OMEmbeddedObject;
import com.miremex.objectmodel.elements.graphical.OMFunction;
import com.miremex.objectmodel.elements.graphical.OMStatisticsItem;
import com.miremex.objectmodel.elements.graphical.StatisticsTypeEnum;
import com.miremex.objectmodel.elements.graphical.action.OMActionChart;
import com.miremex.objectmodel.elements.graphical.analysis.charts.AbstractOrdinaryChart;
import com.miremex.objectmodel.elements.graphical.analysis.charts.AbstractPlot;
import com.miremex.objectmodel.elements.graphical.analysis.charts.Histogram;
import com.miremex.objectmodel.elements.graphical.analysis.charts.Histogram2D;
import com.miremex.objectmodel.elements.graphical.analysis.charts.OMAbstractChart;
import com.miremex.objectmodel.elements.graphical.analysis.charts.Plot;
import com.miremex.objectmodel.elements.graphical.analysis.charts.TimeColorChart;
import com.miremex.objectmodel.elements.graphical.analysis.charts.TimePlot;
import com.miremex.objectmodel.elements.graphical.analysis.charts.TimeStackChart;
import com.miremex.objectmodel.elements.graphical.analysis.charts.expression.OMColorMapping;
import com.miremex.objectmodel.elements.graphical.analysis.charts.expression.OMColoredExpression;
import com.miremex.objectmodel.elements.graphical.analysis.charts.expression.OMDataItem;
import com.miremex.objectmodel.elements.graphical.analysis.charts.expression.OMDataSequenceExpression;
import com.miremex.objectmodel.elements.graphical.analysis.charts.expression.OMHistogramExpression;
import com.miremex.objectmodel.elements.graphical.analysis.charts.expression.OMPlotExpression;
import com.miremex.objectmodel.elements.graphical.connections.IConnectable;
import com.miremex.objectmodel.elements.graphical.connections.IConnection;
import com.miremex.objectmodel.elements.graphical.connections.OMFlow;
import com.miremex.objectmodel.elements.graphical.controls.OMControl;
import com.miremex.objectmodel.elements.graphical.event.OMDynamicEvent;
import com.miremex.objectmodel.elements.graphical.markup.AbstractAreaMarkup;
import com.miremex.objectmodel.elements.graphical.markup.MarkupAggregator;
import com.miremex.objectmodel.elements.graphical.markup.OMAbstractMarkup;
import com.miremex.objectmodel.elements.graphical.markup.OMLevel;
import com.miremex.objectmodel.elements.graphical.markup.pedestrian.Services;
import com.miremex.objectmodel.elements.graphical.markup.railroad.OMRailTrack;
import com.miremex.objectmodel.elements.graphical.schedule.OMException;
import com.miremex.objectmodel.elements.graphical.schedule.OMInterval;
import com.miremex.objectmodel.elements.graphical.schedule.OMSchedule;
import com.miremex.objectmodel.elements.graphical.schedule.RepeatTimeIntervalEnum;
import com.miremex.objectmodel.elements.graphical.schedule.RepresentationModeEnum;
import com.miremex.objectmodel.elements.graphical.schedule.RepresentationTypeEnum;
import com.miremex.objectmodel.elements.graphical.schedule.ScheduleUtils;
import com.miremex.objectmodel.elements.graphical.schedule.TimeUnitsIntervalEnum;
import com.miremex.objectmodel.elements.graphical.schedule.WeekSlice;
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
import com.miremex.objectmodel.elements.graphical.variables.OMDynamicVariable;
import com.miremex.objectmodel.elements.graphical.variables.OMHideCondition;
import com.miremex.objectmodel.elements.graphical.variables.OMParameter;
import com.miremex.objectmodel.elements.graphical.variables.OMPredefParamValue;
import com.miremex.objectmodel.elements.graphical.variables.OMStockVariable;
import com.miremex.objectmodel.elements.graphical.variables.Parameter;
import com.miremex.objectmodel.elements.options.OMOptionsList;
import com.miremex.objectmodel.elements.references.ISliceItemReference;
import com.miremex.objectmodel.elements.references.ItemReference;
import com.miremex.objectmodel.elements.references.OMDimensionItemReference;
import com.miremex.objectmodel.elements.references.OMDimensionReference;
import com.miremex.objectmodel.elements.references.OMItemReference;
import com.miremex.objectmodel.elements.treegroups.ITreeNode;
import com.miremex.objectmodel.elements.util.ModelUtilities;
import com.miremex.objectmodel.support.propertysource.AbstractModelElementPropertySource;
import com.miremex.report.resources.ReportMessages;
import com.miremex.ui.fi;
import com.miremex.util.ErrorHandlingUtils;
import com.miremex.util.ui.HumanReadableEnums;

import descriptors.AOCDescriptor;
import descriptors.AbstractContainerDescriptor;
import descriptors.ActionchartDescriptor;
import descriptors.ActionchartGroupDescriptor;
import descriptors.ArgumentDescriptor;
import descriptors.CADDrawingDescriptor;
import descriptors.CADDrawingLayerDescriptor;
import descriptors.ColorMappingDescriptor;
import descriptors.CustomDistributionDescriptor;
import descriptors.CustomDistributionOptionValueDescriptor;
import descriptors.CustomDistributionRangeDescriptor;
import descriptors.CustomExpressionDescriptor;
import descriptors.DatabaseColumnDescriptor;
import descriptors.DatabaseDescriptor;
import descriptors.DatabaseTableDescriptor;
import descriptors.DescriptionDescriptor;
import descriptors.DimensionDescriptor;
import descriptors.DimensionItemDescriptor;
import descriptors.DynamicEventDescriptor;
import descriptors.DynamicEventParameterDescriptor;
import descriptors.DynamicVariableDescriptor;
import descriptors.ElementDescriptor;
import descriptors.EmbeddedObjectDescriptor;
import descriptors.EmbeddedObjectParameterDescriptor;
import descriptors.EmbeddedObjectStatisticDescriptor;
import descriptors.ExperimentDescriptor;
import descriptors.ExperimentParameterDescriptor;
import descriptors.FreeFormParameterDescriptor;
import descriptors.FunctionDescriptor;
import descriptors.GISMapDescriptor;
import descriptors.GISMapShapeFileDescriptor;
import descriptors.GeneralDescriptor;
import descriptors.GroupDescriptor;
import descriptors.HideConditionDescriptor;
import descriptors.Histogram2dDescriptor;
import descriptors.Histogram2dItemDescriptor;
import descriptors.HistogramDescriptor;
import descriptors.HistogramItemDescriptor;
import descriptors.ImageDescriptor;
import descriptors.ModelDescriptor;
import descriptors.OptionDescriptor;
import descriptors.OptionsListDescriptor;
import descriptors.OrdinaryChartDescriptor;
import descriptors.OrdinaryChartItemDescriptor;
import descriptors.ParameterDescriptor;
import descriptors.PlotDescriptor;
import descriptors.PlotItemDescriptor;
import descriptors.PredefinedParameterValueDescriptor;
import descriptors.PropertyDescriptor;
import descriptors.RangeVarParameterDescriptor;
import descriptors.SDDiagramDescriptor;
import descriptors.ScheduleDescriptor;
import descriptors.ScheduleExceptionDayDescriptor;
import descriptors.ScheduleExceptionDescriptor;
import descriptors.ScheduleIntervalDescriptor;
import descriptors.ScheduleIntervalTimeDescriptor;
import descriptors.ScheduleWeekIntervalDescriptor;
import descriptors.ScheduleWeekIntervalTimeDescriptor;
import descriptors.StatechartDescriptor;
import descriptors.StopConditionDescriptor;
import descriptors.TableDataDescriptor;
import descriptors.TableFunctionDescriptor;
import descriptors.TimeColorChartDescriptor;
import descriptors.TimeColorChartItemDescriptor;
import descriptors.TimePlotDescriptor;
import descriptors.TimePlotItemDescriptor;
import descriptors.TimeStackChartDescriptor;
import descriptors.TimeStackChartItemDescriptor;

import java.awt.Image;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

import org.eclipse.swt.graphics.Point;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.javatuples.Pair;

/**
 * Контейнер для составления JR источников данных JasperReports из дерева MireMex
 * 
 */
public class DescriptorsFactory {

	/**
	 * @param omModel
	 *            - модель
	 * @param selectedElements
	 *            - флаги для определения, включать ли элемент в описание
	 * @param filterFlags
	 *            - флаги категорий элементов, включаемых в описание
	 * @return источник данных для модели
	 */
	public static ModelDescriptor getModelDescriptor(OMModel omModel, final Map<OMAbstractModelElement, Boolean> selectedElements,
			Map<ReportElementCategoryEnum, Boolean> filterFlags) {
		// The model itself is described like any other element: the general data source built from
		// its own properties becomes the base of the ModelDescriptor.
		ModelDescriptor res = createDescriptor(ModelDescriptor.class, omModel);

		// The model name doubles as the page header, so every page of the report is titled with
		// it.
		res.setPageHeader(omModel.getName());

		// Top-level lists use this test: an element is reported only when its selectedElements
		// entry is true and it is not excluded from build. The Boolean is unboxed, so
		// selectedElements must hold an entry for every element passed through this test. The
		// nested lists built further down never consult selectedElements; they filter on the
		// exclusion flag alone.
		Function<OMAbstractModelElement, Boolean> isIncluded = p->selectedElements.get(p) && !p.isExcludeFromBuild();

		// Активные классы 
		{
			// Each active object class first gets its general part, then the container sections
			// (image, general, charts, analysis, presentation, controls, connectivity), then the
			// class-specific sections. The two fill calls set different sections of the same
			// AOCDescriptor, so neither overwrites the other.
			Function<OMActiveObjectClass, ElementDescriptor> activeObjectClassGetter = (OMActiveObjectClass oaoc) -> {
				AOCDescriptor descriptor = ElementDescriptor.createDescriptor(AOCDescriptor.class,
						createGeneralDescriptor(oaoc));
				fillContainerDescriptor(filterFlags, oaoc, descriptor);
				fillAocDescriptor(filterFlags, oaoc, descriptor);
				return descriptor;
			};
			// createElements keeps the model's order of classes, so the report lists them in the
			// same order as the model does.
			res.setAocs(toDataSource(
					createElements(omModel.getActiveObjectClasses(), isIncluded, activeObjectClassGetter)));
		}
		

		// java-классы
		{
			// Java classes get only the general part; their "Text" property is added to the
			// property rows by createProperties, not here.
			Function<OMJavaClass, ElementDescriptor> javaClassGetter = (OMJavaClass ojc) -> createDescriptor(
					ElementDescriptor.class, ojc);
			res.setJavaClasses(toDataSource(createElements(omModel.getJavaClasses(), isIncluded, javaClassGetter)));
		}
		

		// списки опций
		{
			// An option list carries only the names of its options, one row per option, in list
			// order.
			Function<OMOptionsList, ElementDescriptor> omOptionsListGetter = (OMOptionsList lst) -> {
			OptionsListDescriptor optionsListDescriptor = createDescriptor(OptionsListDescriptor.class, lst);
			optionsListDescriptor.setOptions(toDataSource(createOptions(lst)));
			return optionsListDescriptor;
			};

			res.setOptionsLists(toDataSource(createElements(omModel.getOptionsLists(), isIncluded, omOptionsListGetter)));
		}
		

		// измерения
		{
			// Only enumeration dimensions get an item list. For any other dimension type the item
			// section is never set, so the template sees whatever default the descriptor holds.
			Function<OMDimension, ElementDescriptor> omDimensionGetter = (OMDimension d) -> {
				DimensionDescriptor descriptorD = createDescriptor(DimensionDescriptor.class, d);
				if (d.getType() == DimensionTypeEnum.enumeration) {
					descriptorD.setDimensionItems(toDataSource(createDimensionItems(d)));
				}
				return descriptorD;
			};

			res.setDimensions(toDataSource(createElements(omModel.getDimensions(), isIncluded, omDimensionGetter)));
		}
		

		// эксперименты
		{
			// Experiments are containers too, so they go through the same flag-driven container
			// sections as classes before addExperimentDetails adds parameters and stop conditions
			// by experiment kind.
			Function<OMExperiment, ElementDescriptor> omExperimentGetter = (OMExperiment oome) -> {
				ExperimentDescriptor descriptorE = createDescriptor(ExperimentDescriptor.class, oome);
				fillContainerDescriptor(filterFlags, oome, descriptorE);
				addExperimentDetails(oome, descriptorE);
				return descriptorE;
			};
			
			res.setExperiments(toDataSource(createElements(omModel.getExperiments(), isIncluded, omExperimentGetter)));
		}
		

		// пользовательские эксперименты
		{
			// Custom experiments are reported with their general part only, and no container
			// sections.
			Function<OMCustomExperiment, ElementDescriptor> omCustomExperimentGetter = (
					OMCustomExperiment oomce) -> createDescriptor(ElementDescriptor.class, oomce);
			
			res.setCustomExperiments(toDataSource(createElements(omModel.getCustomExperiments(), isIncluded, omCustomExperimentGetter)));
		}
		

		// база данных
		if (DatabaseUtils.isDatabaseExists(omModel)) {
			// The database section is added only when DatabaseUtils reports that one exists. It
			// ignores selectedElements; its tables are filtered only by their exclusion flag.
			res.setDatabase(toDataSource(createDatabaseDescriptor(omModel.getDatabase())));
		}

		return res;
	}

	/**
	 * Builds the database descriptor: included tables, each with its column rows, followed by the
	 * views through the generic element path.
	 */
	private static DatabaseDescriptor createDatabaseDescriptor(OMMireMexDatabase omDatabase) {
		DatabaseDescriptor res = createDescriptor(DatabaseDescriptor.class, omDatabase);

		{
			// Each table descriptor carries a nested data source of its columns, so the template
			// can print one column table per database table.
			Function<OMDatabaseTable, ElementDescriptor> omTableGetter = (OMDatabaseTable table) -> {
				DatabaseTableDescriptor tableDescriptor = createDescriptor(DatabaseTableDescriptor.class,
						table);

				tableDescriptor.setColumns(toDataSource(createColumnDescriptors(table.getColumns())));

				return tableDescriptor;
			};
			
			// Unlike the top-level test in getModelDescriptor, this one checks only the exclusion
			// flag, because tables have no selection flags.
			Function<OMAbstractModelElement, Boolean> isIncluded = p->!p.isExcludeFromBuild();

			res.setTables(toDataSource(createElements(omDatabase.getTables(), isIncluded, omTableGetter)));
		}

		// Views are listed by their general part alone, with excluded views dropped by the
		// one-argument createElements.
		res.setViews(toDataSource(createElements(omDatabase.getViews())));
		
		return res;
	}

	/**
	 * Turns table columns into flat text rows: name, SQL type, index flag, unique flag and foreign
	 * key, in column order.
	 */
	private static List<DatabaseColumnDescriptor> createColumnDescriptors(List<OMDatabaseColumn> columns) {
		List<DatabaseColumnDescriptor> res = new ArrayList<>();
		
		// The display setting is read once before the loop, so every column of the call is judged
		// against the same value.
		boolean isInternalAutoIncrementColumnShown = DatabaseUtils.isInternalAutoIncrementColumnShown();

		for (OMDatabaseColumn c : columns) {
			// A column is dropped only when it is the internal auto-increment column and showing
			// that column is switched off; every other column is kept.
			if (isInternalAutoIncrementColumnShown || !DatabaseUtils.isInternalAutoIncrementColumn(c)) {
				// Flags become "+" or "-" and a missing foreign key becomes an empty string. For
				// example, an indexed, non-unique column with no foreign key gives the row name,
				// type, "+", "-", "".
				res.add(new DatabaseColumnDescriptor(c.getName(), c.getType().getSQLType(),
					c.isIndex()?"+":"-",
					c.isUnique()?"+":"-", 
					c.getForeignKey() == null?"":c.getForeignKey().toString()
					));
			}
		}

		return res;
	}

	/**
	 * ActiveObjectClass
	 * 
	 * @param filterFlags
	 * 
	 * @param omaoc
	 * @param descriptor
	 */
	private static void fillAocDescriptor(Map<ReportElementCategoryEnum, Boolean> filterFlags, OMActiveObjectClass omaoc,
			AOCDescriptor descriptor) {
		{
			// A category counts as on only when its key is present and mapped to true; a missing
			// key means the section is skipped and its setter never called. Under GENERAL the
			// class gets parameters, events, dynamic events, ports and agent links.
			if (filterFlags.containsKey(ReportElementCategoryEnum.GENERAL)
					&& filterFlags.get(ReportElementCategoryEnum.GENERAL)) {
				// параметры
				descriptor.setParameters(toDataSource(createParameters(omaoc)));
	
				// события
				descriptor.setEvents(toDataSource(createElements(omaoc.getEvents())));
	
				// динамические события (View - GENERAL)
				descriptor.setDynamicEvents(toDataSource(createDynamicEvents(omaoc)));
				
	
				// порты
				descriptor.setPorts(toDataSource(createElements(omaoc.getPorts())));
	
				// Agent links
				descriptor.setAgentLinks(toDataSource(createElements(omaoc.getAgentLinks())));
	
			}
		}

		{
			// Presentation adds the drawing scale and route providers. The shape lists of the same
			// category are filled earlier by fillContainerDescriptor.
			if (filterFlags.containsKey(ReportElementCategoryEnum.PRESENTATION)
					&& filterFlags.get(ReportElementCategoryEnum.PRESENTATION)) {
				// масштаб
				OMAbstractModelElement drawingScale = omaoc.getScale();
				// The scale is a single element, so toDataSource wraps it as a one-row data source
				// for the template.
				ElementDescriptor scale = createDescriptor(ElementDescriptor.class, drawingScale);
				descriptor.setScale(toDataSource(scale));
	
				// Route provider
				descriptor.setRouteProviders(toDataSource(createElements(omaoc.getRouteProviders())));
			}
		}
		

		// system dynamics
		{
			// System dynamics diagrams and the dynamic variables outside any diagram are built
			// together in fillSystemDynamics.
			if (filterFlags.containsKey(ReportElementCategoryEnum.SYSTEM_DYNAMICS)
					&& filterFlags.get(ReportElementCategoryEnum.SYSTEM_DYNAMICS)) {
				fillSystemDynamics(omaoc, descriptor);
			}
		}
		

		// Embedded objects, with their parameters and, for replicated objects, their statistics,
		// appear only under the process flowchart flag.
		if (filterFlags.containsKey(ReportElementCategoryEnum.PROCESS_FLOWCHARTS)
				&& filterFlags.get(ReportElementCategoryEnum.PROCESS_FLOWCHARTS)) {
			// вставленные объекты
			descriptor.setEmbeddedObjects(toDataSource(createEmbeddedObjects(omaoc)));
		}
		

		// Statecharts carry an image each, so with this flag on the build renders one picture per
		// statechart.
		if (filterFlags.containsKey(ReportElementCategoryEnum.STATECHARTS)
				&& filterFlags.get(ReportElementCategoryEnum.STATECHARTS)) {
			// диаграммы состояний
			descriptor.setStatecharts(toDataSource(createStatecharts(omaoc)));
		}
 		

		// Action charts are grouped with their child blocks and rendered to an image, one group
		// per chart.
		if (filterFlags.containsKey(ReportElementCategoryEnum.ACTIONCHARTS)
				&& filterFlags.get(ReportElementCategoryEnum.ACTIONCHARTS)) {
			// диаграммы действий
			descriptor.setActioncharts(toDataSource(createActioncharts(omaoc)));
		}
		

		// Markups are gathered recursively by collectMarkups before being turned into plain
		// element descriptors with excluded ones dropped.
		if (filterFlags.containsKey(ReportElementCategoryEnum.MARKUP)
				&& filterFlags.get(ReportElementCategoryEnum.MARKUP)) {
			// разметки (markup)
			descriptor.setMarkups(toDataSource(createElements(collectMarkups(omaoc))));
		}
		
	}

	/**
	 * @param oome
	 * @param descriptorE
	 */
	private static void addExperimentDetails(OMExperiment oome, ExperimentDescriptor descriptorE) {
		// Optimization experiments report parameter ranges and stop conditions. Any other
		// experiment kind besides the two handled here gets no extra sections.
		if (oome instanceof OMOptimizationExperiment) {
			OMOptimizationExperiment ooexp = (OMOptimizationExperiment) oome;

			// параметры
			descriptorE.setParameters(toDataSource(createOptimizationParameters(ooexp)));

			// условия остановки
			descriptorE.setStopConditions(toDataSource(createOptimizationStopConditions(ooexp)));
		} else if (oome instanceof OMParamVariationExperiment) {
			// Parameter variation experiments report either free-form or range parameters, never
			// both; the flag on the experiment decides which section is set, and the other stays
			// unset.
			OMParamVariationExperiment opvexp = (OMParamVariationExperiment) oome;
			// параметры
			if (opvexp.isUseFreeformParameters()) {
				descriptorE.setFreeFormParameters(toDataSource(createFreeFormParameters(opvexp)));
			} else {
				descriptorE.setRangeVarParameters(toDataSource(createRangeVarParameters(opvexp)));
			}

			// условия остановки
			descriptorE.setStopConditions(toDataSource(createParamVariationStopConditions(opvexp)));
		}

	}

	/**
	 * Заполнение свойств для SystemDynamics
	 * 
	 * @param omaoc
	 * @param descriptor
	 */
	private static void fillSystemDynamics(OMActiveObjectClass omaoc, AOCDescriptor descriptor) {
		// Groups are computed first, and createSdDiagrams appends causal loops to these same
		// lists, so the containment check below sees the groups with loops added.
		List<List<OMAbstractModelElement>> groups = groupConnectedElements(omaoc);
		descriptor.setSdDiagrams(toDataSource(createSdDiagrams(groups, omaoc)));

		// потоки и переменные, не вошедшие в группы...
		List<DynamicVariableDescriptor> variables = new ArrayList<>();

		// The model's list is copied so that removing enclosed variables leaves the model itself
		// untouched.
		Collection<OMDynamicVariable> dynamicVars = new ArrayList<>(omaoc.getDynamicVariables());

		// Each variable that sits in any diagram group is removed, so only variables drawn outside
		// all diagrams remain.
		for (Iterator<OMDynamicVariable> iterator = dynamicVars.iterator(); iterator.hasNext();) {
			OMDynamicVariable omdv = iterator.next();
			boolean enclosed = false;
			for (List<OMAbstractModelElement> group : groups) {
				// List.contains compares with equals, so a variable counts as enclosed only when
				// an equal element is in a group list.
				if (group.contains(omdv)) {// слишком простое сравнение...
					enclosed = true;
					break;
				}
			}
			// переменные, вошедшие в диаграммы, удаляем из перечня переменных
			if (enclosed) {
				// After a removal the iterator is replaced by a new one and the scan restarts at
				// the head. Variables already kept are checked again with the same result, so the
				// end list is the same, just reached with repeated checks.
				iterator.remove();
				iterator = dynamicVars.iterator();
			}
		}

		// Remaining variables that are excluded from build are skipped; the rest get their general
		// part.
		for (OMDynamicVariable var : dynamicVars) {
			if (var.isExcludeFromBuild()) {
				continue;
			}
			DynamicVariableDescriptor vD = ElementDescriptor.createDescriptor(DynamicVariableDescriptor.class,
					createGeneralDescriptor(var));
			// Array variables also list their per-coordinate custom expressions, built by
			// createCustomExpressions.
			if (var.isArray()) {
				// выражения
				vD.setCustomExpressions(toDataSource(createCustomExpressions(var)));
			}

			variables.add(vD);
		}
		// These are the free-standing variables, reported apart from the diagram variables set by
		// createSdDiagrams.
		descriptor.setDynamicVariables(toDataSource(variables));

	}

	/**
	 * Заполняет дескриптор для контейнера
	 * 
	 * @param filterFlags
	 * 
	 * @param omContainer
	 * @param descriptorAC
	 */
	private static void fillContainerDescriptor(Map<ReportElementCategoryEnum, Boolean> filterFlags,
			OMAbstractContainerElement omContainer, AbstractContainerDescriptor descriptorAC) {
		// image
		fillImage(omContainer, descriptorAC);

		// general
		if (containsKey(ReportElementCategoryEnum.GENERAL, filterFlags)) {
			// The image above is tried whatever the flags say. Each following section is filled
			// only when its category is present and true, through the containsKey helper.
			fillGeneral(omContainer, descriptorAC);
		}

		// charts
		if (containsKey(ReportElementCategoryEnum.CHARTS, filterFlags)) {
			fillCharts(omContainer, descriptorAC);
		}

		// analysis
		if (containsKey(ReportElementCategoryEnum.ANALYSIS, filterFlags)) {

			// Analysis data elements get only their general part, with excluded ones dropped.
			descriptorAC.setAnalysisDataElements(toDataSource(createElements(omContainer.getAnalysisDataElements())));
		}

		// presentation
		if (containsKey(ReportElementCategoryEnum.PRESENTATION, filterFlags)) {
			fillPresentation(omContainer, descriptorAC);
		}
		// controls
		if (containsKey(ReportElementCategoryEnum.CONTROLS, filterFlags)) {
			fillControls(omContainer, descriptorAC);
		}

		// connectivity
		if (containsKey(ReportElementCategoryEnum.CONNECTIVITY, filterFlags)) {
			fillConnectivity(omContainer, descriptorAC);
		}
	}

	/**
	 * @param omContainer
	 * @param descriptorAC
	 */
	private static void fillConnectivity(OMAbstractContainerElement omContainer, AbstractContainerDescriptor descriptorAC) {
		// The three connectivity lists are filled the same way: general part only, excluded
		// elements dropped, model order kept.
		descriptorAC.setDatabases(toDataSource(createElements(omContainer.getDatabases())));
		descriptorAC.setTextFiles(toDataSource(createElements(omContainer.getTextFiles())));
		descriptorAC.setExcelFiles(toDataSource(createElements(omContainer.getExcelFiles())));
	}

	/**
	 * @param omContainer
	 * @param descriptorAC
	 */
	private static void fillPresentation(OMAbstractContainerElement omContainer, AbstractContainerDescriptor descriptorAC) {
		// shapes
		List<ElementDescriptor> shapeDescriptors = new ArrayList<>();
		// Shapes are sorted into four buckets so that CAD drawings, GIS maps and groups can carry
		// their own nested data, while plain shapes get only the general part.
		List<CADDrawingDescriptor> drawingDescriptors = new ArrayList<>();
		List<GISMapDescriptor> gisMapDescriptors = new ArrayList<>();
		List<GroupDescriptor> groupDescriptors = new ArrayList<>();

 		
 		// Excluded shapes are skipped before dispatch, so an excluded group hides all the shapes
 		// inside it.
 		for (OMAbstractShape shape : ObjModelUtils.d(omContainer, OMAbstractShape.class, OMLevel.class)) {
			if (shape.isExcludeFromBuild()) {
				continue;
			}
			// The instanceof tests run in this order, and the first match decides the bucket: CAD
			// drawing, GIS map, group, then anything else as a plain shape.
			if (shape instanceof OMCADDrawing) {
				CADDrawingDescriptor cadDrawingDescriptor = createDescriptor(CADDrawingDescriptor.class, shape);

				cadDrawingDescriptor.setLayers(toDataSource(createLayers((OMCADDrawing) shape)));
				drawingDescriptors.add(cadDrawingDescriptor);
			} else if (shape instanceof GISMap) {
				GISMapDescriptor gisMapDescriptor = ElementDescriptor.createDescriptor(GISMapDescriptor.class,
						createGeneralDescriptor(shape));

				gisMapDescriptor.setShapeFiles(toDataSource(createShapeFiles((GISMap) shape)));
				gisMapDescriptors.add(gisMapDescriptor);
			} else if (shape instanceof Group) {
				// A group is described by createGroupDescriptor, which recurses into nested
				// groups, so the shapes inside a group appear under that group and not in these
				// top-level lists.
				groupDescriptors.add(createGroupDescriptor((Group) shape));
			} else {
				shapeDescriptors.add(createDescriptor(ElementDescriptor.class, shape));
			}
		}

		// All four lists are set even when empty, so the template always gets a data source,
		// possibly with no rows, for each shape kind.
		descriptorAC.setShapes(toDataSource(shapeDescriptors));
		descriptorAC.setCadDrawings(toDataSource(drawingDescriptors));
		descriptorAC.setGisMaps(toDataSource(gisMapDescriptors));
		descriptorAC.setGroups(toDataSource(groupDescriptors));

		// ViewAreas
		descriptorAC.setViewAreas(toDataSource(createElements(ModelUtilities.sortByName(omContainer.getViewAreas()))));
	}

	/**
	 * @param omContainer
	 * @param descriptorAC
	 */
	@SuppressWarnings("deprecation")
	private static void fillControls(OMAbstractContainerElement omContainer, AbstractContainerDescriptor descriptorAC) {
		// controls
		List<ElementDescriptor> controlDescriptors = new ArrayList<>();

		// Each included control becomes a general-only descriptor, in the container's order.
		for (OMControl control : omContainer.getControls()) {
			if (control.isExcludeFromBuild()) {
				continue;
			}
			controlDescriptors.add(createDescriptor(ElementDescriptor.class, control));
		}

		descriptorAC.setControls(toDataSource(controlDescriptors));
	}

	/**
	 * @param omContainer
	 * @param descriptorAC
	 */
	private static void fillImage(OMAbstractContainerElement omContainer, AbstractContainerDescriptor descriptorAC) {
		{
			// The image is built from the container's direct children as returned by
			// ModelUtilities.getChildren.
			Collection<OMAbstractModelElement> elements = ModelUtilities.getChildren(omContainer);
			// An empty container gets no image at all, so the image section stays unset and no
			// Rasterizer is created.
			if (elements.size() > 0) {
				Rasterizer rasterizer = null;

				try {
					// The rasterizer is created from the children and must be disposed after use,
					// which the finally block below does.
					rasterizer = Rasterizer.getInstance(elements);

					descriptorAC.setImage(toDataSource(createImageDescriptor(rasterizer.createAWTImage())));
				} catch (Throwable e) {
					// Any Throwable from rendering, including errors, is caught and shown to the
					// user in a dialog. The report is then built without this image instead of
					// failing.
					ErrorHandlingUtils.showErrorDialog(ReportPlugin.getDefault(), String
							.format(ReportMessages.DescriptorsFactory_errorDuringImageCreation, e));
				} finally {
					// The null check covers the case where getInstance itself threw, leaving
					// nothing to dispose.
					if (rasterizer != null) {
						rasterizer.dispose();
					}
				}
			}
		}
	}

	/**
	 * @param omContainer
	 * @param descriptorAC
	 */
	private static void fillGeneral(OMAbstractContainerElement omContainer, AbstractContainerDescriptor descriptorAC) {
		// переменные
		descriptorAC.setPlainVariables(toDataSource(createElements(omContainer.getPlainVariables())));

		// Коллекции переменных
		descriptorAC.setCollections(toDataSource(createElements(omContainer.getCollectionVariables())));

		// функции
		List<FunctionDescriptor> functions = createFunctions(omContainer);
		// Functions are built with their argument rows; the other general sections follow: table
		// functions, custom distributions and schedules.
		descriptorAC.setFunctions(toDataSource(functions));

		// таб. функции
		descriptorAC.setTableFunctions(toDataSource(createTableFunctions(omContainer)));

		// custom distr
		descriptorAC.setCustomDistributions(toDataSource(createCustomDistributions(omContainer.getCustomDistributions())));

		// расписания
		descriptorAC.setSchedules(toDataSource(createSchedules(omContainer)));
	}

	/**
	 * @param omContainer
	 * @param descriptorAC
	 */
	private static void fillCharts(OMAbstractContainerElement omContainer, AbstractContainerDescriptor descriptorAC) {

		// Seven buckets, one per chart kind, let the template print each kind in its own table.
		List<OrdinaryChartDescriptor> ordinaryChartDescriptors = new ArrayList<>();
		List<PlotDescriptor> plotDescriptors = new ArrayList<>();
		List<TimePlotDescriptor> timePlotDescriptors = new ArrayList<>();
		List<TimeStackChartDescriptor> timeStackDescriptors = new ArrayList<>();
		List<TimeColorChartDescriptor> timeColorDescriptors = new ArrayList<>();
		List<HistogramDescriptor> histogramDescriptors = new ArrayList<>();
		List<Histogram2dDescriptor> histogram2dDescriptors = new ArrayList<>();

		for (OMAbstractChart chart : omContainer.getCharts()) {
			if (chart.isExcludeFromBuild()) {
				continue;
			}
			// The first matching instanceof decides the kind, so the order of these tests matters
			// for any chart class that would match more than one. A chart that matches none is
			// dropped without a row.
			if (chart instanceof AbstractOrdinaryChart) {
				OrdinaryChartDescriptor ordinaryChartDescriptor = ElementDescriptor
						.createDescriptor(OrdinaryChartDescriptor.class, createGeneralDescriptor(chart));
				ordinaryChartDescriptor.setDataItems(toDataSource(createOrdinaryChartItems((AbstractOrdinaryChart) chart)));
				ordinaryChartDescriptors.add(ordinaryChartDescriptor);
			} else if (chart instanceof Plot) {
				PlotDescriptor plotDescriptor = ElementDescriptor
						.createDescriptor(PlotDescriptor.class, createGeneralDescriptor(chart));
				plotDescriptor.setDataItems(toDataSource(createPlotItems((Plot) chart)));

				plotDescriptors.add(plotDescriptor);
			} else if (chart instanceof TimePlot) {
				TimePlotDescriptor timePlotDescriptor = ElementDescriptor
						.createDescriptor(TimePlotDescriptor.class, createGeneralDescriptor(chart));
				timePlotDescriptor.setDataItems(toDataSource(createTimePlotItems((TimePlot) chart)));
				timePlotDescriptors.add(timePlotDescriptor);
			} else if (chart instanceof TimeStackChart) {
				TimeStackChartDescriptor timeStackDescriptor = ElementDescriptor
						.createDescriptor(TimeStackChartDescriptor.class, createGeneralDescriptor(chart));
				timeStackDescriptor.setDataItems(toDataSource(createTimeStackItems((TimeStackChart) chart)));
				timeStackDescriptors.add(timeStackDescriptor);
			} else if (chart instanceof TimeColorChart) {
				TimeColorChartDescriptor timeColorDescriptor = ElementDescriptor
						.createDescriptor(TimeColorChartDescriptor.class, createGeneralDescriptor(chart));
				timeColorDescriptor.setDataItems(toDataSource(createTimeColorItems((TimeColorChart) chart)));
				// Time color charts carry two nested lists: the dataset items and the color
				// mapping rules.
				timeColorDescriptor.setColorMappings(toDataSource(createColorMappings((TimeColorChart) chart)));
				timeColorDescriptors.add(timeColorDescriptor);
			} else if (chart instanceof Histogram) {
				HistogramDescriptor histogramDescriptor = ElementDescriptor
						.createDescriptor(HistogramDescriptor.class, createGeneralDescriptor(chart));
				histogramDescriptor.setHistogramDatas(toDataSource(createHistogramItems((Histogram) chart)));
				histogramDescriptors.add(histogramDescriptor);
			} else if (chart instanceof Histogram2D) {
				Histogram2dDescriptor histogram2dDescriptor = ElementDescriptor
						.createDescriptor(Histogram2dDescriptor.class, createGeneralDescriptor(chart));
				histogram2dDescriptor.setHistogramDatas(toDataSource(createHistogram2dItems((Histogram2D) chart)));
				histogram2dDescriptors.add(histogram2dDescriptor);
			}
		}

		// ordinary chart
		descriptorAC.setOrdinaryCharts(toDataSource(ordinaryChartDescriptors));

		// plot
		descriptorAC.setPlots(toDataSource(plotDescriptors));

		// time plot
		descriptorAC.setTimePlots(toDataSource(timePlotDescriptors));

		// time stack
		descriptorAC.setTimeStackCharts(toDataSource(timeStackDescriptors));

		// time color
		descriptorAC.setTimeColorCharts(toDataSource(timeColorDescriptors));

		// histogram
		descriptorAC.setHistograms(toDataSource(histogramDescriptors));

		// histogram2d
		descriptorAC.setHistograms2d(toDataSource(histogram2dDescriptors));
	}

	/**
	 * Parameters of an active object class, each with its predefined values and hide conditions;
	 * excluded parameters are skipped.
	 */
	private static List<ParameterDescriptor> createParameters(OMActiveObjectClass omaoc) {
		List<ParameterDescriptor> res = new ArrayList<>();

		for (OMParameter omParameter : omaoc.getParameters()) {
			if (omParameter.isExcludeFromBuild()) {
				continue;
			}
			// The general part includes the parameter's own property rows; the nested lists added
			// next come from the parameter editor.
			ParameterDescriptor descriptorParam = createDescriptor(
					ParameterDescriptor.class, omParameter);

			// добавим значения по умолчанию
			descriptorParam.setPredefinedParameterValues(toDataSource(createPredefinedValues(omParameter)));
			// дополним условиями скрытия
			descriptorParam.setHideConditions(toDataSource(createHideConditions(omParameter)));

			// Result order follows omaoc.getParameters().
			res.add(descriptorParam);
		}

		return res;
	}

	/**
	 * Возвращает дескрипторы динамических событий
	 * 
	 * @param omaoc
	 * @return
	 */
	private static List<DynamicEventDescriptor> createDynamicEvents(OMActiveObjectClass omaoc) {
		// Dynamic events become descriptors with their argument rows; excluded events are skipped.
		List<DynamicEventDescriptor> dynamicEventsDescriptors = new ArrayList<>();

		for (OMDynamicEvent el : omaoc.getDynamicEvents()) {
			if (el.isExcludeFromBuild()) {
				continue;
			}
			DynamicEventDescriptor descriptor = ElementDescriptor.createDescriptor(DynamicEventDescriptor.class,
					createGeneralDescriptor(el));

			// дополним параметрами
			descriptor.setDynamicEventParameters(toDataSource(createDynamicEventParameters(el)));
			dynamicEventsDescriptors.add(descriptor);
		}
		return dynamicEventsDescriptors;
	}

	private static List<FunctionDescriptor> createFunctions(OMAbstractContainerElement omContainer) {
		ArrayList<FunctionDescriptor> res = new ArrayList<>();

		// Included functions become descriptors with their argument rows, in the container's
		// order.
		for (OMFunction f : omContainer.getFunctions()) {
			if (f.isExcludeFromBuild()) {
				continue;
			}

			FunctionDescriptor descriptor = ElementDescriptor.createDescriptor(FunctionDescriptor.class,
					createGeneralDescriptor(f));

			// дополним аргументами
			descriptor.setArguments(toDataSource(createArguments(f.getArguments())));

			res.add(descriptor);
		}

		return res;
	}

	private static List<TableFunctionDescriptor> createTableFunctions(OMAbstractContainerElement omContainer) {
		List<TableFunctionDescriptor> res = new ArrayList<>();

		// Included table functions carry their argument and value pairs as data rows.
		for (OMTableFunction f : omContainer.getTableFunctions()) {
			if (f.isExcludeFromBuild()) {
				continue;
			}

			TableFunctionDescriptor td = ElementDescriptor.createDescriptor(TableFunctionDescriptor.class,
					createGeneralDescriptor(f));
		
			// дополним аргументами
			td.setTableFunctionData(toDataSource(createTableData(f)));

			res.add(td);
		}

		return res;
	}

	/**
	 * Создает дескрипторы для всех пользовательских распределений
	 * 
	 * @param customDistributions
	 * @return
	 */
	private static Collection<CustomDistributionDescriptor> createCustomDistributions(
			List<OMCustomDistribution> customDistributions) {
		// The stream keeps list order: excluded distributions are filtered out and each remaining
		// one is built by createCustomDistribution.
		return customDistributions.stream().filter(p -> !p.isExcludeFromBuild()).map(omCD -> createCustomDistribution(omCD))
				.collect(Collectors.toList());
	}

	private static CustomDistributionDescriptor createCustomDistribution(OMCustomDistribution omCD) {

		// Only the data list that matches the definition type is filled; the other three stay
		// unset.
		CustomDistributionDescriptor result = createDescriptor(CustomDistributionDescriptor.class, omCD);

		// добавить DS вспомогательных классов
		switch (omCD.getDefinitionType()) {
		case FREQUENCY_TABLE:
			// данные таблицы частот
			result.setFrequencyTable(toDataSource(createFrequencyTable(omCD)));
			break;
		case OBSERVED_SAMPLES:
			// данные наблюденных значений
			result.setObservedSamples(toDataSource(createObservedSamples(omCD)));
			break;
		case RANGES:
			// данные диапазонов
			result.setRanges(toDataSource(createRanges(omCD)));
			break;
		case OPTIONS:
			// данные опций
			result.setOptionValues(toDataSource(createOptionValues(omCD)));
			break;
		// Any other definition type gets the general part only.
		default:
			break;
		}

		return result;

	}

	/**
	 * @param omCD
	 * @return
	 */
	private static List<CustomDistributionObservedValueDescriptor> createObservedSamples(
			OMCustomDistribution omCD) {
		// Each observed sample is turned into text with toString, one row per sample, in sample
		// order.
		return omCD.getSample().stream().map(s -> new CustomDistributionObservedValueDescriptor(s.toString()))
				.collect(Collectors.toList());
	}

	private static Collection<?> createOptionValues(OMCustomDistribution omCD) {
		// Each option value row pairs the option's name with the value's text.
		return omCD.getOptionValues().stream()
				.map(val -> new CustomDistributionOptionValueDescriptor(val.getOption().getName(),
						val.getValue().toString()))
				.collect(Collectors.toList());
	}

	private static Collection<?> createRanges(OMCustomDistribution omCD) {
		List<CustomDistributionRangeDescriptor> lCDVD = new ArrayList<>();
		// данные диапазонов
		for (OMRangeValue rv : omCD.getRanges()) {
			// Range bounds and value are printed as doubles, so integers gain a fraction: start 0,
			// end 10 and value 5 give "0.0", "10.0" and "5.0".
			lCDVD.add(new CustomDistributionRangeDescriptor(Double.toString(rv.getStart().doubleValue()),
					Double.toString(rv.getEnd().doubleValue()), Double.toString(rv.getValue().doubleValue())));
		}
	
		return lCDVD;
	}

	private static List<CustomDistributionFrequencyDescriptor> createFrequencyTable(OMCustomDistribution omCD) {
		// Frequency rows pair each argument's text with its frequency value's text.
		return omCD.getValues().stream().map(val -> new CustomDistributionFrequencyDescriptor(
				val.getArgument().toString(), val.getValue().toString())).collect(Collectors.toList());
	}

	private static List<ScheduleDescriptor> createSchedules(OMAbstractContainerElement aoc) {
		List<ScheduleDescriptor> res = new ArrayList<>();

		// Each included schedule gets interval rows chosen by representation type and mode, and
		// exception rows chosen by exception mode.
		for (OMSchedule schedule : aoc.getSchedules()) {
			if (schedule.isExcludeFromBuild()) {
				continue;
			}
			// Базовые свойства
			ScheduleDescriptor scheduleDescriptor = createDescriptor(
					ScheduleDescriptor.class, schedule);

			// интервалы расписания
			if (schedule.getRepresentationType() == RepresentationTypeEnum.week) {
				// если неделя - сожмем интервалы
				List<WeekSlice> slices = ScheduleUtils.intervalsToWeekSlices(schedule);
				// For week schedules, ScheduleUtils first folds the intervals into week slices.
				// Intervals mode then gives start, end and value per slice; the other mode gives
				// start and value only.
				if (schedule.getRepresentationMode() == RepresentationModeEnum.intervals) {
					scheduleDescriptor.setWeekIntervals(toDataSource(createWeekIntervals(slices)));
				} else {
					scheduleDescriptor.setWeekIntervalTimes(toDataSource(createWeekIntervalTimes(slices)));
				}
			} else {
				// добавим интервалы расписания
				if (schedule.getRepresentationMode() == RepresentationModeEnum.intervals) {
					// интервалы расписания
					scheduleDescriptor.setIntervals(toDataSource(createIntervals(schedule)));
				} else {
					// отметки времени расписания
					scheduleDescriptor.setIntervalTimes(toDataSource(createIntervalTimes(schedule)));
				}
			}

			// добавим исключения расписания
			if (schedule.isAllDayExceptionMode()) {
				// интервалы расписания
				scheduleDescriptor.setExceptionDays(toDataSource(createExceptionDays(schedule)));
			} else {
				// отметки времени расписания
				scheduleDescriptor.setExceptions(toDataSource(createExceptions(schedule)));
			}

			// Exceptions are listed either as whole days (all-day mode) or as start and end times;
			// exactly one of the two sections is set per schedule.
			res.add(scheduleDescriptor);
		}
		return res;
	}
	
	/**
	 * Возвращает дескрипторы для диаграмм состояний
	 * 
	 * @param omaoc
	 * @return
	 */
	private static List<StatechartDescriptor> createStatecharts(OMActiveObjectClass omaoc) {
		// One descriptor per statechart: its entry point, its other states and transitions, and a
		// rendered image.
		List<StatechartDescriptor> statecharts = new ArrayList<>();

		for (OMStatechart statechart : omaoc.getStatecharts()) {
			// дескрипторы для точки входа
			OMEntryPoint entrypoint = (OMEntryPoint) statechart.getEntryPoint();

			// дескрипторы для состояний и переходов
			List<OMAbstractModelElement> elements = new ArrayList<>(statechart.getSortedElements());
			// The entry point is removed from a copy of the sorted elements so that it is listed
			// only in its own section and not again among the states.
			elements.remove(entrypoint);

			// The entry point is cast from getEntryPoint and described on its own as a one-row
			// data source.
			ElementDescriptor entryPointDescriptor = createDescriptor(ElementDescriptor.class, entrypoint);

			List<ElementDescriptor> entityDescriptors = createElements(elements);

			// Entry point and element descriptors go into the constructor; the image is set
			// afterwards and is simply missing when rendering fails.
			StatechartDescriptor scDescriptor = new StatechartDescriptor(toDataSource(entryPointDescriptor),
					toDataSource(entityDescriptors));

			Rasterizer rasterizer = null;

			// The image uses the full sorted element list, entry point included, unlike the
			// element list above.
			Collection<OMAbstractModelElement> chosenElements = statechart.getSortedElements();

			try {
				// Same pattern as fillImage: render, catch any Throwable into an error dialog, and
				// dispose in finally.
				rasterizer = Rasterizer.getInstance(chosenElements);

				scDescriptor.setImage(toDataSource(createImageDescriptor(rasterizer.createAWTImage())));
			} catch (Throwable e) {
				ErrorHandlingUtils.showErrorDialog(ReportPlugin.getDefault(),
						String.format(ReportMessages.DescriptorsFactory_errorDuringImageCreation, e));
			} finally {
				if (rasterizer != null) {
					rasterizer.dispose();
				}
			}

			statecharts.add(scDescriptor);
		}

		return statecharts;
	}

	/**
	 * Возвращает диаграммы действий для класса
	 * 
	 * @param omaoc
	 * @return
	 */
	private static List<ActionchartGroupDescriptor> createActioncharts(OMActiveObjectClass omaoc) {
		List<ActionchartGroupDescriptor> res = new ArrayList<>();

		// Each action chart becomes a group: the main block descriptor with its arguments, the
		// child block descriptors, and an image.
		for (OMActionChart chart : omaoc.getActionCharts()) {
			// добавим главный блок
			ActionchartDescriptor blockDescriptor = createActionchart(chart);
			// добавим дочерние блоки
			List<ElementDescriptor> childrenDescriptors = createElements(chart.getChildren());
			// Both parts are wrapped as data sources so the template can show the main block and
			// the children as separate tables.
			ActionchartGroupDescriptor actionchartGroupDescriptor = new ActionchartGroupDescriptor(
					toDataSource(blockDescriptor), toDataSource(childrenDescriptors));

			Collection<OMAbstractModelElement> chosenElements = new ArrayList<>();
			chosenElements.add(chart);
			// The image covers the chart first and then its tree children, cast to model elements,
			// so the picture matches the listed blocks.
			Collections.addAll(chosenElements, (OMAbstractModelElement[]) ((ITreeNode) chart).getTreeChildren());

			Rasterizer rasterizer = null;

			try {
				rasterizer = Rasterizer.getInstance(chosenElements);

				actionchartGroupDescriptor.setImage(toDataSource(createImageDescriptor(rasterizer.createAWTImage())));
			} catch (Throwable e) {
				ErrorHandlingUtils.showErrorDialog(ReportPlugin.getDefault(),
						String.format(ReportMessages.DescriptorsFactory_errorDuringImageCreation, e));
			} finally {
				if (rasterizer != null) {
					rasterizer.dispose();
				}
			}

			res.add(actionchartGroupDescriptor);
		}
		return res;
	}

	/**
	 * Рекурсивно ищет разметки и элементы разметок
	 * 
	 * @param omaoc
	 * @return
	 */
	private static List<OMAbstractGraphicalElement> collectMarkups(OMActiveObjectClass omaoc) {
		// Collection starts from the animation layer elements, and the result keeps the order in
		// which addMarkups meets them.
		ArrayList<OMAbstractGraphicalElement> res = new ArrayList<>();
		addMarkups(res, omaoc.getAnimationLayerElements());
		return res;

	}

	/**
	 * Рекуррсивно добавляет разметки в список
	 * 
	 * @param res
	 * @param children
	 */
	private static void addMarkups(List<OMAbstractGraphicalElement> res,
			Collection<? extends OMAbstractModelElement> children) {
		// Excluded elements are skipped together with everything below them, because the recursion
		// is never entered for them.
		for (OMAbstractModelElement elem : children) {
			if (elem.isExcludeFromBuild()) {
				continue;
			}
			// These four kinds act as containers of markup: each is added and then its children
			// are searched, so a parent always precedes its children in the list.
			if (elem instanceof MarkupAggregator || elem instanceof AbstractAreaMarkup || elem instanceof Services
					|| elem instanceof OMRailTrack) {
				res.add((OMAbstractGraphicalElement) elem);
				addMarkups(res, ((IContainer) elem).getChildren());
			} else if (elem instanceof OMAbstractMarkup) {
				// Other markup elements are added without searching below them. Elements of any
				// other type are ignored, and so is anything inside them.
				res.add((OMAbstractGraphicalElement) elem);
			}
		}
	}

	/**
	 * Возвращает дескрипторы для интегрированных объектов
	 * 
	 * @param omaoc
	 * @return
	 */
	private static List<EmbeddedObjectDescriptor> createEmbeddedObjects(OMActiveObjectClass omaoc) {
		List<EmbeddedObjectDescriptor> res = new ArrayList<>();
		// Excluded embedded objects are skipped; each remaining object gets its general part,
		// parameter rows and possibly statistics.
		for (OMEmbeddedObject omEO : omaoc.getEmbeddedObjects()) {
			if (omEO.isExcludeFromBuild()) {
				continue;
			}
			EmbeddedObjectDescriptor descriptor = ElementDescriptor.createDescriptor(EmbeddedObjectDescriptor.class,
					createGeneralDescriptor(omEO));
			// добавим параметры интегрированного объекта
			{
				// Parameter rows are always built; hidden parameters and those with empty values
				// are left out by createEmbeddedParameters.
				descriptor.setParameters(toDataSource(createEmbeddedParameters(omEO)));
			}
			

			// добавим статистики
			if (ModelUtilities.isReplicated(omEO)) {
				// Statistics are listed only when ModelUtilities reports the object as replicated;
				// otherwise the section stays unset.
				descriptor.setStatistics(toDataSource(createStatistics(omEO)));
			}

			res.add(descriptor);
		}
		return res;
	}
	
	/**
	 * Возвращает список дескрипторов для переданных элементов
	 * 
	 * @param elems
	 * @return
	 */
	@SuppressWarnings("unchecked")
	private static List<ElementDescriptor> createElements(Collection<? extends OMAbstractModelElement> elems) {
		// Default rule for nested lists: keep every element not excluded from build, whatever the
		// selection map says.
		Function<OMAbstractModelElement, Boolean> isIncluded = p -> !p.isExcludeFromBuild();

		// Each element gets only the general part, in a plain ElementDescriptor.
		Function<OMAbstractModelElement, ElementDescriptor> elementGetter = p
				-> createDescriptor(ElementDescriptor.class, p);

		// The unchecked cast lets a collection of any subtype use the getter typed on the base
		// class; the collection is only read here, never added to.
		return createElements((Collection<OMAbstractModelElement>) elems, isIncluded, elementGetter);
	}

	/**
	 * Создает дескрипторы
	 * 
	 * @param elements
	 * @param isIncluded
	 * @param getter
	 * @return
	 */
	private static <T extends OMAbstractModelElement> List<ElementDescriptor> createElements(Collection<T> elements,
			Function<OMAbstractModelElement, Boolean> isIncluded, Function<T, ElementDescriptor> getter) {

		// Filters, then maps, preserving input order; an empty collection gives an empty list,
		// never null.
		return elements.stream().filter(p -> isIncluded.apply(p)).map(p -> getter.apply(p)).collect(Collectors.toList());
	}

	/**
	 * Shared shortcut: build the general data source of the element and let ElementDescriptor
	 * create the requested descriptor type around it.
	 */
	private static <T extends ElementDescriptor> T createDescriptor(Class<T> type, OMAbstractModelElement element) {
		return ElementDescriptor.createDescriptor(type, createGeneralDescriptor(element));
	}

	/**
	 * Возвращает дескрипторы SD диаграмм
	 * 
	 * @param linkedElementsGroups
	 *            группы общих элементов SD диаграмм
	 * @param omaoc
	 * @return
	 */
	private static List<SDDiagramDescriptor> createSdDiagrams(List<List<OMAbstractModelElement>> linkedElementsGroups,
			OMActiveObjectClass omaoc) {
		// формируем дескрипторы SD диаграмм
		final List<SDDiagramDescriptor> res = new ArrayList<>();
		// For each group of connected elements, the bounds are computed, causal loops inside them
		// are added, and the group's variables and image become one SD diagram.
		for (List<OMAbstractModelElement> group : linkedElementsGroups) {

			// найдем границы группы
			Point topLeftPoint = new Point(0, 0);
			Point bottomRightPoint = new Point(0, 0);

			// The two points start at (0,0) and are overwritten by computeBounds when the group's
			// first element is graphical; otherwise they may stay at the origin.
			computeBounds(group, topLeftPoint, bottomRightPoint);


			// добавим узлы обратных связей, попадающие в диапазон диаграммы
			for (OMCausalLoop cl : omaoc.getCausalLoops()) {
				// A causal loop joins the diagram when its position lies inside the bounds, edges
				// included. With bounds (10,20)-(100,80), a loop at (100,50) is added and one at
				// (101,50) is not.
				double desX = cl.getX();
				double desY = cl.getY();
				if (desX >= topLeftPoint.x && desX <= bottomRightPoint.x && desY >= topLeftPoint.y && desY <= bottomRightPoint.y) {
					// The loop is appended to the group list itself, so the image below and later
					// containment checks in fillSystemDynamics both see it.
					group.add(cl);
				}
			}
			// коллекция переменных диаграммы
			List<DynamicVariableDescriptor> dynamicVariableDescriptors = createDynamicVariables(group);

			// Only dynamic variables become rows; links, flows' connections and causal loops in
			// the group appear only in the image.
			SDDiagramDescriptor sdDescriptor = new SDDiagramDescriptor(toDataSource(dynamicVariableDescriptors));

			// установим изображение диаграммы
			Rasterizer rasterizer = null;

			try {
				// The whole group, loops included, is rendered; failures go to an error dialog and
				// leave the diagram without an image.
				rasterizer = Rasterizer.getInstance(group);

				sdDescriptor.setImage(toDataSource(createImageDescriptor(rasterizer.createAWTImage())));
			} catch (Throwable e) {
				ErrorHandlingUtils.showErrorDialog(ReportPlugin.getDefault(),
						String.format(ReportMessages.DescriptorsFactory_errorDuringImageCreation, e));
			} finally {
				if (rasterizer != null) {
					rasterizer.dispose();
				}
			}

			res.add(sdDescriptor);
		}

		return res;
	}

	private static void computeBounds(List<OMAbstractModelElement> group, Point topLeftPoint,
			Point bottomRightPoint) {
		// The first element seeds the bounds and the rest only widen them. For an empty group both
		// points stay as passed in, (0,0) from the caller.
		Iterator<OMAbstractModelElement> iterator = group.iterator();
		if(iterator.hasNext()) {
			OMAbstractModelElement elem = iterator.next(); 
			// A flow is measured by its path: each point of its point list is an offset from the
			// flow's own position, so the absolute point is position plus offset.
			if(elem instanceof OMFlow) {
				double dX = ((OMFlow)elem).getX();
				double dY = ((OMFlow)elem).getY();
				OMPointList pL = ((OMFlow)elem).getPointList();
				for(int i = 0; i < pL.size(); i++) {
					double dXx = dX+pL.get(i).getXInt(); 
					double dYy= dY+pL.get(i).getYInt();
					// The i == 0 test makes the first path point overwrite the initial (0,0)
					// instead of being compared against it. A flow at (50,40) with points (0,0)
					// and (30,-10) gives bounds (50,30)-(80,40).
					if(i == 0 || topLeftPoint.x > dXx) {
						topLeftPoint.x = (int)dXx;
					}
					if(i == 0 || topLeftPoint.y > dYy) {
						topLeftPoint.y = (int)dYy;
					}
					if(i == 0 || bottomRightPoint.x < dXx) {
						bottomRightPoint.x = (int)dXx;
					}
					if(i == 0 || bottomRightPoint.y < dYy) {
						bottomRightPoint.y = (int)dYy;
					}
				}
			} else if(elem instanceof OMAbstractGraphicalElement) {
				// Any other graphical element is measured by its position alone, so its size does
				// not widen the bounds. Values are truncated to int.
				topLeftPoint.x = (int)((OMAbstractGraphicalElement)elem).getX();
				topLeftPoint.y = (int)((OMAbstractGraphicalElement)elem).getY();
				bottomRightPoint.x = topLeftPoint.x;
				bottomRightPoint.y = topLeftPoint.y;
			}
		}
		// Later elements only move the bounds outwards, using the same position-plus-offset rule
		// for flows.
		while(iterator.hasNext()) {
			OMAbstractModelElement elem = iterator.next(); 
			if(elem instanceof OMFlow) {
				double dX = ((OMFlow)elem).getX();
				double dY = ((OMFlow)elem).getY();
				OMPointList pL = ((OMFlow)elem).getPointList();
				for(int i = 0; i < pL.size(); i++) {
					double dXx = dX+pL.get(i).getXInt(); 
					double dYy= dY+pL.get(i).getYInt();
					if(topLeftPoint.x > dXx) {
						topLeftPoint.x = (int)dXx;
					}
					if(topLeftPoint.y > dYy) {
						topLeftPoint.y = (int)dYy;
					}
					if(bottomRightPoint.x < dXx) {
						bottomRightPoint.x = (int)dXx;
					}
					if(bottomRightPoint.y < dYy) {
						bottomRightPoint.y = (int)dYy;
					}
				}
			} else if(elem instanceof OMAbstractGraphicalElement) {
				double dX = ((OMAbstractGraphicalElement)elem).getX();
				double dY = ((OMAbstractGraphicalElement)elem).getY();
				// Elements are treated as points: a variable at (5,90) added to bounds
				// (10,20)-(100,80) gives (5,20)-(100,90).
				if(topLeftPoint.x > dX) {
					topLeftPoint.x = (int)dX;
				}
				if(topLeftPoint.y > dY) {
					topLeftPoint.y = (int)dY;
				}
				if(bottomRightPoint.x < dX) {
					bottomRightPoint.x = (int)dX;
				}
				if(bottomRightPoint.y < dY) {
					bottomRightPoint.y = (int)dY;
				}
			}
		}
	}

	private static GroupDescriptor createGroupDescriptor(Group group) {
		// Groups are described recursively: nested groups, CAD drawings, GIS maps, plain shapes,
		// controls and charts, each in its own list.
		GroupDescriptor descriptor = createDescriptor(GroupDescriptor.class, group);

		 //шейпы
		List<GroupDescriptor> groupDescriptors = new ArrayList<>();
		List<CADDrawingDescriptor> drawingDescriptors = new ArrayList<>();
		List<GISMapDescriptor> gisMapDescriptors = new ArrayList<>();
		List<ElementDescriptor> shapeDescriptors = new ArrayList<>();
		// Excluded shapes are skipped, which also hides the whole content of an excluded nested
		// group.
		for (OMAbstractShape shape : group.getShapes()) {
			if (shape.isExcludeFromBuild()) {
				continue;
			}
			// Here a group is tested before CAD drawings and GIS maps, the reverse of the order
			// used in fillPresentation; with distinct classes the result is the same.
			if (shape instanceof Group) {
				groupDescriptors.add(createGroupDescriptor((Group) shape));
			} else if (shape instanceof OMCADDrawing) {
				CADDrawingDescriptor cadDrawingDescriptor = createDescriptor(CADDrawingDescriptor.class, shape);

				cadDrawingDescriptor.setLayers(toDataSource(createLayers((OMCADDrawing) shape)));
				drawingDescriptors.add(cadDrawingDescriptor);
			} else if (shape instanceof GISMap) {
				GISMapDescriptor gisMapDescriptor = ElementDescriptor.createDescriptor(GISMapDescriptor.class,
						createGeneralDescriptor(shape));
				gisMapDescriptor.setShapeFiles(toDataSource(createShapeFiles((GISMap) shape)));
				gisMapDescriptors.add(gisMapDescriptor);
			} else {
				shapeDescriptors.add(createDescriptor(ElementDescriptor.class, shape));
			}
		}

		// Заполняем группы
		descriptor.setGroups(toDataSource(groupDescriptors));

		// Заполняем чертежи DWG
		descriptor.setCadDrawings(toDataSource(drawingDescriptors));

		// Заполняем карты GIS
		descriptor.setGisMaps(toDataSource(gisMapDescriptors));

		// Заполняем шейпы
		descriptor.setShapes(toDataSource(shapeDescriptors));

		// controls
		descriptor.setControls(toDataSource(createElements(group.getControls())));

		// Charts
		{
		// Charts in the group follow the same dispatch as fillCharts: first matching instanceof
		// wins, and charts of no listed kind are dropped.
		List<OrdinaryChartDescriptor> ordinaryChartDescriptors = new ArrayList<>();
		List<PlotDescriptor> plotDescriptors = new ArrayList<>();
		List<TimePlotDescriptor> timePlotDescriptors = new ArrayList<>();
		List<TimeStackChartDescriptor> timeStackDescriptors = new ArrayList<>();
		List<TimeColorChartDescriptor> timeColorDescriptors = new ArrayList<>();
		List<HistogramDescriptor> histogramDescriptors = new ArrayList<>();
		List<Histogram2dDescriptor> histogram2dDescriptors = new ArrayList<>();

		for (OMAbstractChart chart : group.getCharts()) {
			if (chart.isExcludeFromBuild()) {
				continue;
			}
			if (chart instanceof AbstractOrdinaryChart) {
				OrdinaryChartDescriptor ordinaryChartDescriptor = ElementDescriptor
						.createDescriptor(OrdinaryChartDescriptor.class, createGeneralDescriptor(chart));
				ordinaryChartDescriptor.setDataItems(toDataSource(createOrdinaryChartItems((AbstractOrdinaryChart) chart)));
				ordinaryChartDescriptors.add(ordinaryChartDescriptor);
			} else if (chart instanceof Plot) {
				PlotDescriptor plotDescriptor = ElementDescriptor
						.createDescriptor(PlotDescriptor.class, createGeneralDescriptor(chart));
				plotDescriptor.setDataItems(toDataSource(createPlotItems((Plot) chart)));
				plotDescriptors.add(plotDescriptor);
			} else if (chart instanceof TimePlot) {
				TimePlotDescriptor timePlotDescriptor = ElementDescriptor
						.createDescriptor(TimePlotDescriptor.class, createGeneralDescriptor(chart));
				timePlotDescriptor.setDataItems(toDataSource(createTimePlotItems((TimePlot) chart)));
				timePlotDescriptors.add(timePlotDescriptor);
			} else if (chart instanceof TimeStackChart) {
				TimeStackChartDescriptor timeStackDescriptor = ElementDescriptor
						.createDescriptor(TimeStackChartDescriptor.class, createGeneralDescriptor(chart));
				timeStackDescriptor.setDataItems(toDataSource(createTimeStackItems((TimeStackChart) chart)));
				timeStackDescriptors.add(timeStackDescriptor);
			} else if (chart instanceof TimeColorChart) {

				TimeColorChartDescriptor timeColorDescriptor = ElementDescriptor
						.createDescriptor(TimeColorChartDescriptor.class, createGeneralDescriptor(chart));
				timeColorDescriptor.setDataItems(toDataSource(createTimeColorItems((TimeColorChart) chart)));
				timeColorDescriptor.setColorMappings(toDataSource(createColorMappings((TimeColorChart) chart)));
				timeColorDescriptors.add(timeColorDescriptor);
			} else if (chart instanceof Histogram) {

				HistogramDescriptor histogramDescriptor = ElementDescriptor
						.createDescriptor(HistogramDescriptor.class, createGeneralDescriptor(chart));
				histogramDescriptor.setHistogramDatas(toDataSource(createHistogramItems((Histogram) chart)));
				histogramDescriptors.add(histogramDescriptor);
			} else if (chart instanceof Histogram2D) {

				Histogram2dDescriptor histogram2dDescriptor = ElementDescriptor
						.createDescriptor(Histogram2dDescriptor.class, createGeneralDescriptor(chart));
				histogram2dDescriptor.setHistogramDatas(toDataSource(createHistogram2dItems((Histogram2D) chart)));
				histogram2dDescriptors.add(histogram2dDescriptor);
			}
		}

		// ordinary chart
		descriptor.setOrdinaryCharts(toDataSource(ordinaryChartDescriptors));

		// plot
		descriptor.setPlots(toDataSource(plotDescriptors));

		// time plot
		descriptor.setTimePlots(toDataSource(timePlotDescriptors));

		// time stack
		descriptor.setTimeStackCharts(toDataSource(timeStackDescriptors));

		// time color
		descriptor.setTimeColorCharts(toDataSource(timeColorDescriptors));

		// histogram
		descriptor.setHistograms(toDataSource(histogramDescriptors));

		// histogram2d
		descriptor.setHistograms2d(toDataSource(histogram2dDescriptors));
		}
		

		// Every list is set even when empty, so the template gets a data source for each section
		// of every group.
		return descriptor;
	}
	
	/**
	 * Picks the dynamic variables out of a mixed group, skipping excluded ones and anything else;
	 * group order is kept.
	 */
	private static List<DynamicVariableDescriptor> createDynamicVariables(List<OMAbstractModelElement> elements) {
		List<DynamicVariableDescriptor> dynamicVariableDescriptors = new ArrayList<>();

		for (OMAbstractModelElement elem : elements) {
			if (elem instanceof OMDynamicVariable && !elem.isExcludeFromBuild()) {
				OMDynamicVariable var = (OMDynamicVariable) elem;
				DynamicVariableDescriptor vD = ElementDescriptor.createDescriptor(DynamicVariableDescriptor.class,
						createGeneralDescriptor(var));

				// Array variables get their per-coordinate expression rows, like the free-standing
				// variables in fillSystemDynamics.
				if (var.isArray()) {
					// выражения
					vD.setCustomExpressions(toDataSource(createCustomExpressions(var)));
				}
				dynamicVariableDescriptors.add(vD);
			}
		}
		return dynamicVariableDescriptors;
	}

	
	/**
	 * One row per option holding just its name, in list order.
	 */
	private static List<OptionDescriptor> createOptions(OMOptionsList lst) {
		return lst.getOptions().stream().map(opt -> new OptionDescriptor(opt.getName())).collect(Collectors.toList()); 
	}

	/**
	 * @param omDimensionD
	 * @return
	 */
	private static List<DimensionItemDescriptor> createDimensionItems(OMDimension omDimensionD) {
		// A sub-dimension lists the items of its super-dimension that it references; a plain
		// dimension lists its own items.
		List<DimensionItemDescriptor> dimensionItemDescriptors = new ArrayList<>();
		if (omDimensionD.isSubDimension()) {
			List<OMDimensionItemReference> itemReferences = omDimensionD.getSuperDimensionItemReferences();
			for (OMDimensionItemReference dimensionItemRef : itemReferences) {
				DimensionItemDescriptor itemD = null;
				// A resolved reference gives the item's name and value; an unresolved one falls
				// back to the name stored in the reference and an empty value.
				if (dimensionItemRef.isResolved()) {
					OMDimensionItem dimensionItem = (OMDimensionItem) dimensionItemRef.getElement();

					itemD = new DimensionItemDescriptor(dimensionItem.getName(), String.valueOf(dimensionItem.getValue()));
				} else {
					itemD = new DimensionItemDescriptor(dimensionItemRef.getElementName(), "");
				}
				dimensionItemDescriptors.add(itemD);
			}
		} else {
			// Values are printed with String.valueOf, so each row is text.
			for (OMDimensionItem dimensionItem : omDimensionD.getItems()) {
				DimensionItemDescriptor itemD = new DimensionItemDescriptor(dimensionItem.getName(),
						String.valueOf(dimensionItem.getValue()));
				dimensionItemDescriptors.add(itemD);
			}
		}
		return dimensionItemDescriptors;
	}

	/**
	 * проверяет, был ли поставлен флаг для категории
	 * 
	 * @param category
	 * @param filterFlags
	 * @return
	 */
	private static boolean containsKey(ReportElementCategoryEnum category,
			Map<ReportElementCategoryEnum, Boolean> filterFlags) {
		// True only when the key is present and mapped to true; a missing category counts as off.
		return filterFlags.containsKey(category) && filterFlags.get(category);
	}

	/**
	 * создание дескриптора изображения
	 * 
	 * @param image
	 * @return
	 */
	private static ImageDescriptor createImageDescriptor(Image image) {
		// Wraps the rendered AWT image in a descriptor bean so it can be handed to toDataSource
		// like any other row.
		return new ImageDescriptor(image);
	}

	/**
	 * @param omElement
	 * @return
	 */
	private static JRBeanCollectionDataSource createGeneralDescriptor(OMAbstractModelElement omElement) {
		// The three general fields are read through ModelUtilities by property name and cast to
		// String.
		String objectTypeName = (String) ModelUtilities.getPropertyValue(omElement, "Object Type Name");
		String name = (String) ModelUtilities.getPropertyValue(omElement, "Name");
		// The description passes through PropertiesAdoptionUtils.getValue and then
		// toDataSource(String), which yields null for a blank description.
		String description = PropertiesAdoptionUtils.getValue((String) ModelUtilities.getPropertyValue(omElement, "Description"));
		GeneralDescriptor descr = new GeneralDescriptor(objectTypeName, name,
				 toDataSource(description));

		// детальные свойства
		List<PropertyDescriptor> propDescriptors = createProperties(omElement);
		// The element's property rows, ordered by createProperties, become a nested data source of
		// the general descriptor.
		descr.setProperties(toDataSource(propDescriptors));

		// The general descriptor is returned as a one-row data source, which
		// ElementDescriptor.createDescriptor takes as the base of every element descriptor.
		return toDataSource(descr);
	}

	/**
	 * Null or blank text gives null, so the template gets no description row; other text is
	 * trimmed first. For example "  Queue of orders  " becomes "Queue of orders".
	 */
	private static JRBeanCollectionDataSource toDataSource(String description) {
			// описание
			return (description == null || "".equals(description.trim())) ? null
					: toDataSource(new DescriptionDescriptor(description.trim()));

	}

	private static List<PropertyDescriptor> createProperties(OMAbstractModelElement omElement) {
		List<IPropertyDescriptor> propertyDescriptors = new LinkedList<>();

		// The report annotation analyser gives pairs of property id and category for the element,
		// in its own order.
		List<Pair<String, String>> reportProperties = ReportAnnotationAnalyser.getReportProperties((AbstractModelElement) omElement);

		for (Pair<String, String> reportProperty : reportProperties) {
			// Properties with a category are appended in order; those without one are inserted at
			// index 0, so they end up in front in reverse order. Annotations A (none), B (set), C
			// (none) give C, A, B.
			if (reportProperty.getValue1() != null && !reportProperty.getValue1().isEmpty()) {
				propertyDescriptors.add(AbstractModelElementPropertySource.formPropertyDescriptor(reportProperty.getValue0(), reportProperty.getValue1()));
			} else {
				// категория не задана - свойство ставится в начало списка
				propertyDescriptors.add(0, AbstractModelElementPropertySource.formPropertyDescriptor(reportProperty.getValue0(), fi.akg));
			}
		}

		// Общие свойства для типов
		IPropertyDescriptor[] descrs = {};

		// Java classes also get a "Text" property descriptor; for every other type this array
		// stays empty.
		if (omElement instanceof OMJavaClass) {
			descrs = new IPropertyDescriptor[] { AbstractModelElementPropertySource.formPropertyDescriptor("Text",fi.akg) };
		}

		// The extra descriptor is added only when no annotation already names the same id, so a
		// property is never listed twice.
		for (IPropertyDescriptor descr : descrs) {
			boolean contains = false;
			for (Pair<String, String> reportProperty : reportProperties) {
				if (descr.getId().equals(reportProperty.getValue0())) {
					contains = true;
				}
			}

			if (!contains) {
				//находим индекс свойства с такой же категорией
				IPropertyDescriptor relativeDescriptor = null;
				// It is placed just before the first existing descriptor of the same category,
				// keeping properties of one category together.
				for (IPropertyDescriptor propertyDescriptor : propertyDescriptors) {
					if (propertyDescriptor.getCategory().equals(descr.getCategory())) {
						relativeDescriptor = propertyDescriptor;
						break;
					}
				}
				if (relativeDescriptor != null) {
					int requiredIndex = propertyDescriptors.indexOf(relativeDescriptor);
					propertyDescriptors.add(requiredIndex, descr);
				} else if (descr.getCategory().equals(fi.akg)) {
					// With no such neighbour, a category equal to the value used above for
					// annotations without one puts it at the front; any other category puts it at
					// the end.
					propertyDescriptors.add(0, descr);
				} else {
					propertyDescriptors.add(descr);
				}
			}
		}

		List<PropertyDescriptor> propDescriptors = new ArrayList<>();

		// Null descriptors are skipped, and createPropertyDescriptor returns null for missing or
		// empty values, so those properties leave no row.
		for (IPropertyDescriptor propertyDescriptor : propertyDescriptors) {
			if (propertyDescriptor != null) {
				PropertyDescriptor descr = createPropertyDescriptor(omElement, propertyDescriptor);
				if (descr != null) {
					propDescriptors.add(descr);
				}
			}
		}

		return propDescriptors;
	}

	/**
	 * @param omElement
	 * @param propertyDescriptor
	 * @return
	 */
	private static PropertyDescriptor createPropertyDescriptor(OMAbstractModelElement omElement,
			IPropertyDescriptor propertyDescriptor) {
		// Reads the property value by id, turns it into display text, and returns a row of
		// category, display name and text, or null when the text would be empty.
		PropertyDescriptor descr = null;
		String category = propertyDescriptor.getCategory();
		Object id = propertyDescriptor.getId();
		Object propertyValue = ModelUtilities.getPropertyValue(omElement, (String) id);

		String displayName = propertyDescriptor.getDisplayName();

		// For calendar schedules, "Snap to" holds epoch milliseconds as a Long, which is formatted
		// as a month-day-year date with ScheduleUtils.MDY_FORMATTER.
		if ("Snap to".equals(id)
				&& ModelUtilities.getPropertyValue(omElement, "Representation type") == RepresentationTypeEnum.calendar) {
			Calendar calendar = Calendar.getInstance();
			calendar.setTimeInMillis(((Long) propertyValue).longValue());
			propertyValue = ScheduleUtils.MDY_FORMATTER.format(calendar.getTime());
		}

		// Lists are turned into arrays by the type of their first element, so the array branches
		// below can join them; an empty list stays a list.
		if (propertyValue instanceof List) {
			List<?> vList = (List<?>) propertyValue;
			if (vList.size() > 0) {
				if (vList.get(0) instanceof String) {
					propertyValue = vList.toArray(new String[vList.size()]);
				} else if (vList.get(0) instanceof OMItemReference) {
					propertyValue = vList.toArray(new ItemReference[vList.size()]);
				}
			}
		}

		if (propertyValue != null) {
			// Исправить отображение свойств типа массив и список
			if (propertyValue instanceof OMItemReference[]) {
				// References are joined by full name with ", " between them and none after the
				// last.
				String stringArrayValue = "";
				OMItemReference[] references = (OMItemReference[]) propertyValue;
				for (int i = 0; i < references.length; i++) {
					stringArrayValue = stringArrayValue.concat(references[i].getFullName());
					if (i < references.length - 1) {
						stringArrayValue = stringArrayValue.concat(", ");
					}
				}
				propertyValue = stringArrayValue;
			} else if (propertyValue instanceof String[]) {
				// String arrays are joined the same way: {"a", "b", "c"} gives "a, b, c", and an
				// empty array gives "".
				String stringArrayValue = "";
				String[] stringArray = (String[]) propertyValue;
				for (int i = 0; i < stringArray.length; i++) {
					stringArrayValue = stringArrayValue.concat(stringArray[i]);
					if (i < stringArray.length - 1) {
						stringArrayValue = stringArrayValue.concat(", ");
					}
				}
				propertyValue = stringArrayValue;
			} else if (propertyValue instanceof double[]) {
				// Doubles are printed with String.valueOf, so {1, 2.5} gives "1.0, 2.5".
				String stringArrayValue = "";
				double[] doubleArray = (double[]) propertyValue;
				for (int i = 0; i < doubleArray.length; i++) {
					stringArrayValue = stringArrayValue.concat(String.valueOf(doubleArray[i]));
					if (i < doubleArray.length - 1) {
						stringArrayValue = stringArrayValue.concat(", ");
					}
				}
				propertyValue = stringArrayValue;
			} else if (((String) id).toLowerCase().contains("color") && propertyValue instanceof Integer) {
				propertyValue = PropertiesAdoptionUtils.getColor((Integer) propertyValue);
			} else if (propertyValue instanceof Enum<?>) {
				// Enum values are shown through HumanReadableEnums instead of their constant
				// names.
				propertyValue = HumanReadableEnums.getText((Enum<?>) propertyValue);
			} else if (propertyValue instanceof OMHideCondition) {
				OMHideCondition omHideCondition = (OMHideCondition) propertyValue;

				// A hide condition reads as parameter name, operation text and value code
				// separated by spaces.
				propertyValue = omHideCondition.getParameter().getName() + " "
						+ HumanReadableEnums.getText(omHideCondition.getOperation()) + " "
						+ omHideCondition.getValue().getCode();
			}

			// A value whose text is empty gives no row, so blank properties do not clutter the
			// report.
			if (!"".equals(propertyValue.toString())) {
				descr = new PropertyDescriptor(category, displayName, propertyValue.toString());
			}
		}
		return descr;
	}

	/**
	 * One expression row per custom expression of the variable, in the variable's order.
	 */
	private static List<CustomExpressionDescriptor> createCustomExpressions(OMDynamicVariable omDV) {
		List<CustomExpressionDescriptor> customExpressions = new ArrayList<>();
		for (OMCustomExpression omCE : omDV.getCustomExpressions()) {
			customExpressions.add(createCustomExpression(omCE));
		}
		return customExpressions;
	}

	private static CustomExpressionDescriptor createCustomExpression(OMCustomExpression omCE) {
		// Each row pairs a readable left-hand side built from the coordinates with the expression
		// code.
		return new CustomExpressionDescriptor(buildExpressionText(omCE), omCE.getExpression());
	}

	/**
	 * @param element
	 * @return
	 */
	private static String buildExpressionText(OMCustomExpression element) {
		String resstr = "";
		// The expression's parent is cast to the dynamic variable that owns it; its kind decides
		// the shape of the left-hand side.
		OMDynamicVariable dynamicElement = (OMDynamicVariable) element.getParent();
		String dynamicElementName = dynamicElement.getName();

		List<ISliceItemReference> list = element.getCoordinates();
		int size = list.size();

		// A stock variable gets the derivative form; flows and auxiliary variables get a plain
		// indexed name. Any other kind gets no prefix or suffix at all.
		if (dynamicElement instanceof OMStockVariable) {
			resstr = "d(" + dynamicElementName + " [";
		} else if (dynamicElement instanceof OMFlow) {
			resstr = dynamicElementName + " [";
		} else if (dynamicElement instanceof OMAuxVariable) {
			resstr = dynamicElementName + " [";
		}

		// Coordinates are listed by element name for dimension items and whole dimensions; other
		// reference kinds add no name, but the separator is still added.
		for (int i = 0; i < size; i++) {
			ISliceItemReference item = list.get(i);

			if (item instanceof OMDimensionItemReference) {
				resstr += ((OMDimensionItemReference) item).getElementName();
			} else if (item instanceof OMDimensionReference) {
				resstr += ((OMDimensionReference) item).getElementName();
			}

			if (i < size - 1) {
				resstr += ", ";
			}
		}

		// Example: stock "Pop" with coordinates Region and Age gives "d(Pop [Region, Age])/dt =";
		// a flow "Births" with Region gives "Births [Region] =".
		if (dynamicElement instanceof OMStockVariable) {
			resstr += "])/dt =";
		} else if (dynamicElement instanceof OMFlow) {
			resstr += "] =";
		} else if (dynamicElement instanceof OMAuxVariable) {
			resstr += "] =";
		}
		return resstr;
	}

	/**
	 * @param omTableFunction
	 * @return
	 */
	private static List<TableDataDescriptor> createTableData(OMTableFunction omTableFunction) {
		// One row per table function point, in the function's order.
		List<TableDataDescriptor> result = new ArrayList<>();
		for (OMTableFunctionValue v : omTableFunction.getValues()) {
			result.add(createTableDataItem(v));
		}
		return result;
	}

	private static TableDataDescriptor createTableDataItem(OMTableFunctionValue v) {
		// Argument and value are printed with String.valueOf.
		TableDataDescriptor descriptor = new TableDataDescriptor(String.valueOf(v.getArgument()),
				String.valueOf(v.getValue()));
		return descriptor;
	}

	private static List<ScheduleWeekIntervalDescriptor> createWeekIntervals(List<WeekSlice> slices) {
		// Short weekday names are fetched once and passed to every row as its header.
		List<String> weekdays = Arrays.asList(ScheduleUtils.getShortWeekdays());
		List<ScheduleWeekIntervalDescriptor> res = new ArrayList<>();

		for (WeekSlice slice : slices) {
			res.add(createWeekInterval(slice, weekdays));
		}

		return res;
	}

	private static ScheduleWeekIntervalDescriptor createWeekInterval(WeekSlice slice, List<String> weekdays) {

		// Seven "-" marks, one per weekday, are set to "+" for the days the slice covers. Day
		// columns {0, 2} give "+", "-", "+", "-", "-", "-", "-"; each column must be in 0..6.
		List<String> days = new ArrayList<>();
		for (int i = 0; i < 7; i++) {
			days.add("-");
		}
		int[] dayCols = slice.getDayColumns();

		for (int i = 0; i < dayCols.length; i++) {
			days.set(dayCols[i], "+");
		}

		// A row holds the weekday names, the day marks, the slice's start and end strings and its
		// value string.
		ScheduleWeekIntervalDescriptor weekID = new ScheduleWeekIntervalDescriptor(weekdays, days, slice.getStartString(), slice.getEndString(),slice.getValueString());
		return weekID;
	}
	
	private static List<ScheduleWeekIntervalTimeDescriptor> createWeekIntervalTimes(List<WeekSlice> slices) {
		// Same as createWeekIntervals, but the rows carry only a start time and a value.
		List<String> weekdays = Arrays.asList(ScheduleUtils.getShortWeekdays());
		List<ScheduleWeekIntervalTimeDescriptor> res = new ArrayList<>();

		for (WeekSlice slice : slices) {
			res.add(createWeekIntervalTime(slice, weekdays));
		}

		return res;
	}

	private static ScheduleWeekIntervalTimeDescriptor createWeekIntervalTime(WeekSlice slice, List<String> weekdays) {
		// Marks are built as in createWeekInterval: seven "-" with "+" on the slice's day columns.
		List<String> days = new ArrayList<>();

		for (int i = 0; i < 7; i++) {
			days.add("-");
		}
		int[] dayCols = slice.getDayColumns();

		for (int i = 0; i < dayCols.length; i++) {
			days.set(dayCols[i], "+");
		}

		ScheduleWeekIntervalTimeDescriptor weekITD = new ScheduleWeekIntervalTimeDescriptor(weekdays, days, slice.getStartString(),
				slice.getValueString());
		return weekITD;
	}
	
	private static List<ScheduleIntervalDescriptor> createIntervals(OMSchedule schedule) {
		// создание интервалов расписания
		RepeatTimeIntervalEnum repeatInterval = (RepeatTimeIntervalEnum) ModelUtilities.getPropertyValue(schedule,
				"Repeat time interval");
		// The schedule settings are read once by property name and reused for every interval.
		TimeUnitsIntervalEnum unitsInterval = (TimeUnitsIntervalEnum) ModelUtilities.getPropertyValue(schedule,
				"Time units interval");
		RepresentationTypeEnum type = (RepresentationTypeEnum) ModelUtilities.getPropertyValue(schedule,
				"Representation type");
		Long repeatTime = (Long) ModelUtilities.getPropertyValue(schedule, "Repeat time");
		List<ScheduleIntervalDescriptor> result = new ArrayList<>();

		for (OMInterval interval : schedule.getIntervals()) {
			// One row per interval, in schedule order.
			result.add(createInterval(repeatInterval, unitsInterval, type, repeatTime, interval));
		}
		return result;
	}

	private static ScheduleIntervalDescriptor createInterval(RepeatTimeIntervalEnum repeatInterval,
			TimeUnitsIntervalEnum unitsInterval, RepresentationTypeEnum type, Long repeatTime, OMInterval interval) {
		String start;
		String end;
		// In time-units representation, start and end are numbers converted to the chosen units;
		// otherwise they are time strings built from the repeat interval and repeat time.
		if (type == RepresentationTypeEnum.timeUnits) {
			start = String.valueOf(ScheduleUtils.getValueInUnits(interval.getStart(), unitsInterval));
			end = String.valueOf(ScheduleUtils.getValueInUnits(interval.getEnd(), unitsInterval));
		} else {
			// The repeat time is unboxed here, so it must be set whenever this branch runs.
			start = ScheduleUtils.getTimeString(interval.getStart(), repeatInterval, repeatTime.intValue());
			end = ScheduleUtils.getTimeString(interval.getEnd(), repeatInterval, repeatTime.intValue());
		}

		return new ScheduleIntervalDescriptor(start, end, String.valueOf(interval.getValue()));
	}
	
	private static List<ScheduleIntervalTimeDescriptor> createIntervalTimes(OMSchedule schedule) {

		RepeatTimeIntervalEnum repeatInterval = (RepeatTimeIntervalEnum) ModelUtilities.getPropertyValue(schedule,
				"Repeat time interval");
		TimeUnitsIntervalEnum unitsInterval = (TimeUnitsIntervalEnum) ModelUtilities.getPropertyValue(schedule,
				"Time units interval");
		RepresentationTypeEnum type = (RepresentationTypeEnum) ModelUtilities.getPropertyValue(schedule,
				"Representation type");
		Long repeatTime = (Long) ModelUtilities.getPropertyValue(schedule, "Repeat time");
		// One row per interval, holding only the start and the value.
		List<ScheduleIntervalTimeDescriptor> result = new ArrayList<>();

		for (OMInterval interval : schedule.getIntervals()) {
			result.add(createIntervalTime(repeatInterval, unitsInterval, type, repeatTime, interval));

		}
		return result;
	}

	private static ScheduleIntervalTimeDescriptor createIntervalTime(RepeatTimeIntervalEnum repeatInterval,
			TimeUnitsIntervalEnum unitsInterval, RepresentationTypeEnum type, Long repeatTime, OMInterval interval) {
		String start;
		// The start is converted as in createInterval: numeric units for time-units
		// representation, a time string otherwise.
		if (type == RepresentationTypeEnum.timeUnits) {
			start = String.valueOf(ScheduleUtils.getValueInUnits(interval.getStart(), unitsInterval));
		} else {
			start = ScheduleUtils.getTimeString(interval.getStart(), repeatInterval, repeatTime.intValue());

		}

		return new ScheduleIntervalTimeDescriptor(start, String.valueOf(interval.getValue()));
	}
	
	private static List<ScheduleExceptionDescriptor> createExceptions(OMSchedule schedule) {
		// One row per exception, in schedule order, with start and end times.
		List<ScheduleExceptionDescriptor> result = new ArrayList<>();
		for (OMException exception : schedule.getExceptions()) {
			result.add(createException(exception));
		}
		return result;
	}
	private static ScheduleExceptionDescriptor createException(OMException exception) {

		// The annual flag and the value are printed with String.valueOf; start and end use
		// ScheduleUtils' exception time format.
		return new ScheduleExceptionDescriptor(String.valueOf(exception.isAnnually()),
				ScheduleUtils.getExceptionTimeString(exception.getStart()),
				ScheduleUtils.getExceptionTimeString(exception.getEnd()), String.valueOf(exception.getValue()));
	}

	private static List<ScheduleExceptionDayDescriptor> createExceptionDays(OMSchedule schedule) {
		// One row per exception for all-day mode, with only the short start date.
		List<ScheduleExceptionDayDescriptor> result = new ArrayList<>();
		for (OMException exception : schedule.getExceptions()) {
			result.add(createExceptionDay(exception));
		}
		return result;
	}

	private static ScheduleExceptionDayDescriptor createExceptionDay(OMException exception) {

		// Only the start of the exception is shown, in the short format, since a whole-day
		// exception needs no end time.
		ScheduleExceptionDayDescriptor descriptor = new ScheduleExceptionDayDescriptor(
				String.valueOf(exception.isAnnually()),
				ScheduleUtils.getExceptionShortTimeString(exception.getStart()), String.valueOf(exception.getValue()));
		return descriptor;
	}

	private static List<ArgumentDescriptor> createArguments(List<OMMethodArgument> omArguments) {
		// One row per argument, with name and type, in declared order.
		List<ArgumentDescriptor> result = new ArrayList<>();
		for (OMMethodArgument argument : omArguments) {
			result.add(createArgument(argument));
		}
		return result;
	}

	private static ArgumentDescriptor createArgument(OMMethodArgument argument) {
		ArgumentDescriptor descriptor = new ArgumentDescriptor(argument.getName(), argument.getType());
		return descriptor;
	}

	private static List<DynamicEventParameterDescriptor> createDynamicEventParameters(OMDynamicEvent el) {
		// Dynamic event arguments are typed elements and become name and type rows, in argument
		// order.
		List<DynamicEventParameterDescriptor> descriptors = new ArrayList<>();
		for (ITypedElement arg : el.getArguments()) {
			descriptors.add(createDynamicEventParameter(arg));
		}
		return descriptors;
	}

	private static DynamicEventParameterDescriptor createDynamicEventParameter(ITypedElement arg) {
		DynamicEventParameterDescriptor descriptor = new DynamicEventParameterDescriptor(arg.getName(), arg.getType());
		return descriptor;
	}

	private static List<HideConditionDescriptor> createHideConditions(OMParameter omParameter) {
		List<HideConditionDescriptor> result = new ArrayList<>();

		// Hide conditions come from the parameter editor's condition tree, flattened into one list
		// before conversion.
		Collection<OMHideCondition> hideConditions = omParameter.getParamEditor().getHideConditionsTree().getFlattened();
		for (OMHideCondition hideCondition : hideConditions) {
			result.add(createHideCondition(hideCondition));
		}

		return result;
	}

	private static HideConditionDescriptor createHideCondition(OMHideCondition hideCondition) {
		// The operation is shown through HumanReadableEnums; the value is passed to the descriptor
		// as it is.
		HideConditionDescriptor descriptor = new HideConditionDescriptor(hideCondition.getParameter().getName(),
				HumanReadableEnums.getText(hideCondition.getOperation()), hideCondition.getValue());
		return descriptor;
	}

	

	private static List<PredefinedParameterValueDescriptor> createPredefinedValues(OMParameter omParameter) {
		List<PredefinedParameterValueDescriptor> result = new ArrayList<>();

		// Predefined values come from the parameter editor, one row per value with its name and
		// value.
		List<OMPredefParamValue> values = omParameter.getParamEditor().getPredefParamValues();
		for (OMPredefParamValue value : values) {
			result.add(createPredefinedValue(value));
		}
		return result;
	}

	private static PredefinedParameterValueDescriptor createPredefinedValue(OMPredefParamValue value) {
		PredefinedParameterValueDescriptor descriptor = new PredefinedParameterValueDescriptor(value.getName(),
				value.getValue());
		return descriptor;
	}

	private static List<ExperimentParameterDescriptor> createOptimizationParameters(
			OMOptimizationExperiment omExperiment) {
		List<ExperimentParameterDescriptor> descriptors = new ArrayList<ExperimentParameterDescriptor>();

		List<OMParameter> omParameters = new ArrayList<>();
		// Parameters are taken from the experiment's active object class; with no class set, the
		// list is empty and so is the section.
		OMActiveObjectClass omClass = omExperiment.getActiveObjectClass();
		if (omClass != null) {
			omParameters.addAll(omClass.getParameters());
		}

		for (OMParameter omParam : omParameters) {
			// The stored value is cast to the optimization kind, the only kind this experiment's
			// store is read as here.
			OMOptimizationExperimentParamValue value = (OMOptimizationExperimentParamValue) omExperiment
					.getParameterValuesStore().getParameterValue(omParam);
			descriptors.add(createOptimizationParameter(omParam.getName(), value));
		}

		return descriptors;
	}
	
	private static ExperimentParameterDescriptor createOptimizationParameter(String paramName,
			OMOptimizationExperimentParamValue value) {
		ExperimentParameterDescriptor result;
		// A FIXED parameter shows only its value; every other type shows min, max, step and
		// suggested value, with the value column left null.
		switch (value.getType()) {
		case FIXED:
			result = new ExperimentParameterDescriptor(paramName,
					PropertiesAdoptionUtils.getValue(value.getType().toString()), PropertiesAdoptionUtils.getValue(value.getValue()), null,
					null, null, null);
			break;
		default:
			result = new ExperimentParameterDescriptor(paramName,
					PropertiesAdoptionUtils.getValue(value.getType().toString()), null, PropertiesAdoptionUtils.getValue(value.getMin()),
					PropertiesAdoptionUtils.getValue(value.getMax()), PropertiesAdoptionUtils.getValue(value.getStep()),
					PropertiesAdoptionUtils.getValue(value.getSuggestedValue()));
			break;
		}
		return result;
	}

	private static List<StopConditionDescriptor> createParamVariationStopConditions(
			OMParamVariationExperiment omExperiment) {
		List<StopConditionDescriptor> descriptors = new ArrayList<>();
		// The count comes from the additional stop condition list, and each index is read back
		// through getStopCondition.
		int size = omExperiment.getModelTimeProperties().getAdditionalStopConditions().size();
		for (int i = 0; i < size; i++) {
			descriptors.add(createStopCondition(omExperiment.getModelTimeProperties().getStopCondition(i)));
		}

		return descriptors;
	}

	private static List<StopConditionDescriptor> createOptimizationStopConditions(
			OMOptimizationExperiment omExperiment) {
		List<StopConditionDescriptor> descriptors = new ArrayList<>();
		// The same loop as createParamVariationStopConditions, applied to an optimization
		// experiment.
		int size = omExperiment.getModelTimeProperties().getAdditionalStopConditions().size();
		for (int i = 0; i < size; i++) {
			descriptors.add(createStopCondition(omExperiment.getModelTimeProperties().getStopCondition(i)));
		}

		return descriptors;
	}

	private static StopConditionDescriptor createStopCondition(OMConditionBase omStopCondition) {
		// Each row holds the enabled flag and the expression passed through
		// PropertiesAdoptionUtils.getValue.
		return new StopConditionDescriptor( 
				omStopCondition.isEnabled(),
				PropertiesAdoptionUtils.getValue(omStopCondition.getExpression()));
	}


	private static List<RangeVarParameterDescriptor> createRangeVarParameters(
			OMParamVariationExperiment omExperiment) {
		List<RangeVarParameterDescriptor> descriptors = new ArrayList<RangeVarParameterDescriptor>();

		List<OMParameter> omParameters = new ArrayList<>();
		// As with optimization, parameters come from the experiment's class, and a missing class
		// gives no rows.
		OMActiveObjectClass omClass = omExperiment.getActiveObjectClass();
		if (omClass != null) {
			omParameters.addAll(omClass.getParameters());
		}

		for (OMParameter omParam : omParameters) {
			// Values come from the experiment's range variation store, one per class parameter.
			OMRangeVariationParamValue value = (OMRangeVariationParamValue) omExperiment.getRangeVariationParamValues()
					.getParameterValue(omParam);
			descriptors.add(createRangeVarParameter(omParam.getName(), value));
		}

		return descriptors;
	}

	private static RangeVarParameterDescriptor createRangeVarParameter(String paramName, OMRangeVariationParamValue value) {
		RangeVarParameterDescriptor result;
		// A FIXED parameter shows its expression; every other type shows from, to and step, with
		// the expression column left null.
		switch (value.getType()) {
		case FIXED:
			result = new RangeVarParameterDescriptor(paramName,
					PropertiesAdoptionUtils.getValue(value.getType().toString()), PropertiesAdoptionUtils.getValue(value.getExpression()),
					null, null, null);
			break;
		default:
			result = new RangeVarParameterDescriptor(paramName,
					PropertiesAdoptionUtils.getValue(value.getType().toString()), null, PropertiesAdoptionUtils.getValue(value.getFrom()),
					PropertiesAdoptionUtils.getValue(value.getTo()), PropertiesAdoptionUtils.getValue(value.getStep()));
			break;
		}
		return result;
	}

	private static List<FreeFormParameterDescriptor> createFreeFormParameters(
			OMParamVariationExperiment omExperiment) {
		List<FreeFormParameterDescriptor> descriptors = new ArrayList<FreeFormParameterDescriptor>();

		List<OMParameter> omParameters = new ArrayList<>();
		// Free-form rows cover every parameter of the experiment's class, with the expression read
		// from the free-form store.
		OMActiveObjectClass omClass = omExperiment.getActiveObjectClass();
		if (omClass != null) {
			omParameters.addAll(omClass.getParameters());
		}

		for (OMParameter omParam : omParameters) {
			OMFreeformParamValue value = (OMFreeformParamValue) omExperiment.getFreeformParamValues()
					.getParameterValue(omParam);
			descriptors.add(createFreeFormParameter(omParam.getName(), value));
		}

		return descriptors;
	}
	
	private static FreeFormParameterDescriptor createFreeFormParameter(String paramName, OMFreeformParamValue value) {
		// Only the parameter name and its expression are shown.
		return new FreeFormParameterDescriptor(paramName, PropertiesAdoptionUtils.getValue(value.getExpression()));
	}

	/**
	 * Возвращает список списков ссылочно связанных элементов
	 * 
	 * @param omaoc
	 * @return
	 */
	private static List<List<OMAbstractModelElement>> groupConnectedElements(OMActiveObjectClass omaoc) {
		// Splits links and flows into connected groups, each a list of connected elements, their
		// shadows and the connections themselves, so each group can become one diagram.
		List<List<OMAbstractModelElement>> result = new ArrayList<>();

		// Links and flows are copied into one working collection; processed connections are
		// removed from it until it is empty.
		Collection<IConnection> connections = new ArrayList<>(omaoc.getLinks());
		connections.addAll(omaoc.getFlows());

		while (connections.size() > 0) {
			// пока есть связи для обработки
			List<OMAbstractModelElement> currentLinkedElements = new ArrayList<>();

			Iterator<IConnection> outerIt = connections.iterator();
			// Any remaining connection seeds a new group with its source, its target, the shadows
			// of dynamic variable ends and the connection itself.
			if (outerIt.hasNext()) {
				// добавляем любую связь
				IConnection connection = outerIt.next();
				IConnectable source = connection.getSource();
				IConnectable target = connection.getTarget();
				// Null ends are skipped, so a dangling connection still forms a group, with just
				// its one end.
				if (source != null) {
					currentLinkedElements.add((OMAbstractModelElement) source);
					if (source instanceof OMDynamicVariable) {
						currentLinkedElements.addAll(((OMDynamicVariable) source).getShadows());
					}
				}
				if (target != null) {
					currentLinkedElements.add((OMAbstractModelElement) target);
					if (target instanceof OMDynamicVariable) {
						currentLinkedElements.addAll(((OMDynamicVariable) target).getShadows());
					}
				}
				currentLinkedElements.add((OMAbstractModelElement) connection);

				// The seed is removed from the collection so it cannot seed or join another group.
				connections.remove(connection);
			}

			// The inner scan grows the group: any remaining connection with an end already in the
			// group pulls in its other end and joins.
			boolean linked = false;
			Iterator<IConnection> innerIt = connections.iterator();
			while (innerIt.hasNext()) {
				IConnection connection = innerIt.next();
				IConnectable source = connection.getSource();
				IConnectable target = connection.getTarget();

				// проверяем, что связь коннектится
				if (source != null && currentLinkedElements.contains(source)) {
					// Only a new other end is added, so an element reached by several connections
					// appears once; shadows of new dynamic variable ends come with them.
					if (target != null && !currentLinkedElements.contains(target)) {
						currentLinkedElements.add((OMAbstractModelElement) target);
						if (target instanceof OMDynamicVariable) {
							currentLinkedElements.addAll(((OMDynamicVariable) target).getShadows());
						}
					}
					linked = true;
				}
				// The check is symmetric, so a connection can join from either end whatever its
				// direction.
				if (target != null && currentLinkedElements.contains(target)) {
					if (source != null && !currentLinkedElements.contains(source)) {
						currentLinkedElements.add((OMAbstractModelElement) source);
						if (source instanceof OMDynamicVariable) {
							currentLinkedElements.addAll(((OMDynamicVariable) source).getShadows());
						}
					}
					linked = true;
				}

				// The joined connection is removed from the collection, not through the iterator,
				// so the old iterator cannot be used again.
				if (linked) {
					currentLinkedElements.add((OMAbstractModelElement) connection);
					connections.remove(connection);

					// A fresh iterator restarts the scan, so connections skipped earlier are
					// checked again against the grown group. Links A-B, C-D, B-E seeded with A-B
					// give {A, B, A-B, E, B-E}, and then {C, D, C-D}.
					innerIt = connections.iterator();
					linked = false;
				}
			}

			// The scan ends only after a full pass finds no connection touching the group, so each
			// group is a complete connected set.
			result.add(currentLinkedElements);
		}

		return result;
	}
	
	/**
	 * Collections become multi-row data sources; overload resolution picks this method for any
	 * Collection argument.
	 */
	private static JRBeanCollectionDataSource toDataSource(Collection<?> elements) {
		return new JRBeanCollectionDataSource(elements);
	}
	
	/**
	 * Any single bean, such as a descriptor or image, becomes a one-row data source; Collection
	 * and String arguments go to the other overloads.
	 */
	private static JRBeanCollectionDataSource toDataSource(Object element) {
		return new JRBeanCollectionDataSource(Collections.<Object>singletonList(element));
	}
	
	private static List<EmbeddedObjectParameterDescriptor> createEmbeddedParameters(OMEmbeddedObject object) {
		List<EmbeddedObjectParameterDescriptor> descriptors = new ArrayList<>();
		List<OMParamValue> paramValues = object.getParamValues();

		// The owning class is looked up once; without one no parameter is treated as hidden.
		OMActiveObjectClass aoc = ModelUtilities.getParentAOC(object);
		for (OMParamValue pv : paramValues) {
			OMParameter parameter = pv.getParameter();
			// Parameters hidden for this object are skipped, so the report shows only what the
			// editor would show.
			if (aoc != null && ModelUtilities.isParameterHidden(object, aoc, parameter)) {
				continue;
			} else {
				// The position in the value list gives the index used in the property name, so the
				// list order must match the object's indexed parameter properties.
				EmbeddedObjectParameterDescriptor desc = createEmbeddedParameter(pv, object, paramValues.indexOf(pv));
				if (desc != null) {
					descriptors.add(desc);
				}
			}
		}
		return descriptors;
	}

	private static EmbeddedObjectParameterDescriptor createEmbeddedParameter(OMParamValue pv, OMEmbeddedObject object, int index) {
		EmbeddedObjectParameterDescriptor desc = null;
		String name = Parameter.getParameterEditorLabel(pv.getParameter());
		// The value is read as the indexed property "Parameter Value 0", "Parameter Value 1" and
		// so on, and cast to a code value.
		ICodeValue value = (ICodeValue) ModelUtilities.getPropertyValue(object, "Parameter Value " + index);

		// A parameter whose code is empty returns null and is left out by the caller.
		if (!"".equals(value.getCode())) {
			desc = new EmbeddedObjectParameterDescriptor(name, value);
		}

		return desc;
	}
	
	private static List<EmbeddedObjectStatisticDescriptor> createStatistics(OMEmbeddedObject object) {
		List<EmbeddedObjectStatisticDescriptor> result = new ArrayList<>();
		List<OMStatisticsItem> statistics = object.getStatistics();
		// One row per statistic, in the object's order.
		for (OMStatisticsItem stat : statistics) {
			EmbeddedObjectStatisticDescriptor statD = createStatistic(stat);
			result.add(statD);
		}
		return result;
	}

	private static EmbeddedObjectStatisticDescriptor createStatistic(OMStatisticsItem stat) {

		// A count statistic has no expression, so that column is null; the type is printed with
		// toString.
		return new EmbeddedObjectStatisticDescriptor(stat.getName(),
				stat.getType().toString(), 
				(stat.getType() == StatisticsTypeEnum.count)?null:stat.getExpression(), 
				stat.getCondition() 
				);
	}
	
	private static List<GISMapShapeFileDescriptor> createShapeFiles(GISMap map) {
		List<GISMapShapeFileDescriptor> result = new ArrayList<>();

		for (OMGISShapeFile file : map.getShapeFiles()) {
			result.add(createShapeFile(file));
		}

		return result;
	}

	private static GISMapShapeFileDescriptor createShapeFile(OMGISShapeFile file) {
		// Each shape file row holds file names, the name column index as text, and both colors
		// converted by PropertiesAdoptionUtils.getColor.
		return new GISMapShapeFileDescriptor(file.getShapeFileName(), file.getDbfFileName(),String.valueOf(file.getNameColumnIndex()),
				PropertiesAdoptionUtils.getColor(file.getLineColor()), PropertiesAdoptionUtils.getColor(file.getFillColor()));
	}

	private static List<CADDrawingLayerDescriptor> createLayers(OMCADDrawing drawing) {
		List<CADDrawingLayerDescriptor> result = new ArrayList<>();

		for (OMCADLayer layer : drawing.getLayers()) {
			result.add(createLayer(layer));
		}

		return result;
	}

	private static CADDrawingLayerDescriptor createLayer(OMCADLayer layer) {
		// Each layer row holds its visibility as "true" or "false" and its name.
		return new CADDrawingLayerDescriptor(String.valueOf(layer.isVisible()), layer.getName());
	}
	
	private static List<Histogram2dItemDescriptor> createHistogram2dItems(Histogram2D histogram2d) {
		List<Histogram2dItemDescriptor> items = new ArrayList<>();

		for (OMColoredExpression expression : histogram2d.getHistogramDataExpressions()) {
			items.add(createHistogram2dItem(expression));
		}

		return items;

	}

	private static Histogram2dItemDescriptor createHistogram2dItem(OMColoredExpression expression) {
		// One row per colored expression, with title, expression and converted color.
		Histogram2dItemDescriptor res = new Histogram2dItemDescriptor(expression.getTitle(), expression.getExpression(), 
				PropertiesAdoptionUtils.getColor(expression.getColor()));
		return res;
	}
	
	private static List<HistogramItemDescriptor> createHistogramItems(Histogram histogram) {
		List<HistogramItemDescriptor> items = new ArrayList<>();

		for (OMHistogramExpression expression : histogram.getHistogramDataExpressions()) {
			items.add(createHistogramItem(expression));
		}

		return items;
	}

	private static HistogramItemDescriptor createHistogramItem(OMHistogramExpression expression) {
		// The line width is printed with String.valueOf; every color passes through
		// PropertiesAdoptionUtils.getColor.
		HistogramItemDescriptor res = new HistogramItemDescriptor(expression.getTitle(),
				expression.getExpression(), 
				PropertiesAdoptionUtils.getColor(expression.getColorPDF()),
				PropertiesAdoptionUtils.getColor(expression.getColorCDF()),
				PropertiesAdoptionUtils.getColor(expression.getColorMean()),
				String.valueOf(expression.getLineWidth()),
				PropertiesAdoptionUtils.getColor(expression.getColorLowPercent()),
				PropertiesAdoptionUtils.getColor(expression.getColorHighPercent()));
		return res;
	}
	
	private static List<TimeColorChartItemDescriptor> createTimeColorItems(TimeColorChart chart) {
		List<TimeColorChartItemDescriptor> items = new ArrayList<>();

		for (OMDataSequenceExpression expression : chart.getDatasetExpressions()) {
			items.add(createTimeColorItem(expression));
		}

		return items;
	}

	private static TimeColorChartItemDescriptor createTimeColorItem(OMDataSequenceExpression expression) {
		// The mode column reads "value" or "dataset", and only the expression matching that mode
		// is filled; the other is null.
		TimeColorChartItemDescriptor res = new TimeColorChartItemDescriptor(expression.getTitle(),
				expression.isUseValueExpression() ? "value" : "dataset",
				expression.isUseValueExpression() ? null : expression.getExpression(),
				expression.isUseValueExpression() ? expression.getValueExpression() : null
						);
		return res;
	}
	
	private static List<ColorMappingDescriptor> createColorMappings(TimeColorChart chart) {
		List<ColorMappingDescriptor> items = new ArrayList<>();

		for (OMColorMapping colorMapping : chart.getColorConditionExpressions()) {
			items.add(createColorMapping(colorMapping));
		}

		return items;
	}

	private static ColorMappingDescriptor createColorMapping(OMColorMapping colorMapping) {
		// A mapping row holds the compare type, the converted color and the code of its condition
		// expression.
		ColorMappingDescriptor res = new ColorMappingDescriptor(colorMapping.getCompareType(),
				PropertiesAdoptionUtils.getColor(colorMapping.getColor()), colorMapping.getExpression().getCode()
				);
		return res;
	}

	private static List<TimeStackChartItemDescriptor> createTimeStackItems(TimeStackChart chart) {
		List<TimeStackChartItemDescriptor> items = new ArrayList<>();

		for (OMDataSequenceExpression expression : chart.getDatasetExpressions()) {
			items.add(createTimeStackItem(expression));
		}

		return items;
	}

	private static TimeStackChartItemDescriptor createTimeStackItem(OMDataSequenceExpression expression) {
		// Same mode rule as time color items, plus the item's converted color.
		TimeStackChartItemDescriptor res = new TimeStackChartItemDescriptor(expression.getTitle(),
				expression.isUseValueExpression() ? "value" : "dataset",
				expression.isUseValueExpression() ? null : expression.getExpression(),
				expression.isUseValueExpression() ? expression.getValueExpression() : null,
				PropertiesAdoptionUtils.getColor(expression.getColor())
				);
		return res;
	}

	private static List<TimePlotItemDescriptor> createTimePlotItems(TimePlot plot) {
		List<TimePlotItemDescriptor> items = new ArrayList<>();

		for (OMPlotExpression expression : plot.getDatasetExpressions()) {
			items.add(createTimePlotItem(expression, plot));
		}
		return items;
	}

	private static TimePlotItemDescriptor createTimePlotItem(OMPlotExpression expression, AbstractPlot plot) {
		// The draw-line flag and interpolation belong to the plot, not the item, so every item of
		// one plot repeats them.
		TimePlotItemDescriptor res = new TimePlotItemDescriptor(expression.getTitle(),
				expression.isUseValueExpression() ? "value" : "dataset",
				expression.isUseValueExpression() ? null : expression.getExpression(),
				expression.isUseValueExpression() ? expression.getValueExpression() : null,
				expression.getPointStyle().toString(),	
				PropertiesAdoptionUtils.getColor(expression.getColor()),
				String.valueOf(plot.isDrawLine()),
				String.valueOf(expression.getLineWidth()),
				plot.getInterpolation().toString());
		return res;
	}
	
	private static List<PlotItemDescriptor> createPlotItems(Plot plot) {
		List<PlotItemDescriptor> items = new ArrayList<>();

		for (OMPlotExpression expression : plot.getDatasetExpressions()) {
			items.add(createPlotItem(expression, plot));
		}
		return items;
	}

	private static PlotItemDescriptor createPlotItem(OMPlotExpression expression, AbstractPlot plot) {
		// In value mode both the horizontal axis and value expressions are shown and the dataset
		// expression is null; in dataset mode it is the reverse.
		PlotItemDescriptor res = new PlotItemDescriptor(expression.getTitle(),
				expression.isUseValueExpression() ? "value" : "dataset",
				expression.isUseValueExpression() ? null : expression.getExpression(),
				expression.isUseValueExpression() ? expression.getHorizontalAxisValueExpression() : null,
				expression.isUseValueExpression() ? expression.getValueExpression() : null,
				expression.getPointStyle().toString(),
				PropertiesAdoptionUtils.getColor(expression.getColor()),
				String.valueOf(plot.isDrawLine()),	
				String.valueOf(expression.getLineWidth()),
				plot.getInterpolation().toString()
			);
				
				
		return res;
	}
	
	private static List<OrdinaryChartItemDescriptor> createOrdinaryChartItems(AbstractOrdinaryChart chart) {
		List<OrdinaryChartItemDescriptor> items = new ArrayList<>();

		for (OMDataItem dataItem : chart.getDataItems()) {
			items.add(createOrdinaryChartItem(dataItem));
		}
		return items;
	}
	
	private static OrdinaryChartItemDescriptor createOrdinaryChartItem(OMDataItem dataItem) {

		// Each data item row holds its title, converted color and expression, in the chart's
		// order.
		OrdinaryChartItemDescriptor itemDescriptor = new OrdinaryChartItemDescriptor(dataItem.getTitle(),
				PropertiesAdoptionUtils.getColor(dataItem.getColor()), dataItem.getExpression());

		return itemDescriptor;
	}
	
	/**
	 * Возвращает дескриптор диаграммы действий
	 * 
	 * @param chart
	 * @return
	 */
	private static ActionchartDescriptor createActionchart(OMActionChart chart) {
		// The main action chart block gets its general part plus its argument rows, built like
		// function arguments.
		ActionchartDescriptor result = ElementDescriptor.createDescriptor(ActionchartDescriptor.class,
				createGeneralDescriptor(chart));
		// Заполняем аргументы
		result.setArguments(toDataSource(createArguments(chart.getArguments())));
		return result;
	}

}
