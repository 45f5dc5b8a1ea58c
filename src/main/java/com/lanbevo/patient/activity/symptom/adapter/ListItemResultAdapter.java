/*
 * Shows one result row per department, each with a grid of sicknesses and a collapsible grid of
 * function shortcuts. Tapping a sickness opens its detail screen by id. A department is expandable
 * only when it has functions, and expanding one collapses the rest, after which the whole list
 * rebinds. When the department's prompt code is "0", the row shows only the prompt text, with no
 * services and no arrow.
 */
package com.lanbevo.patient.activity.symptom.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanbevo.patient.activity.encyclopedia.EncyclopediaCommonDetailActivity;
import com.lanbevo.patient.activity.symptom.model.ListItemFuncDepart;
import com.lanbevo.patient.activity.symptom.model.ListItemSickness;
import com.lanbevo.patient.lib.R;
import com.ui.rubik.a.base.adapter.FactoryAdapter;
import com.ui.rubik.a.base.adapter.FactoryAdapter.ViewHolderFactory;
import com.ui.rubik.a.base.adapter.FactoryAdapter.ViewHolderFactoryAdapter;
import com.ui.rubik.a.utils.ViewUtils;
import com.ui.rubik.widget.ScrollGridView;

import java.util.ArrayList;

public class ListItemResultAdapter extends FactoryAdapter
{
   /**
    * Context used to build the child grid adapters, start detail activities and load the arrow
    * drawable.
    */
   Context context;

   
   public ListItemResultAdapter(Context context, ArrayList list)
   {
      super(context, list);
      this.context = context;
   }

   @Override
   protected ViewHolderFactory createViewHolder(View view)
   {
      return new ViewHolder(this, view);
   }

   @Override
   protected int getLayoutResId()
   {
      return R.layout.list_item_symptom_result;
   }

   static class ViewHolder extends ViewHolderFactoryAdapter
   {
      final ListItemResultAdapter adapter;
      ScrollGridView grid;
      private TextView title;
      private LinearLayout services;
      private LinearLayout department;
      private GridView funcGrid;

      public ViewHolder(ListItemResultAdapter adapter, View view)
      {
         super();
         this.adapter = adapter;
         
         grid = (ScrollGridView) view.findViewById(R.id.slgv);
         title = (TextView) view.findViewById(R.id.tv_department);
         services = (LinearLayout) view.findViewById(R.id.llyt_services);
         department = (LinearLayout) view.findViewById(R.id.llyt_department);
         funcGrid = (GridView) view.findViewById(R.id.gv_func); 
      }
      
      public void bind(final ListItemFuncDepart depart, int position, final FactoryAdapter factoryAdapter)
      {
         super.bind(depart, position, factoryAdapter);
         // A fresh sickness adapter is built on every bind, so the grid always shows this
         // department's disease list.
         grid.setAdapter(new ListItemSicknessAdapter(adapter.context, depart.diseaseList));
         grid.setOnItemClickListener(new AdapterView.OnItemClickListener()
         {
            @Override
            public void onItemClick(AdapterView parent, View view, int pos,
                  long id)
            {
               // The item is read back from the grid at the tapped position and passed as its id,
               // with a type extra of 4, to the detail activity.
               ListItemSickness item = (ListItemSickness) grid
                     .getItemAtPosition(pos);
               adapter.context.startActivity(new Intent(adapter.context,
                     EncyclopediaCommonDetailActivity.class).putExtra(
                     "type", 4).putExtra("id", item.id));

            }
         });
   
      // A prompt code of "0" shows only the prompt text
      if("0".equals(depart.promptCode)){
         title.setText(depart.promptWords);
         // The listener is cleared here because a recycled row may still hold the expand handler
         // of an earlier department.
         department.setOnClickListener(null);
         ViewUtils.setGone(services, true);
         title.setCompoundDrawables(null, null, null, null);
      }
      else{
         
         // Column count follows the number of functions: 2 or 3 functions get that many columns,
         // and any other count gets 4, e.g. 5 functions fill one row of 4 and spill 1 onto the
         // next.
         funcGrid.setNumColumns(4);
         if(depart.funcList.size() == 2){
            funcGrid.setNumColumns(2);
         }
             
            
         if(depart.funcList.size() == 3){
            funcGrid.setNumColumns(3);
         }
           
         funcGrid.setAdapter(new ListItemFuncAdapter(adapter.context, depart.funcList));
         
         // Services show only when this department is expanded, and the title's selected state
         // follows that visibility, which can drive the arrow drawable's state.
         ViewUtils.setGone(services, !depart.expanded);
         title.setSelected(services.getVisibility() == View.VISIBLE);
         
         if(depart.hasFunctions){
            title.setText(depart.deptName);
            // Expanding one department collapses all others
            department.setOnClickListener(new View.OnClickListener()
            {
               @Override
               public void onClick(View v)
               {
                  // The new state is read before the loop because the loop resets every item's
                  // flag, which would otherwise include this one; tapping an expanded department
                  // therefore collapses everything.
                  boolean expand = !depart.expanded;
                  for(int i = 0; i < factoryAdapter.getCount(); i++){
                     ((ListItemFuncDepart) factoryAdapter.getItem(i)).expanded = false;
                  }
                  depart.expanded = expand;
                  // Redraws every row, so each department's visibility is set again from its flag
                  // in bind.
                  factoryAdapter.notifyDataSetChanged();
               }                  
            });
            Drawable image = adapter.context.getResources().getDrawable(R.drawable.ico_arrow_up_down);
            // setCompoundDrawables does not size the drawable itself, so its bounds are set to its
            // minimum size first or it would not show.
            image.setBounds(0, 0, image.getMinimumWidth(), image.getMinimumHeight());
            title.setCompoundDrawables(null, null, image, null);
         }
         else{
            title.setText(depart.deptName);
            // A department without functions cannot expand: no click handler, services hidden, no
            // arrow.
            department.setOnClickListener(null);
            ViewUtils.setGone(services, true);
            title.setCompoundDrawables(null, null, null, null);
         }
      }
         
      }

      @Override
      public void bind(Object item, int position, FactoryAdapter adapter)
      {
         // Every item must be a ListItemFuncDepart or this cast throws.
         bind((ListItemFuncDepart) item, position, adapter);
      }
   }
}
