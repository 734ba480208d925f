/*
 * Maps each page orientation to a localized label from ReportMessages and an icon file name, and
 * resolves an orientation back from its label.
 */
package com.miremex.report;

import com.miremex.ImageManager;
import com.miremex.report.resources.ReportMessages;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;

/**
 * Page orientations of a report.
 */
public enum PageOrientationEnum {
	PORTRAIT(ReportMessages.portrait, "portrait.png"),
	LANDSCAPE(ReportMessages.landscape, "landscape.png");

	private final String description;
	private final String imageFileName;

	PageOrientationEnum(String description, String imageFileName) {
		this.description = description;
		this.imageFileName = imageFileName;
	}

	public String getDescription() {
		return description;
	}

	/**
	 * Looks the icon up under "icons/" in the report plug-in's bundle and returns null if it is
	 * not found; otherwise each call creates a new SWT Image, which the caller owns and must
	 * dispose.
	 */
	public Image getImage() {
		final ImageDescriptor descriptor = ImageManager.getInstance(ReportPlugin.getDefault().getBundle()).findImage("icons/" + imageFileName);
		if (descriptor == null) return null;
		return descriptor.createImage();
	}

	/**
	 * Only the input is trimmed and matching is case-sensitive; returns null when no label
	 * matches, and a null description throws NullPointerException.
	 */
	public static PageOrientationEnum getOrientationByDescription(String description) {
		for (PageOrientationEnum orientation : values()) {
			if (orientation.getDescription().equals(description.trim())) {
				return orientation;
			}
		}
		return null;
	}
}
