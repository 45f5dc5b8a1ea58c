package com.ui.rubik.a.base.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ui.rubik.a.AppUIContexts;
import com.ui.rubik.a.base.model.ListItemArticle;
import com.ui.rubik.a.utils.ScreenUtils;

import rubik.ui.demo.R;

class ListItemSpecialAdapter$ViewHolder implements FactoryAdapter.ViewHolderFactory {

    ImageView articleImage;

    TextView titleText;

    public ListItemSpecialAdapter$ViewHolder(View itemView) {
        //图片控件
        articleImage = (ImageView) itemView.findViewById(R.id.iv_article_image);
        //标题
        titleText = (TextView) itemView.findViewById(R.id.tv_article_title);
    }

    @Override
    public void bind(Object item, int position, FactoryAdapter adapter) {
        bindItem((ListItemArticle) item, position, adapter);
    }

    public void bindItem(ListItemArticle model, int position, FactoryAdapter adapter) {
        int titleImageW = ScreenUtils.getScreenWidth(AppUIContexts.getContext()) - (int) (ScreenUtils.getScreenDensity(AppUIContexts.getContext()) * 20);
        int titleImageHeight = (titleImageW * 32) / 48;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(titleImageW, titleImageHeight);
        articleImage.setLayoutParams(layoutParams);

        //文章图片
        Glide.with(AppUIContexts.getAppContext()).load(model.coverUrl).placeholder(R.drawable.res_bg_ui_article_default).into(articleImage);

        //文章标题
        titleText.setText(model.title);
    }
}
