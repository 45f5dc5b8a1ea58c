/*
 * Fills a ListItemArticleTitle from a JSON object, reading id as a long and name, is_select and
 * is_new as strings.
 */
package com.lanbevo.patient.activity.article.model;

import com.yaming.json.JsonInject;
import com.yaming.json.internal.Utils;

import org.json.JSONObject;

public class ListItemArticleTitle$$JsonBuilder
{
   public static void inject(JsonInject.Finder finder, ListItemArticleTitle target, JSONObject data)
   {
      Object value = finder.find(data, "id");
      // A key the finder returns null for is skipped, so that field keeps whatever value the
      // target already held.
      if (null != value)
      {
         target.titleId = Utils.asLong(value);
      }
      value = finder.find(data, "name");
      if (null != value)
      {
         target.title = Utils.asString(value);
      }
      value = finder.find(data, "is_select");
      if (null != value)
      {
         target.isSelected = Utils.asString(value);
      }
      value = finder.find(data, "is_new");
      if (null != value)
      {
         target.isNew = Utils.asString(value);
      }
   }
}
