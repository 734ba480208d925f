/*
 * Wraps a single AWT Image so it can be read as a bean property through getImage.
 */
package descriptors;

import java.awt.Image;

public class ImageDescriptor{
	
	private Image image;

	public ImageDescriptor(Image image) {
		super();
		this.image = image;
	}

	public Image getImage() {
		return image;
	}
}
