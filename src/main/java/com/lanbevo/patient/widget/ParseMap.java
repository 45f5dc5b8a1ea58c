/*
 * Reads an XML resource and builds PolyArea objects from its "area" elements whose shape is
 * "poly", ignoring case. The first parse or read error is printed and ends the loop, but the areas
 * found so far are still returned. The parser is closed in every case.
 */
package com.lanbevo.patient.widget;

import android.content.Context;
import android.content.res.XmlResourceParser;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class ParseMap {

	public static ArrayList loadPolyAreas(Context context, int resid) {
		ArrayList ret = new ArrayList();
		XmlResourceParser xpp = context.getResources().getXml(resid);
		
		try {
			int eventType = xpp.next();
			
			while (eventType != XmlPullParser.END_DOCUMENT) {
				if (eventType == XmlPullParser.START_TAG && 
					xpp.getName().equals("area")) {
				
					// A missing id defaults to -1. The coords value is split on commas into
					// alternating x and y strings.
					int id = xpp.getAttributeIntValue(null, "id", -1);
					String name = xpp.getAttributeValue(null, "name");
					String aliasName = xpp.getAttributeValue(null, "aliasname");
					String shape = xpp.getAttributeValue(null, "shape");
					String coords = xpp.getAttributeValue(null, "coords");
					
					if ("poly".equalsIgnoreCase(shape)) {
						PolyArea pa =  new PolyArea(id, name, aliasName, coords.split(","));
						ret.add(pa);
					}
				
				}
				eventType = xpp.next();
			}
			
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			xpp.close();
		}
		
		return ret;
		
	}
}
