/*
 * Lists a faculty's doctors and lets the header search filter them. onCreate restores facultyId
 * through BI, sets up the list and the search, then requests "Z003002" with faculty_id, reading
 * the "list" array as ListItemDoctor items. onSuccess hands the result to showDoctors, which
 * copies it into doctors, binds a fresh adapter, sets the empty view and attaches a click listener
 * that opens DoctorDetailActivity with the doctor's id. filter and resetFilter are the
 * HeaderView.FilterACT callbacks driven by the search box.
 */
package com.lanbevo.patient.activity.doctor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lanbevo.httpclient.net.RequestPagerBuilder;
import com.lanbevo.httpclient.widget.DateEmptyView;
import com.lanbevo.patient.a.BI;
import com.lanbevo.patient.activity.doctor.adapter.ListItemDoctorAdapter;
import com.lanbevo.patient.activity.doctor.model.ListItemDoctor;
import com.lanbevo.patient.base.BaseLoadingActivity;
import com.lanbevo.patient.lib.R;
import com.ui.rubik.a.HeaderView;
import com.ui.rubik.a.utils.ViewUtils;

import java.util.ArrayList;

public class DoctorListActivity extends BaseLoadingActivity implements HeaderView.FilterACT
{
   /**
    * Restored and saved through BI, then sent as the faculty_id parameter.
    */
   long facultyId;

   private ListItemDoctorAdapter adapter;
   /**
    * Holds the full loaded list, which resetFilter restores after a search.
    */
   private ArrayList doctors   = new ArrayList();
   private ArrayList tempDoctors = new ArrayList();

   @Override
   protected void onCreate( Bundle savedInstanceState )
   {
      super.onCreate( savedInstanceState );
      setContentLayout( R.layout.layout_ui_list );
      restoreState( savedInstanceState );
      initViews();
      loadDoctors();
   }

   ListView listView;

   private void initViews()
   {
      listView = (ListView) findViewById( R.id.lv );
      listView.setTextFilterEnabled( true );
      // Created before any data arrives, so filter and resetFilter have an adapter even before
      // showDoctors replaces it.
      adapter = new ListItemDoctorAdapter( this, doctors );
      HeaderView headerView = new HeaderView( this );
      // The activity is passed both as context and as the FilterACT that receives search
      // callbacks.
      headerView.setTitleRes( R.string.doctor_list_title ).setupSearch( this, this, listView,
               R.string.search_doctor );
   }

   private void loadDoctors()
   {
      // allInOnePage requests the whole list in one page, and setListParser reads the "list" key
      // as ListItemDoctor items.
      new RequestPagerBuilder( this ).setApi( "Z003002" ).putParam( "faculty_id", facultyId )
               .allInOnePage().setListParser( "list", ListItemDoctor.class ).loadData();
   }

   @Override
   public void onSuccess( Object data )
   {
      showDoctors( (ArrayList) data );
   }

   private void restoreState( Bundle savedInstanceState )
   {
      BI.inject( this, savedInstanceState );
   }

   @Override
   protected void onSaveInstanceState( Bundle outState )
   {
      super.onSaveInstanceState( outState );
      BI.saveState( this, outState );
   }

   public void showDoctors( ArrayList result )
   {
      // Clearing first makes a reload replace the rows instead of appending to them.
      doctors.clear();
      doctors.addAll( result );
      adapter = new ListItemDoctorAdapter( this, doctors );
      listView.setAdapter( adapter );
      // The ListView shows this layout whenever the adapter has no items; the empty view below
      // fills it with the no-doctors icon and text.
      listView.setEmptyView( findViewById(R.id.llyt_date_empty) );
      DateEmptyView emptyView = new DateEmptyView();
      emptyView.show(this, R.drawable.ico_empty_tip_9, R.string.empty_tip_8);
      listView.setOnItemClickListener( new DoctorItemClickListener( this ) );
   }

   @Override
   public void filter( String needle )
   {
      // Filtering runs through the adapter's Filter, and the empty view switches to the
      // no-search-results icon and text.
      adapter.getFilter().filter( needle );
      DateEmptyView emptyView = new DateEmptyView();
      emptyView.show(this, R.drawable.ico_empty_tip_8, R.string.empty_tip_4);
   }

   @Override
   public void resetFilter()
   {
      // The list is made visible again, then the adapter gets back the full doctors list.
      ViewUtils.setGone( listView, false );
      adapter.updateItems(doctors);
      adapter.notifyDataSetChanged();
   }

   static class DoctorItemClickListener
      implements AdapterView.OnItemClickListener
   {

      DoctorItemClickListener( DoctorListActivity activity )
      {
         super();
         this.activity = activity;
      }

      public void onItemClick( AdapterView parent, View view, int position, long id )
      {
         // The clicked row's item is read from the list and cast to ListItemDoctor; its doctorId
         // becomes the "id" extra for the detail screen.
         ListItemDoctor doctor = (ListItemDoctor)activity.listView.getItemAtPosition( position );
         Intent intent = new Intent( activity, DoctorDetailActivity.class );
         intent.putExtra( "id", doctor.doctorId );
         activity.startActivity( intent );
      }

      final DoctorListActivity activity;
   }
}
