/*
 * Shows a list of named items as single-text rows, with a divider line under every row except the
 * last. The adapter keeps its own reference to the list it hands to its superclass, so each view
 * holder can compare its row position with the list size when it binds.
 */
package com.lanbevo.patient.activity.symptom.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanbevo.patient.lib.R;
import com.ui.rubik.a.base.adapter.FactoryAdapter;
import com.ui.rubik.a.base.adapter.FactoryAdapter.ViewHolderFactory;
import com.ui.rubik.a.base.model.ListItemIdName;
import com.ui.rubik.a.utils.ViewUtils;
import com.ui.rubik.widget.fonts.ui.FontImage;

import java.util.List;

public class ListItemBodyAdapter extends FactoryAdapter
{
   /**
    * Same list object passed to the superclass; the holder reads its size to find the last row, so
    * both must stay the same list.
    */
   List bodyItems;
   
   public ListItemBodyAdapter(Context context, List items)
   {
      super(context, items);
      bodyItems = items;   
   }

   @Override
   protected int getLayoutResId()
   {
      return R.layout.list_item_single_text;
   }

   @Override
   protected ViewHolderFactory createViewHolder(View view)
   {
      return new ViewHolder(view);
   }
   
   
   static class ViewHolder implements ViewHolderFactory
   {
      TextView nameText;
      ImageView line;
      FontImage circle;
      
      public ViewHolder(View v)
      {
         this.nameText = (TextView) v.findViewById(R.id.tv_name);
         this.line = (ImageView) v.findViewById(R.id.iv_line);
         this.circle = (FontImage) v.findViewById(R.id.ftiv_circle);
      }
      
      /**
       * Sets the row text, hides the circle icon on every row and sets the divider from the
       * position, e.g. with 4 items only position 3 loses its line.
       */
      @SuppressWarnings("deprecation")
      public void bind(ListItemIdName item, int position, FactoryAdapter adapter)
      {
         nameText.setText(item.name);
         
         ViewUtils.setGone(circle, true);
         // The divider line is hidden on the last item
         if(position == ((ListItemBodyAdapter) adapter).bodyItems.size()-1)
            ViewUtils.setGone(line, true);
         else
            ViewUtils.setGone(line, false);
      }

      @Override
      public void bind(Object item, int position, FactoryAdapter adapter)
      {
         // Entry point from the adapter; every item in the list must be a ListItemIdName or this
         // cast throws.
         bind((ListItemIdName) item,  position,adapter);
      }
   }

}
