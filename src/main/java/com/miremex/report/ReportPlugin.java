/*
 * Activator for the Eclipse UI plugin. It keeps a static reference to the running instance so
 * other classes can reach the bundle through getDefault.
 */
package com.miremex.report;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

public class ReportPlugin extends AbstractUIPlugin {
	public static final String PLUGIN_ID = "com.miremex.report";

	private static ReportPlugin instance;

	public ReportPlugin() {
		instance = this;
	}

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		instance = this;
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		// Cleared before super.stop, so getDefault returns null once stopping begins.
		instance = null;
		super.stop(context);
	}

	public static ReportPlugin getDefault() {
		return instance;
	}
}
