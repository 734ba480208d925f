// Stand-in of the MireMex host's messages, written from the report plug-in's calls.
package com.miremex.ui;

public class fi {
	public static String akg = "General";
	public static String jeg = "System Dynamics";
	public static String ml = "Presentation";
	public static String ffk = "Space Markup";
	public static String enf = "Controls";
	public static String e = "Analysis";
	public static String eie = "Charts";
	public static String hd = "Statecharts";
	public static String i = "Action charts";
	public static String g = "Connectivity";
}
