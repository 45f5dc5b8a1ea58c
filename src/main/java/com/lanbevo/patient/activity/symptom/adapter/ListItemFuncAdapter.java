/*
 * Lays out function entries as icon-and-name cells, loading each icon from a URL and opening the
 * function when its icon is tapped. Each bound holder attaches a touch listener that shrinks the
 * icon while it is pressed and restores it on release, and a click listener that launches the
 * function through the adapter's context. The touch listener does not consume events, so a press
 * plays the animation and still ends in the click.
 */
package com.lanbevo.patient.activity.symptom.adapter;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.nineoldandroids.view.ViewPropertyAnimator;
import com.lanbevo.function.model.ListItemFunction;
import com.lanbevo.patient.a.AppLibContexts;
import com.lanbevo.patient.lib.R;
import com.lanbevo.patient.utils.ActivityIntentUtils;
import com.ui.rubik.a.base.adapter.FactoryAdapter;
import com.ui.rubik.a.base.adapter.FactoryAdapter.ViewHolderFactory;
import com.ui.rubik.a.base.adapter.FactoryAdapter.ViewHolderFactoryAdapter;

import java.util.ArrayList;

public class ListItemFuncAdapter extends FactoryAdapter
{
   /**
    * Kept so click handlers can launch the function from the context the adapter was built with.
    */
   Context context;
    
   public ListItemFuncAdapter(Context context, ArrayList list)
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
      return R.layout.list_item_symptom_func;
   }

   static class ViewHolder extends ViewHolderFactoryAdapter
   {
      /**
       * Back-reference used only to reach the adapter's context when the icon is clicked.
       */
      final ListItemFuncAdapter adapter;
      ImageView icon;
      TextView name;

      public ViewHolder(ListItemFuncAdapter adapter, View view){
         super();
         this.adapter = adapter;
         icon = (ImageView) view.findViewById(R.id.iv_funcico);
         name = (TextView) view.findViewById(R.id.tv_funcname);     
      }

      @Override
      public void bind(Object item, int position, FactoryAdapter adapter)
      {
         bind((ListItemFunction) item, position, adapter);
      }

      public void bind(final ListItemFunction function, int position, FactoryAdapter adapter)
      { 
         // Runs the shared binding from the superclass before the fields of this holder are
         // filled.
         super.bind(function, position, adapter);

         // Loads through the application-wide context rather than the adapter's context, and shows
         // the default picture until the image arrives.
         Glide.with(AppLibContexts.getInstance()).load(function.iconUrl)
       .placeholder(R.drawable.ico_pic_default).into(this.icon);      
         this.name.setText(function.name);  
         
         // A new listener is attached on every bind, so a recycled view always animates its own
         // icon.
         this.icon.setOnTouchListener(new ItemTouchFunction(this, this.icon));
         this.icon.setOnClickListener(new View.OnClickListener()
         {            
            @Override
            public void onClick(View v)
            {
               // The listener captures this bind's function, so a recycled cell launches the item
               // it currently shows.
               ActivityIntentUtils.launchFunction(ViewHolder.this.adapter.context, function);               
            }
         });         
      }   

      // Scales the view down while pressed and back up on release
      public static class ItemTouchFunction implements View.OnTouchListener
      {
         final ViewHolder holder;
         private ViewPropertyAnimator animator;
         private DecelerateInterpolator decelerate;
         private OvershootInterpolator overshoot;
         
         public ItemTouchFunction(ViewHolder holder, View view)
         {
            this.holder = holder;      
            this.animator =  null;
            this.decelerate = new DecelerateInterpolator();
            // A tension of 0 makes the release return to full scale without springing past it.
            this.overshoot = new OvershootInterpolator(0.0F);
            // The animator is tied to the view given here, the icon, and every move below lasts
            // 200 ms.
            this.animator = ViewPropertyAnimator.animate(view);
            this.animator.setDuration(200L);
         }

         @Override
         public boolean onTouch(View v, MotionEvent event)
         {
            // Press shrinks the icon to 95% of its size; release or cancel scales it back to 100%.
            if (event.getAction() == MotionEvent.ACTION_DOWN)
               this.animator.setInterpolator(this.decelerate).scaleX(0.95F).scaleY(0.95F);
            else if((event.getAction() == MotionEvent.ACTION_UP) || (event.getAction() == MotionEvent.ACTION_CANCEL))
               this.animator.setInterpolator(this.overshoot).scaleX(1.0F).scaleY(1.0F);
            // Returning false leaves the event unconsumed, so the icon's click listener still
            // fires after the animation starts.
            return false;
         }
      }
   }
}
