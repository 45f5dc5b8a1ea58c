/*
 * Holds one article category tab, filled either by JSON field injection or directly from an id, a
 * name and a position, with its flags kept as "1"/"0" strings.
 */
package com.lanbevo.patient.activity.article.model;

import com.yaming.json.JsonInject;

import org.json.JSONObject;

public class ListItemArticleTitle
{

   public long titleId;

   public String title;

   public String isSelected;

   public String isNew;

   public ListItemArticleTitle( JSONObject json )
   {
      JsonInject.inject( this, json );
   }

   public ListItemArticleTitle( int id, String name, int position )
   {
      this.titleId = id;
      this.title = name;
      // Only the first position starts selected: position 0 gives "1", position 2 gives "0".
      this.isSelected = position == 0 ? "1" : "0";
   }
}
