// Stand-in of the MireMex host's messages, written from the report plug-in's calls.
package com.miremex.ui;

public class mdg {
	public static String bc = "Select all";
}
