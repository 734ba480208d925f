// Stand-in of the Eclipse workbench, written from the report plug-in's calls.
package org.eclipse.ui.plugin;

import org.eclipse.core.runtime.Plugin;

public abstract class AbstractUIPlugin extends Plugin {
}
