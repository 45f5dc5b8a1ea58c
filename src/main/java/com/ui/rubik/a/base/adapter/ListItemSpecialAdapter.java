/*
 * Shows articles as image cards with a title. Each image is sized from the screen width before
 * Glide loads the item's coverUrl into it, with the default article drawable as placeholder. The
 * size is set again on every bind, so each recycled row gets the same dimensions.
 */
package com.ui.rubik.a.base.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ui.rubik.a.AppUIContexts;
import com.ui.rubik.a.base.model.ListItemArticle;
import com.ui.rubik.a.utils.ScreenUtils;

import java.util.List;

import rubik.ui.demo.R;

public class ListItemSpecialAdapter extends FactoryAdapter {

    public ListItemSpecialAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_article_image;
    }

    @Override
    protected FactoryAdapter.ViewHolderFactory createViewHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    static class ViewHolder implements FactoryAdapter.ViewHolderFactory {

        ImageView articleImage;

        TextView titleText;

        public ViewHolder(View itemView) {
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
            // The width is the screen width less 20 density-independent pixels, and the height
            // keeps a 32:48 ratio. At 1080 px and density 3.0 the width is 1080 - 60 = 1020 and
            // the height 1020 * 32 / 48 = 680. The density product is cut to an int before the
            // subtraction.
            int titleImageW = ScreenUtils.getScreenWidth(AppUIContexts.getContext()) - (int) (ScreenUtils.getScreenDensity(AppUIContexts.getContext()) * 20);
            int titleImageHeight = (titleImageW * 32) / 48;
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(titleImageW, titleImageHeight);
            // FrameLayout.LayoutParams assume the image sits directly inside a FrameLayout in
            // list_item_article_image.
            articleImage.setLayoutParams(layoutParams);

            //文章图片
            Glide.with(AppUIContexts.getAppContext()).load(model.coverUrl).placeholder(R.drawable.res_bg_ui_article_default).into(articleImage);

            //文章标题
            titleText.setText(model.title);
        }
    }
}
