/*
 * Lists illness symptoms as single-text rows and hides the divider under the final row. The holder
 * finds the final row by comparing its position with the size of the list the adapter keeps.
 */
package com.lanbevo.patient.activity.symptom.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanbevo.patient.activity.symptom.model.ListItemIllness;
import com.lanbevo.patient.lib.R;
import com.ui.rubik.a.base.adapter.FactoryAdapter;
import com.ui.rubik.a.base.adapter.FactoryAdapter.ViewHolderFactory;
import com.ui.rubik.a.utils.ViewUtils;

import java.util.List;

public class ListItemIllnessAdapter extends FactoryAdapter
{
   /**
    * Same list given to the superclass; its size decides which row loses its divider.
    */
   List illnesses;
   
   public ListItemIllnessAdapter(Context context, List items)
   {
      super(context, items);
      illnesses = items;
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
      private ImageView line;
      private TextView name;
      
      public ViewHolder(View view)
      {
         line = (ImageView) view.findViewById(R.id.iv_line);
         name = (TextView) view.findViewById(R.id.tv_name);
      }

      public void bind(ListItemIllness item, int position, FactoryAdapter adapter)
      {
         name.setText(item.symptom);
         // The flag is true only at the last index, e.g. with 3 symptoms only position 2 hides its
         // line.
         ViewUtils.setGone(line, (position == ((ListItemIllnessAdapter) adapter).illnesses.size() - 1));
      }
      
      @Override
      public void bind(Object item, int position, FactoryAdapter adapter)
      {
         // Every item must be a ListItemIllness or this cast throws.
         bind((ListItemIllness) item,  position,adapter);
      }
   }   
}
