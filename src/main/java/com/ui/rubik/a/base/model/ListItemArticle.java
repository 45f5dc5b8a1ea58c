/*
 * Article list row with a fixed view type of 0, built either from JSON or from given values.
 */
package com.ui.rubik.a.base.model;

import com.ui.rubik.a.base.adapter.MultiTypeViewTypeListener;

import org.json.JSONObject;

public class ListItemArticle implements MultiTypeViewTypeListener {
    public long id;
    public String title;
    public String content;
    public String date;
    public String newsFlag;
    public String thumbUrl;
    public String coverUrl;

    public ListItemArticle(JSONObject json) {
        // JSON keys are snake_case; a missing id gives 0 and missing strings give empty strings.
        this.id = json.optLong("id");
        this.title = json.optString("title");
        this.content = json.optString("content");
        this.date = json.optString("date");
        this.newsFlag = json.optString("news_flag");
        this.thumbUrl = json.optString("thumb_url");
        this.coverUrl = json.optString("cover_url");
    }

    /**
     * This constructor leaves id at 0 and uses the one image URL for both thumbnail and cover.
     */
    public ListItemArticle(String title, String content, String date, String newsFlag, String imageUrl) {
        this.title = title;
        this.content = content;
        this.date = date;
        this.newsFlag = newsFlag;
        this.thumbUrl = imageUrl;
        this.coverUrl = imageUrl;
    }

    @Override
    public int getViewType() {
        return 0;
    }
}
