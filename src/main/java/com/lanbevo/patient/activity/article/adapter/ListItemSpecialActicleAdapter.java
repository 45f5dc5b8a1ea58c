/*
 * Shows one article as a list row: the parent adapter supplies the row layout and builds a
 * ViewHolder for each row view, then bind fills the title, the HTML-rendered summary, the
 * thumbnail and a news marker from one ListItemArticle.
 */
package com.lanbevo.patient.activity.article.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanbevo.patient.a.AppLibContexts;
import com.lanbevo.patient.lib.R;
import com.ui.rubik.a.base.adapter.FactoryAdapter;
import com.ui.rubik.a.base.model.ListItemArticle;
import com.ui.rubik.a.utils.ViewUtils;

import java.util.List;

public class ListItemSpecialActicleAdapter extends FactoryAdapter
{

   public ListItemSpecialActicleAdapter( Context context, List items )
   {
      super( context, items );
   }

   @Override
   protected int getLayoutResId()
   {
      return R.layout.list_item_article;
   }

   @Override
   protected FactoryAdapter.ViewHolderFactory createViewHolder( View retView )
   {
      return new ViewHolder(retView);
   }

   /**
    * The generic type ties this holder to ListItemArticle, so every item in the list passed to the
    * adapter must be that type.
    */
   static class ViewHolder implements FactoryAdapter.ViewHolderFactory<ListItemArticle>
   {
      ImageView imageView;
      TextView  titleView;
      TextView  contentView;
      ImageView newsView;

      public ViewHolder( View view )
      {
          imageView = (ImageView)view.findViewById(R.id.iv_article_image);
         titleView = (TextView) view.findViewById(R.id.tv_article_title);
         contentView = (TextView)view.findViewById(R.id.tv_article_content);
         newsView = (ImageView) view.findViewById(R.id.iv_news);
      }

      public void bind( ListItemArticle entity, int position, FactoryAdapter adapter )
      {
         // The content is parsed as HTML, so markup shows as styled text and not as literal tags.
         contentView.setText( Html.fromHtml( entity.content ) );
         titleView.setText( entity.title );
         // Glide loads through the context returned by AppLibContexts.getInstance() rather than
         // the row's own context, and shows the default article image until the thumbnail arrives.
         Glide.with(AppLibContexts.getInstance()).load(entity.thumbUrl).placeholder(R.drawable.res_bg_ui_article_default).into(imageView);
         // The marker stays visible only when newsFlag is exactly "1"; a null flag or any other
         // value such as "0" passes true to setGone.
         ViewUtils.setGone(newsView,!"1".equals( entity.newsFlag) );
      }
   }
}
