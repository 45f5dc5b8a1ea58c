/*
 * Stores a polygon built from x,y pairs together with its bounding box, and tests whether a point
 * lies inside by even-odd ray casting.
 */
package com.lanbevo.patient.widget;

import java.util.ArrayList;

/**
 * 多边形区域模型类
 */
public final class PolyArea {

	ArrayList xs = new ArrayList();
	ArrayList ys = new ArrayList();
	int pointCount;
	public int id;
	public String name;
	public String aliasName;

	float minY = -1;
	float maxY = -1;
	float minX = -1;
	float maxX = -1;

	public PolyArea(int id, String name, String aliasName, String[] coords) {
		this.id = id;
		this.name = name;
		this.aliasName = aliasName;

		// Values are read in pairs, and a trailing unpaired value is ignored; -1 marks an unset
		// bound, so the first point sets each min and max.
		for (int i = 0; i < coords.length; i = i + 2) {
			if (i + 1 < coords.length) {
				float x = parseCoordinate(coords[i]);
				float y = parseCoordinate(coords[i + 1]);

				xs.add(x);
				ys.add(y);

				minY = minY == -1 ? y : Math.min(minY, y);
				maxY = maxY == -1 ? y : Math.max(maxY, y);
				minX = minX == -1 ? x : Math.min(minX, x);
				maxX = maxX == -1 ? x : Math.max(maxX, x);

			} else {
				break;
			}
		}

		pointCount = xs.size();
		// The first point is appended again to close the ring, while pointCount excludes that
		// copy; at least one pair is required.
		xs.add(xs.get(0));
		ys.add(ys.get(0));
	}

	private float parseCoordinate(String value) {
		float ret = 0;

		try {
			ret = Float.parseFloat(value);
		} catch (Exception e) {
		}

		return ret;
	}

	public boolean contains(float x, float y) {
		return contains(x, y, true);
	}

	public boolean contains(float x, float y, boolean checkBounds) {
		boolean ret = false;

		if (checkBounds) {
			if (x < minX || x > maxX || y < minY || y > maxY) {
				return false;
			}
		}
		int i, j;
		// Each edge that crosses the line at height y toggles the result when the crossing lies
		// right of x. For the square (0,0),(10,0),(10,10),(0,10) and the point (5,5), only the
		// crossing at x=10 is right of 5, so the result is true.
		for (i = 0, j = pointCount - 1; i < pointCount; j = i++) {
			if (((float) ys.get(i) > y) != ((float) ys.get(j) > y)) {
				if (x < ((float) xs.get(i) + ((float) xs.get(j)
						- (float) xs.get(i)) * (y - (float) ys.get(i))
						/ ((float) ys.get(j) - (float) ys.get(i)))) {
					ret = !ret;
				}
			}
		}

		return ret;
	}

}
