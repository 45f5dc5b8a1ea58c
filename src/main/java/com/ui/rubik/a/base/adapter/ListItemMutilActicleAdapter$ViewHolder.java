package com.ui.rubik.a.base.adapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ui.rubik.a.AppUIContexts;
import com.ui.rubik.a.base.model.ListItemArticle;
import com.ui.rubik.a.utils.ViewUtils;

import rubik.ui.demo.R;

class ListItemMutilActicleAdapter$ViewHolder implements MultiTypeFactoryAdapter.MultiTypeViewHolderFactory {

    ImageView articleImage ;

    TextView titleText ;

    TextView contentText ;

    ImageView newsIcon ;

    public ListItemMutilActicleAdapter$ViewHolder(View itemView) {
        articleImage = (ImageView) itemView.findViewById(R.id.iv_article_image);
        titleText = (TextView) itemView.findViewById(R.id.tv_article_title);
        contentText = (TextView) itemView.findViewById(R.id.tv_article_content);
        newsIcon = (ImageView) itemView.findViewById(R.id.iv_news);
    }

    @Override
    public void bind(Object item, int position, MultiTypeFactoryAdapter adapter) {
        bindItem((ListItemArticle) item, position, adapter);
    }

    public void bindItem(ListItemArticle model, int position, MultiTypeFactoryAdapter adapter) {
        contentText.setText(Html.fromHtml(model.content));

        //文章标题
        titleText.setText(model.title);

        //文章图片
        Glide.with(AppUIContexts.getAppContext()).load(model.thumbUrl).placeholder(R.drawable.res_bg_ui_article_default).into(articleImage);

        if ("1".equals(model.newsFlag)){
            ViewUtils.setGone(newsIcon,false);
        }else{
            ViewUtils.setGone(newsIcon,true);
        }

    }
}
