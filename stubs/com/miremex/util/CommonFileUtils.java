// Stand-in of the MireMex host, written from the report plug-in's calls.
package com.miremex.util;

import java.io.File;

public class CommonFileUtils {

	public static boolean deleteDirectory(File directory) {
		File[] files = directory.listFiles();
		if (files != null) {
			for (File file : files) {
				if (file.isDirectory()) {
					deleteDirectory(file);
				} else {
					file.delete();
				}
			}
		}
		return directory.delete();
	}
}
