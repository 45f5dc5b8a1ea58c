package com.lanbevo.patient.activity.article.adapter;

import android.content.Context;
import android.view.View;

import com.lanbevo.patient.lib.R;
import com.ui.rubik.a.base.adapter.FactoryAdapter;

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
      return new ListItemSpecialActicleAdapter$ViewHolder(retView);
   }
}
