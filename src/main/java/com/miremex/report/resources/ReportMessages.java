/*
 * Holds the report wizard's localized UI strings. When the class loads, the static block has
 * Eclipse NLS fill each public static String field from the bundle entry whose key matches the
 * field name. A field added here therefore needs a matching key in the bundle.
 */
package com.miremex.report.resources;

import org.eclipse.osgi.util.NLS;

public class ReportMessages extends NLS {

	/**
	 * Base name of the properties bundle, resolved on the classpath; moving or renaming the bundle
	 * file means changing this value too.
	 */
	private static final String BUNDLE_NAME = "com.miremex.report.resources.report_messages";

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, ReportMessages.class);
	}

	/**
	 * Never instantiated; callers read the static fields directly.
	 */
	private ReportMessages() {
	}

	public static String newReport;
	public static String createNewReport;
	public static String reportName;
	public static String browse;
	public static String reportFormat;
	public static String location;
	public static String exportingPageOf;
	public static String exportReport;
	public static String prepareDataForDocument;
	public static String fillDocument;
	public static String pdf;
	public static String docx;
	public static String html;
	public static String xls;
	public static String processFlowcharts;
	public static String orientation;
	public static String pageSize;
	public static String a3;
	public static String a4;
	public static String DescriptorsFactory_errorDuringImageCreation;
	public static String legal;
	public static String letter;
	public static String jisb4;
	public static String jisb5;
	public static String portrait;
	public static String landscape;

	public static String documentationIdentifier;

	public static String selectModelComponents;

	public static String selectCategories;
	public static String fileIsBlockedByAnotherProcess;
}
