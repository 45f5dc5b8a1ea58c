/*
 * Supplies list rows for sickness entries. The FactoryAdapter base receives the list, the layout
 * id from getLayoutResId and a holder from createViewHolder for each row view. Each ViewHolder
 * keeps the row's two TextViews and writes an entry's name into one of them, chosen by the entry's
 * isHurry flag.
 */
package com.lanbevo.patient.activity.symptom.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanbevo.patient.activity.symptom.model.ListItemSickness;
import com.lanbevo.patient.lib.R;
import com.ui.rubik.a.base.adapter.FactoryAdapter;
import com.ui.rubik.a.base.adapter.FactoryAdapter.ViewHolderFactory;
import com.ui.rubik.a.base.adapter.FactoryAdapter.ViewHolderFactoryAdapter;
import com.ui.rubik.a.utils.ViewUtils;

import java.util.ArrayList;

public class ListItemSicknessAdapter extends FactoryAdapter
{

   public ListItemSicknessAdapter(Context context, ArrayList list)
   {
      super(context, list);
   }

   @Override
   protected ViewHolderFactory createViewHolder(View view)
   {
      return new ViewHolder(this, view);
   }

   @Override
   protected int getLayoutResId()
   {
      return R.layout.list_item_symptom_sickness;
   }
   
   static class ViewHolder extends ViewHolderFactoryAdapter
   {
      final ListItemSicknessAdapter adapter;

      private TextView text;
      private TextView iconText;

      public ViewHolder(ListItemSicknessAdapter adapter, View view)
      {
         super();
         this.adapter = adapter;
         
         // Both views are looked up once per holder, so each bind only toggles visibility and sets
         // text.
         text = (TextView) view.findViewById(R.id.tv_sickness);
         iconText = (TextView) view.findViewById(R.id.tv_sickness_iv);
      }
      
      /**
       * The Object overload casts and calls this typed bind, so every item in the list must be a
       * ListItemSickness.
       */
      public void bind(ListItemSickness sickness, int position, FactoryAdapter factoryAdapter)
      {
         super.bind(sickness, position, factoryAdapter);         
         
         // isHurry entries show the name in iconText and pass true to setGone for text, while
         // other entries do the reverse. Both setGone calls in a branch must change together, or a
         // row could show both views or neither.
         if(sickness.isHurry){
            ViewUtils.setGone(iconText, false);
            ViewUtils.setGone(text, true);
            this.iconText.setText(sickness.name);
         }else{
            ViewUtils.setGone(iconText, true);
            ViewUtils.setGone(text, false);
            this.text.setText(sickness.name);
         }
   
      }

      @Override
      public void bind(Object item, int position, FactoryAdapter adapter)
      {
         // Because the argument is cast, Java picks the typed overload here, and it does not
         // recurse into this method.
         bind((ListItemSickness) item, position, adapter);
      }
   }
}
