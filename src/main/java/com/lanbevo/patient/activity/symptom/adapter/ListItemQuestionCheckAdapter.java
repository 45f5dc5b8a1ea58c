package com.lanbevo.patient.activity.symptom.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanbevo.patient.a.BusProvider;
import com.lanbevo.patient.a.Events.SymptomQuestionCheckEvent;
import com.lanbevo.patient.activity.symptom.model.ListItemAnswer;
import com.lanbevo.patient.lib.R;
import com.ui.rubik.a.base.adapter.FactoryAdapter;
import com.ui.rubik.a.base.adapter.FactoryAdapter.ViewHolderFactory;
import com.ui.rubik.a.base.adapter.FactoryAdapter.ViewHolderFactoryAdapter;
import com.ui.rubik.widget.fonts.ui.FontCheckbox;

import java.util.List;

public class ListItemQuestionCheckAdapter extends FactoryAdapter
{   
   public ListItemQuestionCheckAdapter(Context context, List list)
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
      return R.layout.list_item_symptom_answer;
   }   
   
   static class ViewHolder extends ViewHolderFactoryAdapter
   {
      private TextView text;
      FontCheckbox checkbox;
      private LinearLayout container;
      
      public ViewHolder(View view)
      {
         this.text = (TextView) view.findViewById(R.id.tv_answer);
         this.checkbox = (FontCheckbox) view.findViewById(R.id.ftcb_radio);
         this.container = (LinearLayout) view.findViewById(R.id.llyt_answer);
      }
      
      public void bind(final ListItemAnswer answer, int position, FactoryAdapter adapter)
      {
         text.setText(answer.content);
         container.setOnClickListener(new View.OnClickListener()
         {
            
            @Override
            public void onClick(View v)
            {
               toggle(answer, checkbox);
            }
         });
         
         checkbox.setChecked(answer.checked);
         text.setSelected(answer.checked);
      }
      
      public void toggle(ListItemAnswer answer, FontCheckbox checkbox)
      {
         answer.checked = !answer.checked;
         BusProvider.getBus().c(new SymptomQuestionCheckEvent(answer.answerId, answer.checked));
         
         checkbox.setChecked(answer.checked);
         text.setSelected(answer.checked);
      }

      @Override
      public void bind(Object item, int position, FactoryAdapter adapter)
      {
         bind((ListItemAnswer) item, position, adapter);
      }
   }

}
