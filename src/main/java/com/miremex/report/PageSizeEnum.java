/*
 * Lists paper sizes as width and height in points, each with a localized label, and resolves a
 * size back from its label.
 */
package com.miremex.report;

import com.miremex.report.resources.ReportMessages;

/**
 * Paper sizes of a report, in points.
 */
public enum PageSizeEnum {
	/**
	 * Every size is given in portrait form, width below height; for example A4 is 595 by 842.
	 */
	A3(842, 1191, ReportMessages.a3),
	A4(595, 842, ReportMessages.a4),
	LEGAL(612, 1008, ReportMessages.legal),
	LETTER(612, 792, ReportMessages.letter),
	JISB4(729, 1032, ReportMessages.jisb4),
	JISB5(516, 729, ReportMessages.jisb5);

	private final int pageWidth;
	private final int pageHeight;
	private final String description;

	PageSizeEnum(int pageWidth, int pageHeight, String description) {
		this.pageWidth = pageWidth;
		this.pageHeight = pageHeight;
		this.description = description;
	}

	public int getPageWidth() {
		return pageWidth;
	}

	public int getPageHeight() {
		return pageHeight;
	}

	public String getDescription() {
		return description;
	}

	/**
	 * Same lookup as the orientation enum: only the input is trimmed, exact case-sensitive match,
	 * null when nothing matches.
	 */
	public static PageSizeEnum getPageSizeByDescription(String description) {
		for (PageSizeEnum size : values()) {
			if (size.getDescription().equals(description.trim())) {
				return size;
			}
		}
		return null;
	}
}
