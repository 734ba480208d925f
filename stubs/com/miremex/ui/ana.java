// Stand-in of the MireMex host's messages, written from the report plug-in's calls.
package com.miremex.ui;

public class ana {
	public static String bdl = "File %s already exists";
}
