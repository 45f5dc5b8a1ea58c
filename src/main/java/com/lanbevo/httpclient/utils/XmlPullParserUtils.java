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
		return parseConfig(is);
	}

	public static ArrayList<HttpClientParserModel> parseConfig(InputStream is)
			throws IOException, XmlPullParserException {

		ArrayList<HttpClientParserModel> mlist_HttpClientParserModel = new ArrayList<HttpClientParserModel>();
		HttpClientParserModel clientParserModel = null;
		XmlPullParser parser = Xml.newPullParser();
		parser.setInput(is, "UTF-8");
		int eventType = parser.getEventType();
		while (eventType != XmlPullParser.END_DOCUMENT) {
			switch (eventType) {
			case XmlPullParser.START_DOCUMENT:
				break;
			case XmlPullParser.START_TAG:
				if (parser.getName().equals("httpClient")) {
					clientParserModel = new HttpClientParserModel();
					clientParserModel.defaultFlag = parser
							.getAttributeValue(null, "default");
					clientParserModel.url = parser
							.getAttributeValue(null, "url");
					clientParserModel.type = parser
							.getAttributeValue(null, "type");
					clientParserModel.appKey = parser
							.getAttributeValue(null, "appKey");
				} else if (parser.getName().equals("header")) {
					clientParserModel.headerKey = parser
							.getAttributeValue(null, "headerKey");
					clientParserModel.headerAccept = parser
							.getAttributeValue(null, "headerAccept");
					clientParserModel.headerFile = parser
							.getAttributeValue(null, "headerFile");
				} else if (parser.getName().equals("respone")) {
					clientParserModel.responseType = parser
							.getAttributeValue(null, "type");
					clientParserModel.responseAction = parser
							.getAttributeValue(null, "action");
					clientParserModel.responseAppVersion = parser
							.getAttributeValue(null, "appVersion");
					clientParserModel.responseDeviceId = parser
							.getAttributeValue(null, "deviceID");
					clientParserModel.responseSession = parser
							.getAttributeValue(null, "session");
				} else if (parser.getName().equals("request")) {
					clientParserModel.requestCode = parser
							.getAttributeValue(null, "code");
					clientParserModel.requestInfo = parser
							.getAttributeValue(null, "info");
					clientParserModel.requestMessage = parser
							.getAttributeValue(null, "message");
					clientParserModel.requestPageCount = parser
							.getAttributeValue(null, "pageCount");
					clientParserModel.requestTime = parser
							.getAttributeValue(null, "time");
				} else if (parser.getName().equals("api")) {
					clientParserModel.apiNames
							.add(parser
									.getAttributeValue(null, "name"));
				}
				break;
			case XmlPullParser.END_TAG:
				if (parser.getName().equals("httpClient")) {
					mlist_HttpClientParserModel.add(clientParserModel);
					clientParserModel = null;
				}
				break;
			}
			eventType = parser.next();
		}
		return mlist_HttpClientParserModel;
	}

}
