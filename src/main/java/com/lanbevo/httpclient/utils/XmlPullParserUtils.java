/*
 * Reads the http_config.xml asset into a list of HttpClientParserModel, one per httpClient
 * element. parseConfig walks the pull-parser events. A httpClient start tag creates a model
 * holding its url, type and key attributes. The nested header, respone, request and api tags fill
 * further fields of that current model. The httpClient end tag appends the model and clears it.
 * parseAssetConfig opens the asset and closes the stream after parsing, even on error.
 */
package com.lanbevo.httpclient.utils;

import android.util.Xml;

import com.lanbevo.httpclient.abs.AppHttpContext;
import com.lanbevo.httpclient.model.HttpClientParserModel;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class XmlPullParserUtils {

	public static ArrayList<HttpClientParserModel> parseAssetConfig()
			throws IOException, XmlPullParserException {
		InputStream is = AppHttpContext.getInstance().getAssets()
				.open("http_config.xml");
		try {
			return parseConfig(is);
		} finally {
			is.close();
		}
	}

	public static ArrayList<HttpClientParserModel> parseConfig(InputStream is)
			throws IOException, XmlPullParserException {

		ArrayList<HttpClientParserModel> models = new ArrayList<HttpClientParserModel>();
		HttpClientParserModel clientParserModel = null;
		XmlPullParser parser = Xml.newPullParser();
		parser.setInput(is, "UTF-8");
		int eventType = parser.getEventType();
		while (eventType != XmlPullParser.END_DOCUMENT) {
			switch (eventType) {
			case XmlPullParser.START_DOCUMENT:
				break;
			case XmlPullParser.START_TAG:
				// The nested tags must appear inside a httpClient element; outside one the current
				// model is null and the field writes throw. An absent attribute is stored as null.
				if (parser.getName().equals("httpClient")) {
					clientParserModel = new HttpClientParserModel();
					clientParserModel.defaultFlag = parser
							.getAttributeValue(null, "default");
					clientParserModel.serverUrl = parser
							.getAttributeValue(null, "url");
					clientParserModel.userType = parser
							.getAttributeValue(null, "type");
					clientParserModel.headerValue = parser
							.getAttributeValue(null, "appKey");
				} else if (parser.getName().equals("header")) {
					clientParserModel.headerName = parser
							.getAttributeValue(null, "headerKey");
					clientParserModel.accept = parser
							.getAttributeValue(null, "headerAccept");
					clientParserModel.contentType = parser
							.getAttributeValue(null, "headerFile");
				} else if (parser.getName().equals("respone")) {
					clientParserModel.userTypeKey = parser
							.getAttributeValue(null, "type");
					clientParserModel.methodKey = parser
							.getAttributeValue(null, "action");
					clientParserModel.versionKey = parser
							.getAttributeValue(null, "appVersion");
					clientParserModel.deviceIdKey = parser
							.getAttributeValue(null, "deviceID");
					clientParserModel.sessionKey = parser
							.getAttributeValue(null, "session");
				} else if (parser.getName().equals("request")) {
					clientParserModel.codeKey = parser
							.getAttributeValue(null, "code");
					clientParserModel.infoKey = parser
							.getAttributeValue(null, "info");
					clientParserModel.msgKey = parser
							.getAttributeValue(null, "message");
					clientParserModel.pageCountKey = parser
							.getAttributeValue(null, "pageCount");
					clientParserModel.serverTimeKey = parser
							.getAttributeValue(null, "time");
				} else if (parser.getName().equals("api")) {
					// Each api tag adds its name attribute in document order, so a client with
					// three api tags ends with three names.
					clientParserModel.apiNames
							.add(parser
									.getAttributeValue(null, "name"));
				}
				break;
			case XmlPullParser.END_TAG:
				if (parser.getName().equals("httpClient")) {
					// A model is added only at its closing tag, so a document without httpClient
					// elements yields an empty list.
					models.add(clientParserModel);
					clientParserModel = null;
				}
				break;
			}
			eventType = parser.next();
		}
		return models;
	}

}
