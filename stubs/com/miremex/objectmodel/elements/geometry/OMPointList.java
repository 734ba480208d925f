// Stand-in of the MireMex host's object model, written from the report plug-in's calls.
package com.miremex.objectmodel.elements.geometry;

import java.util.ArrayList;
import java.util.List;

/** The points of a flow's line, relative to the flow's position. */
public class OMPointList {
	public static class OMPoint {
		private final int x;
		private final int y;

		public OMPoint(int x, int y) {
			this.x = x;
			this.y = y;
		}

		public int getXInt() {
			return x;
		}

		public int getYInt() {
			return y;
		}
	}

	private final List<OMPoint> points = new ArrayList<>();

	public OMPointList(int... coordinates) {
		for (int i = 0; i + 1 < coordinates.length; i += 2) {
			points.add(new OMPoint(coordinates[i], coordinates[i + 1]));
		}
	}

	public int size() {
		return points.size();
	}

	public OMPoint get(int index) {
		return points.get(index);
	}
}
