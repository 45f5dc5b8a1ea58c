/*
 * Article detail read from JSON; content comes from the "body" key and the image URL from
 * "image_url".
 */
package com.lanbevo.patient.activity.article.model;

import com.ui.rubik.a.base.model.ListItemArticle;

import org.json.JSONObject;

import java.util.ArrayList;

public class ArticleDetailModel
{

   public String title;

   public String date;

   public String source;

   public String content;

   public String imageUrl;

   /**
    * The constructor does not set this, so it is null after construction.
    */
   public ArrayList<ListItemArticle> list;

   public ArticleDetailModel( JSONObject json )
   {
      title = json.optString( "title" );
      date = json.optString( "date" );
      source = json.optString( "source" );
      content = json.optString( "body" );
      imageUrl = json.optString( "image_url" );
   }
}
