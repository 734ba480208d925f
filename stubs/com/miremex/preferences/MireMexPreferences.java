// Stand-in of the MireMex host, written from the report plug-in's calls.
package com.miremex.preferences;

import java.io.File;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferenceStore;

/** The host's preference store: a file in the user's home, which the host saves on exit. */
public class MireMexPreferences {
	private static PreferenceStore store;

	public static synchronized IPreferenceStore getPreferenceStore() {
		if (store == null) {
			File file = new File(System.getProperty("user.home"), ".miremex/miremex.prefs");
			file.getParentFile().mkdirs();
			store = new PreferenceStore(file.getPath());
			if (file.isFile()) {
				try {
					store.load();
				} catch (java.io.IOException e) {
					System.err.println("Preferences not loaded: " + e);
				}
			}
		}
		return store;
	}
}
