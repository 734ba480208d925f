/*
 * Precompiles .jrxml templates into serialized .report files for each page size and orientation,
 * and uses those files to build model reports exported to PDF, DOCX or HTML. The compile path
 * (main, compileReports, scaleBand) reads each template and stretches its horizontal layout to the
 * target page width. It then writes the result under a size/orientation folder. The generation
 * path (generateReport) resolves all sub-template paths through buildTemplates, fills the main
 * serialized report in one progress-dialog run, and exports it with createExporter and exportTo in
 * a second run; the fill must finish before the export starts.
 */
package com.miremex.report;

import com.miremex.objectmodel.elements.OMAbstractModelElement;
import com.miremex.objectmodel.elements.OMModel;
import com.miremex.report.resources.ReportMessages;
import com.miremex.util.CommonFileUtils;
import com.miremex.util.ErrorHandlingUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Stream;

import lombok.SneakyThrows;

import net.sf.jasperreports.engine.JRAbstractExporter;
import net.sf.jasperreports.engine.JRBand;
import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRElement;
import net.sf.jasperreports.engine.JRGroup;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.base.JRBaseReport;
import net.sf.jasperreports.engine.export.HtmlExporter;
import net.sf.jasperreports.engine.export.JRExportProgressMonitor;
import net.sf.jasperreports.engine.export.JRPdfExporter;
import net.sf.jasperreports.engine.export.ooxml.JRDocxExporter;
import net.sf.jasperreports.export.SimpleDocxReportConfiguration;
import net.sf.jasperreports.export.SimpleExporterInput;
import net.sf.jasperreports.export.SimpleHtmlExporterOutput;
import net.sf.jasperreports.export.SimpleHtmlReportConfiguration;
import net.sf.jasperreports.export.SimpleOutputStreamExporterOutput;
import net.sf.jasperreports.export.SimplePdfReportConfiguration;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.program.Program;
import org.eclipse.swt.widgets.Display;
import org.osgi.framework.Bundle;

/**
 * Holds only static helpers and keeps no state between calls.
 */
public class ReportUtils {

	@SneakyThrows
	public static void compileReports(String dir, final boolean overwrite)  {
		if (dir == null) {
			throw new IllegalArgumentException("Directory must be not null!");
		}
		// A trailing separator lets file and folder names be joined by plain concatenation below.
		final String dirPath = dir.endsWith(File.separator) ? dir : dir.concat(File.separator);
		String[] fileNames = new File(dirPath).list();
		if (fileNames == null) {
			return;
		}
		for (String fileName : fileNames) {
			if (fileName.endsWith(".jrxml")) {
				// The base name is the text before the first ".jrxml", so "Model.jrxml" gives
				// "Model".
				String baseName = fileName.substring(0, fileName.indexOf(".jrxml"));
				System.err.println(String.format("%s: compiling...", dirPath + fileName));
				// page width the templates are laid out for
				final int basePageWidth = PageSizeEnum.A4.getPageWidth();
				for (PageSizeEnum pageSize : PageSizeEnum.values()) {
					for (PageOrientationEnum orientation : PageOrientationEnum.values()) {
						// The template is compiled afresh for every size and orientation, so each
						// variant is scaled from the unscaled layout rather than from a previous
						// variant's result.
						JasperReport report = JasperCompileManager.compileReport(dirPath + fileName);
						int pageWidth, pageHeight;
						// Landscape swaps the size's width and height, so a landscape page is as
						// wide as the portrait page is tall.
						if (orientation == PageOrientationEnum.LANDSCAPE) {
							pageWidth = pageSize.getPageHeight();
							pageHeight = pageSize.getPageWidth();
						} else {
							pageWidth = pageSize.getPageWidth();
							pageHeight = pageSize.getPageHeight();
						}
						if (fileName.equals("Description.jrxml")) {
							System.out.println();
						}
						// JRBaseReport offers no setters for page geometry, so these private
						// fields are read and written by reflection and must exist under these
						// names in the JasperReports classes in use.
						Field fPageWidth = JRBaseReport.class.getDeclaredField("pageWidth");
						Field fLeftMargin = JRBaseReport.class.getDeclaredField("leftMargin");
						Field fRightMargin = JRBaseReport.class.getDeclaredField("rightMargin");


						fPageWidth.setAccessible(true);
						fLeftMargin.setAccessible(true);
						fRightMargin.setAccessible(true);
						// The left plus right margin is kept unchanged; only the printable width
						// between the margins is scaled.
						int distance = fLeftMargin.getInt(report) + fRightMargin.getInt(report);
						fLeftMargin.setAccessible(false);
						fRightMargin.setAccessible(false);
						int newWidth, oldWidth;
						oldWidth = fPageWidth.getInt(report);
						// The page width scales by target width over A4 width with integer
						// division, which truncates. With an A4 width of 595, a target of 842 and
						// a template width of 595, the result is 595*842/595 = 842.
						newWidth = fPageWidth.getInt(report) * pageWidth / basePageWidth;
						try {
							fPageWidth.setInt(report, newWidth);
						} finally {
							fPageWidth.setAccessible(false);	
						}
						Field fPageHeight = JRBaseReport.class.getDeclaredField("pageHeight");
						fPageHeight.setAccessible(true);
						try {
							// The height is set to the target height directly rather than scaled,
							// and no vertical position or height of any element is changed.
							fPageHeight.setInt(report, pageHeight);
						} finally {
							fPageHeight.setAccessible(false);
						}
						// From here both widths are printable widths, page width minus both
						// margins. With margins 20 and 20, 595 becomes 555 and 842 becomes 802,
						// giving the ratio 802/555 that is used for bands and for the column
						// width.
						newWidth -= distance;
						oldWidth -= distance;
						Field fColumnWidth = JRBaseReport.class.getDeclaredField("columnWidth");
						// Detail bands are scaled with the same printable-width ratio as the other
						// sections.
						for (JRBand band : report.getDetailSection().getBands()) {
							scaleBand(report, band, newWidth, oldWidth);
						}
						fColumnWidth.setAccessible(true);
						try {
							// The column width is scaled by the same ratio in integer arithmetic,
							// so the result is truncated.
							fColumnWidth.setInt(report, fColumnWidth.getInt(report) * newWidth / oldWidth);
						} finally {
							fColumnWidth.setAccessible(false);
						}
						// getGroups may be null for a template with no groups; for each group,
						// only its header bands are rescaled here.
						if (report.getGroups() != null) {
							for (JRGroup group : report.getGroups()) {
								for (JRBand band : group.getGroupHeaderSection().getBands()) {
									scaleBand(report, band, newWidth, oldWidth);
								}
							}
						}
						// These sections may be absent from a template; scaleBand returns at once
						// for a null band.
						scaleBand(report, report.getPageHeader(), newWidth, oldWidth);
						scaleBand(report, report.getPageFooter(), newWidth, oldWidth);
						scaleBand(report, report.getLastPageFooter(), newWidth, oldWidth);
						scaleBand(report, report.getColumnHeader(), newWidth, oldWidth);
						scaleBand(report, report.getColumnFooter(), newWidth, oldWidth);
						// For a size whose toString is "A4", landscape orientation and base
						// "Model", this yields dir + "a4/landscape/Model.report".
						String reportPath = dirPath + pageSize.toString().toLowerCase() + File.separator + orientation.toString().toLowerCase() + File.separator + baseName + ".report";
						File file = new File(reportPath);
						// With overwrite false, a variant already on disk is left as it is.
						if (overwrite || !file.exists()) {
							// Creates the size and orientation folders on first use.
							file.getParentFile().mkdirs();
							// Plain Java serialization of the compiled report; readReport reverses
							// it, so writer and reader need compatible JasperReports classes.
							ObjectOutputStream os = new ObjectOutputStream(new FileOutputStream(reportPath));
							os.writeObject(report);
							os.flush();
							os.close();
							System.err.println(String.format("%s: created!", reportPath));
						}
					}
				}
			}
		}
		System.err.println("DONE");
	}

	/**
	 * Scales the x position and width of each element directly in the band by newWidth/oldWidth,
	 * computing in float and rounding. With x=100, width=50, new=802 and old=555, x becomes
	 * round(144.50...)=145 and width becomes round(72.25...)=72. Vertical positions and heights
	 * are left as they are, and a null band is ignored.
	 */
	private static void scaleBand(JasperReport report, JRBand band, int newWidth, int oldWidth) {
		if (band == null) {
			return;
		}
		for (JRElement element : band.getElements()) {
			element.setX(Math.round(1f * element.getX() * newWidth / oldWidth));
			element.setWidth(Math.round(1f * element.getWidth() * newWidth / oldWidth));
		}
	}

	/**
	 * Returns a new exporter for pdf, docx or html and null for any other format, which
	 * generateReport reports as unsupported.
	 */
	private static JRAbstractExporter createExporter(ReportFormatEnum rfe) {
		JRAbstractExporter exporter = null;
		switch (rfe) {
			case pdf :
				exporter = new JRPdfExporter();
				break;
			case docx :
				exporter = new JRDocxExporter();
				break;
			case html :
				exporter = new HtmlExporter();
			default :
				break;
		}
		return exporter;
	}

	/**
	 * Sets the filled print as input and the file as output, then runs the export synchronously on
	 * the calling thread. A configuration is set only when a progress monitor is given, so the
	 * HTML option to ignore page margins applies only in that case. For a format outside the three
	 * cases, no output is set before exportReport is called.
	 */
	@SneakyThrows
	public static void exportTo(ReportFormatEnum rfe, JRAbstractExporter exporter, File file, JasperPrint jasperPrint, JRExportProgressMonitor progressMonitor) {
		exporter.setExporterInput(new SimpleExporterInput(jasperPrint));
		switch (rfe) {
			case pdf :
				exporter.setExporterOutput(new SimpleOutputStreamExporterOutput(file));
				if (progressMonitor != null) {
					SimplePdfReportConfiguration configuration = new SimplePdfReportConfiguration();
					configuration.setProgressMonitor(progressMonitor);
					exporter.setConfiguration(configuration);
				}
				break;
			case docx :
				exporter.setExporterOutput(new SimpleOutputStreamExporterOutput(file));
				if (progressMonitor != null) {
					SimpleDocxReportConfiguration configuration = new SimpleDocxReportConfiguration();
					configuration.setProgressMonitor(progressMonitor);
					exporter.setConfiguration(configuration);
				}
				break;
			case html :
				exporter.setExporterOutput(new SimpleHtmlExporterOutput(file));
				if (progressMonitor != null) {
					SimpleHtmlReportConfiguration configuration = new SimpleHtmlReportConfiguration();
					configuration.setIgnorePageMargins(true);
					configuration.setProgressMonitor(progressMonitor);
					exporter.setConfiguration(configuration);
				}
				break;

			default :
				break;
		}
			// Writes the whole document to the file; any failure is rethrown unchecked through
			// @SneakyThrows.
			exporter.exportReport();
	}

	/**
	 * Hands the path to SWT, which opens it with the program the desktop associates with its
	 * extension.
	 */
	public static void runReportFile(String path) {
		Program.launch(path);
	}

	/**
	 * Returns the absolute path of the written report, or null when the format has no exporter or
	 * the export dialog ends with Window.CANCEL. It needs the SWT UI thread, because
	 * Display.getCurrent() is used for the dialog's parent shell.
	 */
	@SneakyThrows
	public static String generateReport(final String outputPath, final ReportFormatEnum format, final OMModel model,
	                                    final Map<OMAbstractModelElement, Boolean> selected, final Map<ReportElementCategoryEnum, Boolean> categories, final String templateName)  {
		ProgressMonitorDialog progressMonitorDialog = new ProgressMonitorDialog(Display.getCurrent().getActiveShell());
		// One-element arrays carry results out of the anonymous runnables, which can capture only
		// effectively final locals.
		final JRDataSource[] dataSources = new JRDataSource[1];
		final JasperPrint[] jasperPrints = new JasperPrint[1];
		// templateName is joined by plain concatenation, so it must end with a separator for names
		// such as "Model.report" to land inside it.
		final String templatePath = ReportConstants.MIREMEX_MODEL_REPORT_TEMPLATES_PATH + templateName;
		// All sub-template paths are resolved once, on the calling thread, before the fill starts.
		final HashMap<String, Object> templates = buildTemplates(format, templatePath);
		// fork=false runs the fill on the UI thread with cancel disabled, so the filled print
		// exists before the export below begins.
		progressMonitorDialog.run(false, false, new IRunnableWithProgress() {

			@Override
			public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
				try {
					monitor.beginTask(ReportMessages.prepareDataForDocument, IProgressMonitor.UNKNOWN);
					dataSources[0] = ReportDataProvider.getReportDataSource(model, selected, categories);

					monitor.setTaskName(ReportMessages.fillDocument);
					// HTML output is filled from its own main report; every other format uses
					// Model.report.
					String modelReportName = format == ReportFormatEnum.html ?
						"ModelHTML.report" : "Model.report";
					JasperReport jasperReport = readReport(getPath(templatePath + modelReportName));
					// The templates map supplies the sub-template paths, REPORT_LOCALE and the
					// nested subreport map as fill parameters.
					jasperPrints[0] = JasperFillManager.fillReport(jasperReport, templates, dataSources[0]);
				} catch (Throwable e) {
					// The wrapper lets the dialog's run rethrow the failure; this method has no
					// catch around the first run, so it propagates through @SneakyThrows.
					throw new InvocationTargetException(e);
				} finally {
					monitor.done();
				}
			}
		});
		final File file = new File(outputPath);

		// The exporter is created after the fill has finished, so an unsupported format still
		// costs a complete fill before the error dialog appears.
		JRAbstractExporter exporter = createExporter(format);
		if (exporter == null) {
			ErrorHandlingUtils.showErrorDialog(
				ReportPlugin.getDefault(),
				String.format("Such report format isn't supported yet: %s", format.toString()));
			return null;
		}
		try {
		// fork=true runs the export on a background thread while the dialog reports progress, with
		// cancel disabled.
		progressMonitorDialog.run(true, false, new IRunnableWithProgress() {

			@Override
			public void run(final IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
				try {
					// The page count sizes the monitor's task; PageExportProgressMonitor converts
					// the exporter's per-page progress into monitor steps.
					int totalPageCount = jasperPrints[0].getPages().size();
					monitor.beginTask(ReportMessages.exportReport, totalPageCount);
					ReportUtils.exportTo(format, exporter, file, jasperPrints[0], new PageExportProgressMonitor(monitor, totalPageCount));
				} catch (Throwable e) {
					throw new InvocationTargetException(e);
				} finally {
					monitor.done();
				}
			}
		});
		} catch (InvocationTargetException e) {
			// Failures propagate unless the dialog's return code is Window.CANCEL.
			if (progressMonitorDialog.getReturnCode() != Window.CANCEL) {
				throw e;
			}
		} catch (InterruptedException e) {
			if (progressMonitorDialog.getReturnCode() != Window.CANCEL) {
				throw e;
			}
		} finally {
			// This finally block returns null whenever the return code is CANCEL, which also drops
			// any exception caught above.
			if (progressMonitorDialog.getReturnCode() == Window.CANCEL) {
				// Removes whatever part of the output file was written before the cancel.
				file.delete();
				return null;
			}
		}
		return file.getAbsolutePath();
	}

	/**
	 * Builds the fill parameters, mapping parameter names to absolute .report paths, plus a nested
	 * map for subreports under SUBREPORT_PARAMETERS_MAP and the report locale. Keys must match the
	 * parameter names the templates read, and several names appear in both maps.
	 */
	private static HashMap<String, Object> buildTemplates(ReportFormatEnum format, String templatesPath) {
		HashMap<String, Object> templates = new HashMap<>();
		HashMap<String, Object> subTemplates = new HashMap<>();
		templates.put("generalTempl", resolvePath(templatesPath + "General.report"));
		templates.put("propertyTempl", resolvePath(templatesPath + "Property.report"));
		templates.put("descriptionTempl", resolvePath(templatesPath + "Description.report"));
		templates.put("simpleElementTempl", resolvePath(templatesPath + "SimpleElement.report"));
		templates.put("experimentTempl", resolvePath(templatesPath + "Experiment.report"));
		templates.put("aocTempl", resolvePath(templatesPath + "AOC.report"));
		templates.put("dimensionTempl", resolvePath(templatesPath + "Dimension.report"));
		templates.put("optionsListTempl", resolvePath(templatesPath + "OptionsList.report"));
		templates.put("miremexDatabaseTempl", resolvePath(templatesPath + "MiremexDatabase.report"));


		subTemplates.put("propertyTempl", resolvePath(templatesPath + "Property.report"));
		subTemplates.put("generalTempl", resolvePath(templatesPath + "General.report"));
		subTemplates.put("descriptionTempl", resolvePath(templatesPath + "Description.report"));

		subTemplates.put("simpleElementTempl", resolvePath(templatesPath + "SimpleElement.report"));
		subTemplates.put("experimentParameterTempl", resolvePath(templatesPath + "ExperimentParameter.report"));
		subTemplates.put("rangeVarParameterTempl", resolvePath(templatesPath + "RangeVariationParameter.report"));
		subTemplates.put("freeFormParameterTempl", resolvePath(templatesPath + "FreeformParameter.report"));

		subTemplates.put("stopConditionTempl", resolvePath(templatesPath + "StopCondition.report"));
		subTemplates.put("parameterTempl", resolvePath(templatesPath + "Parameter.report"));
		subTemplates.put("predefinedParameterValueTempl", resolvePath(templatesPath + "PredefinedParameterValue.report"));

		subTemplates.put("hideConditionTempl", resolvePath(templatesPath + "HideCondition.report"));
		subTemplates.put("dynamicEventTempl", resolvePath(templatesPath + "DynamicEvent.report"));
		subTemplates.put("dynamicEventParameterTempl", resolvePath(templatesPath + "DynamicEventParameter.report"));

		subTemplates.put("functionTempl", resolvePath(templatesPath + "Function.report"));
		subTemplates.put("argumentTempl", resolvePath(templatesPath + "Argument.report"));
		subTemplates.put("tableFunctionTempl", resolvePath(templatesPath + "TableFunction.report"));
		subTemplates.put("tableFunctionDataTempl", resolvePath(templatesPath + "TableFunctionData.report"));

		subTemplates.put("customDistributionTempl", resolvePath(templatesPath + "CustomDistribution.report"));
		subTemplates.put("customDistributionOptionValueTempl", resolvePath(templatesPath + "CustomDistributionOptionValue.report"));
		subTemplates.put("customDistributionRangeTempl", resolvePath(templatesPath + "CustomDistributionRange.report"));
		subTemplates.put("customDistributionFrequencyTableTempl", resolvePath(templatesPath + "CustomDistributionFrequencyTable.report"));
		subTemplates.put("customDistributionObservedSampleTempl", resolvePath(templatesPath + "CustomDistributionObservedSample.report"));

		subTemplates.put("scheduleTempl", resolvePath(templatesPath + "Schedule.report"));
		subTemplates.put("weekIntervalTempl", resolvePath(templatesPath + "WeekInterval.report"));
		subTemplates.put("weekIntervalTimeTempl", resolvePath(templatesPath + "WeekIntervalTime.report"));
		subTemplates.put("intervalTempl", resolvePath(templatesPath + "Interval.report"));
		subTemplates.put("intervalTimeTempl", resolvePath(templatesPath + "IntervalTime.report"));
		subTemplates.put("exceptionTempl", resolvePath(templatesPath + "Exception.report"));
		subTemplates.put("exceptionDayTempl", resolvePath(templatesPath + "ExceptionDay.report"));

		subTemplates.put("sdDiagramTempl", resolvePath(templatesPath + "SDDiagram.report"));
		subTemplates.put("dynamicVariableTempl", resolvePath(templatesPath + "DynamicVariable.report"));
		subTemplates.put("customExpressionTempl", resolvePath(templatesPath + "CustomExpression.report"));

		subTemplates.put("statechartTempl", resolvePath(templatesPath + "Statechart.report"));
		subTemplates.put("actionchartGroupTempl", resolvePath(templatesPath + "ActionchartGroup.report"));
		subTemplates.put("actionchartTempl", resolvePath(templatesPath + "Actionchart.report"));

		subTemplates.put("cadDrawingTempl", resolvePath(templatesPath + "CadDrawing.report"));
		subTemplates.put("cadDrawingLayerTempl", resolvePath(templatesPath + "CadDrawingLayer.report"));
		subTemplates.put("gisMapTempl", resolvePath(templatesPath + "GisMap.report"));
		subTemplates.put("gisMapShapeFileTempl", resolvePath(templatesPath + "GisMapShapeFile.report"));
		subTemplates.put("groupTempl", resolvePath(templatesPath + "Group.report"));

		subTemplates.put("ordinaryChartTempl", resolvePath(templatesPath + "OrdinaryChart.report"));
		subTemplates.put("ordinaryChartItemTempl", resolvePath(templatesPath + "OrdinaryChartItem.report"));
		subTemplates.put("plotTempl", resolvePath(templatesPath + "Plot.report"));
		subTemplates.put("plotItemTempl", resolvePath(templatesPath + "PlotItem.report"));
		subTemplates.put("timePlotTempl", resolvePath(templatesPath + "TimePlot.report"));
		subTemplates.put("timePlotItemTempl", resolvePath(templatesPath + "TimePlotItem.report"));
		subTemplates.put("timeStackChartTempl", resolvePath(templatesPath + "TimeStackChart.report"));
		subTemplates.put("timeStackChartItemTempl", resolvePath(templatesPath + "TimeStackChartItem.report"));
		subTemplates.put("timeColorChartTempl", resolvePath(templatesPath + "TimeColorChart.report"));
		subTemplates.put("timeColorChartItemTempl", resolvePath(templatesPath + "TimeColorChartItem.report"));
		subTemplates.put("colorMappingTempl", resolvePath(templatesPath + "ColorMapping.report"));
		subTemplates.put("histogramTempl", resolvePath(templatesPath + "Histogram.report"));
		subTemplates.put("histogramItemTempl", resolvePath(templatesPath + "HistogramItem.report"));
		subTemplates.put("histogram2dTempl", resolvePath(templatesPath + "Histogram2d.report"));
		subTemplates.put("histogram2dItemTempl", resolvePath(templatesPath + "Histogram2dItem.report"));

		// PDF output uses its own picture sub-template; every other format uses Picture.report.
		if (format == ReportFormatEnum.pdf) {
			subTemplates.put("pictureTempl", resolvePath(templatesPath + "PicturePDF.report"));
		} else {
			subTemplates.put("pictureTempl", resolvePath(templatesPath + "Picture.report"));
		}

		subTemplates.put("queryTempl", resolvePath(templatesPath + "Query.report"));
		subTemplates.put("queryMappingTempl", resolvePath(templatesPath + "QueryMapping.report"));

		subTemplates.put("insertTempl", resolvePath(templatesPath + "Insert.report"));
		subTemplates.put("insertMappingTempl", resolvePath(templatesPath + "InsertMapping.report"));

		subTemplates.put("updateTempl", resolvePath(templatesPath + "Update.report"));
		subTemplates.put("updateMappingTableTempl", resolvePath(templatesPath + "UpdateMappingTable.report"));

		subTemplates.put("embeddedObjectStatisticTempl", resolvePath(templatesPath + "EmbeddedObjectStatistic.report"));
		subTemplates.put("embeddedObjectParameterTempl", resolvePath(templatesPath + "EmbeddedObjectParameter.report"));
		subTemplates.put("embeddedObjectTempl", resolvePath(templatesPath + "EmbeddedObject.report"));

		subTemplates.put("optionTempl", resolvePath(templatesPath + "Option.report"));
		subTemplates.put("dimensionItemTempl", resolvePath(templatesPath + "DimensionItem.report"));

		subTemplates.put("markupTempl", resolvePath(templatesPath + "Markup.report"));

		subTemplates.put("databaseTableTempl", resolvePath(templatesPath + "DatabaseTable.report"));
		subTemplates.put("databaseColumnTempl", resolvePath(templatesPath + "DatabaseColumn.report"));

		// The OSGi language property, such as "de_DE", becomes the tag "de-DE" and the German
		// (Germany) locale; without it, the JVM default locale is used.
		String language = System.getProperty("osgi.nl");
		Locale locale = language == null ? Locale.getDefault() : Locale.forLanguageTag(language.replace('_', '-'));
		templates.put("REPORT_LOCALE", locale);
		templates.put("SUBREPORT_PARAMETERS_MAP", subTemplates);
		return templates;
	}

	/**
	 * Maps a bundle-relative path to an absolute file-system path through FileLocator, throwing
	 * IllegalArgumentException when the bundle has no such resource. When the plug-in has no
	 * bundle, the path is returned unchanged.
	 */
	@SneakyThrows
	public static String getPath(String path) {
        String report_path = null;
        Bundle bundle = ReportPlugin.getDefault().getBundle();
        if (bundle != null) {
    		URL location = FileLocator.find(bundle, new Path(path), null);
    		if (location == null) {
    			throw new IllegalArgumentException("Resource " + path + " not found"); 
    		}
            // resolve turns the bundle URL into a platform URL whose file part gives the
            // file-system path.
            URL url_resolve = FileLocator.resolve(location);
            report_path = new Path(url_resolve.getFile()).makeAbsolute().toOSString();
        } else {
            report_path = path;
        }
        return report_path;
    }

    /**
     * Does the same as getPath but has no not-found check, so buildTemplates can call it for each
     * entry without a separate lookup step.
     */
    @SneakyThrows
    private static String resolvePath(String path) {
        String path_resolved = null;
        Bundle bundle = ReportPlugin.getDefault().getBundle();
        if (bundle != null) {
            URL location = FileLocator.find(bundle, new Path(path), null);
            URL url_resolve = FileLocator.resolve(location);
            path_resolved = new Path(url_resolve.getFile()).makeAbsolute().toOSString();
        } else {
            path_resolved = path;
        }
        return path_resolved;
    }

	/**
	 * Reads back a report serialized by compileReports; try-with-resources closes both streams,
	 * and an object of any other type fails the cast.
	 */
	private static JasperReport readReport(String fileName) throws IOException, ClassNotFoundException {
		try (FileInputStream in = new FileInputStream(new File(fileName)); ObjectInputStream is = new ObjectInputStream(in)) {
			return (JasperReport) is.readObject();
		}
	}

	/**
	 * Development entry point that deletes every subfolder of the templates folder and then
	 * recompiles all templates with overwrite on. If the folder does not exist, listFiles returns
	 * null, and the resulting exception is caught and printed below.
	 */
	public static void main(String[] args) {
		try {
			File f = new File(ReportConstants.MIREMEX_MODEL_REPORT_TEMPLATES_PATH);
			System.out.println("Clearing output folders...");
			// peek prints each folder before it is deleted.
			Stream.of(f.listFiles(File::isDirectory))
					.peek(System.out::println)
					.forEach(CommonFileUtils::deleteDirectory);
			System.out.println();
			System.out.println("Compiling reports...");
			ReportUtils.compileReports(ReportConstants.MIREMEX_MODEL_REPORT_TEMPLATES_PATH, true);
			System.out.println();
			System.out.println("Done. Please refresh this folder in eclipse: " + f.getCanonicalPath());
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}
}
