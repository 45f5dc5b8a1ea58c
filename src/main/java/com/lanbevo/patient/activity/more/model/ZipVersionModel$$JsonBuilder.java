/*
 * Copies four string fields of a ZipVersionModel out of a JSONObject, looking each key up through
 * the given finder and converting the found value with Utils.asString.
 */
package com.lanbevo.patient.activity.more.model;

import com.yaming.json.JsonInject;
import com.yaming.json.internal.Utils;

import org.json.JSONObject;

/**
 * Auto-generated file. Do not modify!;
 */
public class ZipVersionModel$$JsonBuilder {

  public static void inject(JsonInject.Finder finder, ZipVersionModel target, JSONObject source) {
    Object value = null;
    value = finder.find(source, "zip_version");
    // A null lookup skips the assignment, so the field keeps whatever value it held before.
    if (value != null) {
      target.zipVersion = Utils.asString(value);
    }
    value = finder.find(source, "zip_url");
    if (value != null) {
      target.zipUrl = Utils.asString(value);
    }
    value = finder.find(source, "zip_desc");
    if (value != null) {
      target.zipDesc = Utils.asString(value);
    }
    value = finder.find(source, "version_num");
    if (value != null) {
      target.versionNum = Utils.asString(value);
    }
  }

}
