// Stand-in of the MireMex host, written from the report plug-in's calls.
package com.miremex;

import java.io.File;
import java.net.URL;

import lombok.SneakyThrows;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.resource.ImageDescriptor;
import org.osgi.framework.Bundle;

/** Images of a plug-in, by their path in the plug-in folder. */
public class ImageManager {
	private final Bundle bundle;

	private ImageManager(Bundle bundle) {
		this.bundle = bundle;
	}

	public static ImageManager getInstance(Bundle bundle) {
		return new ImageManager(bundle);
	}

	@SneakyThrows
	public ImageDescriptor findImage(String path) {
		URL url = bundle != null ? FileLocator.find(bundle, new Path(path), null)
				: new File(path).isFile() ? new File(path).toURI().toURL() : null;
		return url == null ? null : ImageDescriptor.createFromURL(url);
	}
}
