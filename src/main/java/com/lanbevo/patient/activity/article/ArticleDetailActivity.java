/*
 * Shows one health article: it chooses a header title and which views to hide from a source type,
 * requests the article by id through RequestBuilder, and renders the parsed ArticleDetailModel.
 * onCreate runs restoreState, initViews and loadData in that order. The parsers in loadData build
 * the model that onSuccess casts and passes to showDetail. For special topics, showDetail also
 * fills a list of related articles, and tapping one opens another instance of this activity.
 */
package com.lanbevo.patient.activity.article;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanbevo.httpclient.net.RequestBuilder;
import com.lanbevo.patient.a.AppLibContexts;
import com.lanbevo.patient.a.BI;
import com.lanbevo.patient.activity.article.adapter.ListItemSpecialActicleAdapter;
import com.lanbevo.patient.activity.article.model.ArticleDetailModel;
import com.lanbevo.patient.base.BaseLoadingActivity;
import com.lanbevo.patient.lib.R;
import com.ui.rubik.a.AppUIContexts;
import com.ui.rubik.a.HeaderView;
import com.ui.rubik.a.base.model.ListItemArticle;
import com.lanbevo.httpclient.utils.ParseUtils;
import com.ui.rubik.a.utils.ScreenUtils;
import com.ui.rubik.a.utils.ViewUtils;
import com.ui.rubik.widget.ScrollListView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public class ArticleDetailActivity extends BaseLoadingActivity {

    private TextView titleView;
    private TextView sourceView;
    private TextView dateView;

    private ImageView imageView;
    private TextView contentView;
    String title;

    /**
     * Sent as the "id" parameter of every detail request.
     */
    long articleId;


    ScrollListView listView;

    // 0 = special topic, 1 = category, 2 = medical recommendation, 3 = weekly
    int sourceType;

    /**
     * Used only as the header title when sourceType is 1.
     */
    String className;

    @Override
    public void onSuccess(Object o) {
        showDetail((ArticleDetailModel) o);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.layout_activity_article_detail);
        // Runs before initViews and loadData, because both branch on sourceType and loadData sends
        // articleId; whatever restoreState sets must already be in place.
        restoreState(savedInstanceState);
        initViews();
        loadData();
    }

    private void initViews() {
        titleView = ((TextView) findViewById(R.id.tv_title));
        sourceView = ((TextView) findViewById(R.id.tv_source));
        dateView = ((TextView) findViewById(R.id.tv_date));
        imageView = ((ImageView) findViewById(R.id.iv_article_image));
        contentView = ((TextView) findViewById(R.id.tv_context));
        listView = (ScrollListView) findViewById(R.id.sllv_article);
        // The related-article list is kept only for special topics (type 0). Every other type
        // hides it.
        ViewUtils.setGone(listView, sourceType != 0);
        // A sourceType outside 0 to 3 matches no branch, so no header title is set here and
        // loadData sends no request.
        if (sourceType == 0) {
            new HeaderView(this)
                    .setTitleRes(R.string.acticle_sprcial_title);
        } else if (1 == sourceType) {
            new HeaderView(this).setTitle(className);
        } else if (2 == sourceType) {
            new HeaderView(this).setTitleRes(R.string.acticle_medical_title);
            // Medical recommendations also hide the article image, although showDetail still sizes
            // it and loads an image into it.
            ViewUtils.setGone(imageView, true);
        } else if (3 == sourceType) {
            new HeaderView(this).setTitleRes(R.string.article_week_detail_title);
        }
    }

    private void loadData() {
        // Each type uses its own API code and response key. Type 0 needs a custom parser because
        // its reply holds the article under "news" and its related items under "list".
        if (sourceType == 0) {
            new RequestBuilder(this)
                    .setApi("Z002003")
                    .putParam("id", articleId)
                    .setParser(new RequestBuilder.RequestParse() {
                        @Override
                        public Object parse(JSONObject object) {
                            JSONObject jsonObject = object.optJSONObject("news");
                            ArticleDetailModel articleDetailModel = new ArticleDetailModel(jsonObject);
                            JSONArray jsonArray = object.optJSONArray("list");
                            ArrayList<ListItemArticle> l = new ArrayList<ListItemArticle>();
                            // The related items are parsed into ListItemArticle objects and
                            // attached to the model, so showDetail can read them from
                            // articleModel.list.
                            ParseUtils.fillList(l, jsonArray, ListItemArticle.class);
                            articleDetailModel.list = l;
                            return articleDetailModel;
                        }
                    })
                    .loadData();
        } else if (sourceType == 1 || sourceType == 2) {
            new RequestBuilder(this)
                    .setApi("Z002006")
                    .putParam("id", articleId)
                    .setObjectParser("article", ArticleDetailModel.class)
                    .loadData();
        } else if (sourceType == 3) {
            new RequestBuilder(this)
                    .setApi("Z002002")
                    .putParam("id", articleId)
                    .setObjectParser("news", ArticleDetailModel.class)
                    .loadData();
        }

    }

    private void restoreState(Bundle savedInstanceState) {
        BI.inject(this, savedInstanceState);
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveState(this, outState);
    }

    public void showDetail(ArticleDetailModel articleModel) {
        if (sourceType == 0) {
            // With a null or empty list, no adapter or click listener is installed, and the list
            // shows nothing.
            if (articleModel.list != null && articleModel.list.size() > 0) {
                listView.setAdapter(new ListItemSpecialActicleAdapter(ArticleDetailActivity.this, articleModel.list));
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView parent, View view, int position, long id) {
                        ListItemArticle listItemArticle = (ListItemArticle) listView.getItemAtPosition(position);
                        Intent intent = new Intent(ArticleDetailActivity.this, ArticleDetailActivity.class);
                        // The tapped item's id and title go into the new activity's extras, with
                        // the "from" value 3.
                        intent.putExtra("from", 3);
                        intent.putExtra("id", listItemArticle.id);
                        intent.putExtra("title", listItemArticle.title);
                        startActivity(intent);
                    }
                });
            }
        }

        titleView.setText(articleModel.title);
        // A null or empty source falls back to the default label, so the line always starts with
        // the "from" text.
        if (!"".equals(articleModel.source) && articleModel.source != null) {
            sourceView.setText(getString(R.string.article_from_text) + articleModel.source);
        } else {
            sourceView.setText(getString(R.string.article_from_text) + getString(R.string.article_from_text_default));
        }
        String time = articleModel.date;
        // The raw date is expected as eight digits (year, month, day) and is rewritten with dashes
        // between the parts. If parsing throws ParseException, time keeps its original value and
        // is shown as it arrived.
        SimpleDateFormat formatYTD = new SimpleDateFormat("yyyyMMdd");
        try {
            Date date = formatYTD.parse(time);
            SimpleDateFormat formatY = new SimpleDateFormat("yyyy-MM-dd");
            time = formatY.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        dateView.setText(time);
        // Html.fromHtml turns the HTML body into styled text. A null body shows as empty text.
        contentView.setText(articleModel.content != null ? Html.fromHtml(articleModel.content) : "");
        int screenWidth = ScreenUtils.getScreenWidth(AppUIContexts.getInstance());
        // The image keeps a 3:2 ratio at full screen width. For example, a 1080-pixel-wide screen
        // gives a height of 1080 * 2 / 3 = 720.
        int height = screenWidth * 2 / 3;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(screenWidth, height);
        imageView.setLayoutParams(layoutParams);
        // The placeholder drawable shows until the image at imageUrl is loaded into the view.
        Glide.with(AppLibContexts.getInstance())
                .load(articleModel.imageUrl)
                .placeholder(R.drawable.res_bg_ui_article_default)
                .into(imageView);
    }
}
