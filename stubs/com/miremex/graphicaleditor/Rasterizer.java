// Stand-in of the MireMex host, written from the report plug-in's calls.
package com.miremex.graphicaleditor;

import com.miremex.objectmodel.elements.OMAbstractModelElement;
import com.miremex.objectmodel.elements.graphical.OMAbstractGraphicalElement;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.util.Collection;

/** Draws a diagram: each element's name at its position (the renderer of the host is not here). */
public class Rasterizer {
	private static final int MARGIN = 20;
	private final Collection<? extends OMAbstractModelElement> elements;
	private Graphics2D graphics;

	private Rasterizer(Collection<? extends OMAbstractModelElement> elements) {
		this.elements = elements;
	}

	public static Rasterizer getInstance(Collection<? extends OMAbstractModelElement> elements) {
		return new Rasterizer(elements);
	}

	public Image createAWTImage() {
		int width = 1, height = 1;
		for (OMAbstractModelElement element : elements) {
			if (element instanceof OMAbstractGraphicalElement) {
				width = Math.max(width, (int) ((OMAbstractGraphicalElement) element).getX() + 150);
				height = Math.max(height, (int) ((OMAbstractGraphicalElement) element).getY() + MARGIN);
			}
		}
		BufferedImage image = new BufferedImage(width + MARGIN, height + MARGIN, BufferedImage.TYPE_INT_RGB);
		graphics = image.createGraphics();
		graphics.setColor(Color.WHITE);
		graphics.fillRect(0, 0, image.getWidth(), image.getHeight());
		graphics.setColor(Color.BLACK);
		for (OMAbstractModelElement element : elements) {
			if (element instanceof OMAbstractGraphicalElement) {
				OMAbstractGraphicalElement graphical = (OMAbstractGraphicalElement) element;
				graphics.drawString(graphical.getName(), (int) graphical.getX() + MARGIN / 2, (int) graphical.getY() + MARGIN);
			}
		}
		return image;
	}

	public void dispose() {
		if (graphics != null) {
			graphics.dispose();
		}
	}
}
