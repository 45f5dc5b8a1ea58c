/*
 * Supplies list rows for symptom question results. The FactoryAdapter base gets the list, the
 * list_item_symptom_question layout and a holder for each row view. Each ViewHolder writes the
 * item's symptom text into its single TextView.
 */
package com.lanbevo.patient.activity.symptom.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanbevo.patient.activity.symptom.model.ListItemIllness;
import com.lanbevo.patient.lib.R;
import com.ui.rubik.a.base.adapter.FactoryAdapter;
import com.ui.rubik.a.base.adapter.FactoryAdapter.ViewHolderFactory;
import com.ui.rubik.a.base.adapter.FactoryAdapter.ViewHolderFactoryAdapter;

import java.util.List;

public class QuestionResultAdapter extends FactoryAdapter
{

   public QuestionResultAdapter(Context context, List list)
   {
      super(context, list);
   }
   
   @Override
   protected ViewHolderFactory createViewHolder(View view)
   {
      return new ViewHolder(view);
   }

   @Override
   protected int getLayoutResId()
   {
      return R.layout.list_item_symptom_question;
   }
   
   static class ViewHolder extends ViewHolderFactoryAdapter
   {
      private TextView text;
      
      public ViewHolder(View view)
      {
         // The lookup runs once per holder, so each bind only sets the text.
         text = (TextView) view.findViewById(R.id.tv_question);
      }
      
      public void bind(ListItemIllness item, int position, FactoryAdapter adapter)
      {
         text.setText(item.symptom);
      }

      @Override
      public void bind(Object item, int position, FactoryAdapter adapter)
      {
         // Any item that is not a ListItemIllness throws ClassCastException here. A null item
         // passes the cast but fails in the typed bind when symptom is read.
         bind((ListItemIllness) item,  position,adapter);
      }
   }

}
