/*
 * Path prefix under which the model report templates are kept.
 */
package com.miremex.report;

public class ReportConstants {
	public static final String MIREMEX_MODEL_REPORT_TEMPLATES_PATH = "templates/model/";
}
