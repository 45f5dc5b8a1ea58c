/*
 * Shows an article feed. The first row is a large cover card; the other rows are compact entries
 * with thumbnail, title, HTML content and an optional news marker. getItemViewType picks the type
 * from the position alone, and getLayoutResId and createViewHolder map that type to a matching
 * layout and holder.
 */
package com.ui.rubik.a.base.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ui.rubik.a.AppUIContexts;
import com.ui.rubik.a.base.model.ListItemArticle;
import com.ui.rubik.a.utils.ScreenUtils;
import com.ui.rubik.a.utils.ViewUtils;

import java.util.List;

import rubik.ui.demo.R;

public class ListItemMutilActicleAdapter extends MultiTypeFactoryAdapter {

    public ListItemMutilActicleAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    public int getViewTypeCount() {
        // Must cover every value getItemViewType returns, here 0 and 1, since Android list
        // adapters need each type to lie between 0 and the count minus 1.
        return 2;
    }

    @Override
    protected int getLayoutResId(int viewType) {
        // Type 1 pairs list_item_article_1 with ViewTitle, and type 0 pairs list_item_article with
        // ViewHolder. createViewHolder keeps the same pairing through its default branch, so both
        // switches must change together.
        switch (viewType){
            case 1:
                return R.layout.list_item_article_1;
            default:
                return R.layout.list_item_article;
        }
    }

    @Override
    public int getItemViewType(int position) {

        // Only position 0 gets the cover type 1; in a list of three, positions 1 and 2 get type 0.
        if (position == 0){
            return 1;
        }else{
            return 0;
        }
    }

    @Override
    protected MultiTypeFactoryAdapter.MultiTypeViewHolderFactory createViewHolder(View convertView, int viewType) {
        switch (viewType){
            case 0:
                return new ViewHolder(convertView);
            default:
                return new ViewTitle(convertView);
        }
    }


    static class ViewHolder implements MultiTypeFactoryAdapter.MultiTypeViewHolderFactory {

        ImageView articleImage ;

        TextView titleText ;

        TextView contentText ;

        ImageView newsIcon ;

        public ViewHolder(View itemView) {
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

            // With the literal on the left, a null newsFlag cannot throw. Null or any value other
            // than "1" hides the icon, and the else branch hides it again on a recycled row.
            if ("1".equals(model.newsFlag)){
                ViewUtils.setGone(newsIcon,false);
            }else{
                ViewUtils.setGone(newsIcon,true);
            }

        }
    }

    static class ViewTitle implements MultiTypeFactoryAdapter.MultiTypeViewHolderFactory{

        ImageView articleImage ;

        TextView titleText ;

        public ViewTitle(View itemView) {

            //图片控件
            articleImage = (ImageView) itemView.findViewById(R.id.iv_article_image);
            //标题
            titleText = (TextView) itemView.findViewById(R.id.tv_article_title);
        }

        @Override
        public void bind(Object item, int position, MultiTypeFactoryAdapter adapter) {
            bindItem((ListItemArticle) item, position, adapter);
        }

        public void bindItem(ListItemArticle model, int position, MultiTypeFactoryAdapter adapter) {
            // The cover spans the full screen width with a 32:48 height ratio. A 1080 px screen
            // gives 1080 * 32 / 48 = 720 px, and the integer division drops remainders, so 1000 px
            // gives 666. The FrameLayout params assume the image's parent is a FrameLayout.
            int titleImageW = ScreenUtils.getScreenWidth(AppUIContexts.getContext());
            int titleImageHeight = (titleImageW * 32 )/ 48;
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(titleImageW,titleImageHeight);
            articleImage.setLayoutParams(layoutParams);


            //文章图片
            Glide.with(AppUIContexts.getAppContext()).load(model.coverUrl).placeholder(R.drawable.res_bg_ui_article_default).into(articleImage);

            //文章标题
            titleText.setText(model.title);
        }

    }
}
