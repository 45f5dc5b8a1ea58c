/*
 * Shows one doctor's profile. onCreate restores doctorId through BI, builds the views with the
 * photo hidden and then requests API "Z003004" with that id, so restoreState must run before
 * loadDoctor. DoctorParser turns the response's "doctor" object into a DoctorInfoModel. onSuccess
 * passes that model to showDoctor, which fills the header fields and a four-row key/value list.
 * onSaveInstanceState writes the fields back through BI, so the same doctor reloads when the
 * activity is recreated.
 */
package com.lanbevo.patient.activity.doctor;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanbevo.httpclient.net.RequestBuilder;
import com.lanbevo.patient.a.BI;
import com.lanbevo.patient.activity.doctor.model.DoctorInfoModel;
import com.lanbevo.patient.base.BaseLoadingActivity;
import com.lanbevo.patient.lib.R;
import com.ui.rubik.a.HeaderView;
import com.ui.rubik.a.base.adapter.ListItemTitleContextAdapter;
import com.ui.rubik.a.base.model.ListItemKeyValue;
import com.ui.rubik.a.utils.ViewUtils;
import com.ui.rubik.widget.ScrollListView;

import java.util.ArrayList;

import org.json.JSONObject;

public class DoctorDetailActivity extends BaseLoadingActivity
{
   /**
    * Filled by BI.inject in restoreState, written out by BI.saveState, and sent as the "id"
    * request parameter.
    */
   long                   doctorId;
   private ImageView      photoView;
   private TextView       nameView;
   private TextView       positionView;
   private TextView       facultyView;
   private ScrollListView listView;

   /**
    * Each showDoctor call appends four rows here without clearing the list first.
    */
   private ArrayList infoItems = new ArrayList(  );

   @Override
   protected void onCreate( Bundle savedInstanceState )
   {
      super.onCreate( savedInstanceState );
      setContentLayout( R.layout.layout_doctor_detail );
      restoreState( savedInstanceState );
      initViews();
      loadDoctor();
   }

   private void initViews(){
      HeaderView headerView = new HeaderView( this );
      headerView.setTitle( getString( R.string.doctor_detail_title ) );
      photoView = (ImageView) findViewById( R.id.cciv_photo );
      nameView = (TextView)findViewById( R.id.tv_name );
      positionView = (TextView)findViewById( R.id.tv_position );
      facultyView = (TextView)findViewById( R.id.tv_faculty );
      listView = (ScrollListView) findViewById(R.id.lv);
      //将listview置为不聚焦状态
      listView.setFocusable(false);
      // The photo stays hidden until a doctor loads; showDoctor makes it visible again.
      ViewUtils.setGone( photoView, true );
   }

   private void loadDoctor()
   {
      // The parser's result is delivered to onSuccess below.
      new RequestBuilder( this ).setApi("Z003004").putParam( "id", doctorId ).setParser(
            new DoctorParser( this ) ).loadData();
   }

   @Override
   public void onSuccess( Object data )
   {
      showDoctor( (DoctorInfoModel)data );
   }

   public void showDoctor( DoctorInfoModel doctor )
   {
      ViewUtils.setGone( photoView, false );
      // The tip view is revealed together with the photo once data exists.
      ViewUtils.setGone( findViewById( R.id.tv_tip ), false );
      Glide.with(this).load( doctor.photoUrl ).placeholder(R.drawable.ico_ui_doctor_photo_detail).into( photoView );
      nameView.setText( doctor.doctorName );
      // A blank position falls back to the doctor_tip string; for example "  " trims to length 0
      // and is replaced.
      positionView.setText( (doctor.position != null && doctor.position.trim().length() != 0) ? doctor.position : getString( R.string.doctor_tip ) );
      // Faculty uses the same blank test but falls back to tip_empty.
      facultyView.setText( (doctor.faculty != null && doctor.faculty.trim().length() != 0) ? doctor.faculty : getString( R.string.tip_empty ) );
      infoItems.add( new ListItemKeyValue(getString( R.string.doctor_especial_skill ),  doctor.specialSkill ));
      infoItems.add( new ListItemKeyValue( getString( R.string.doctor_place ),  doctor.place ));
      infoItems.add( new ListItemKeyValue( getString( R.string.doctor_time ),  doctor.time ));
      infoItems.add( new ListItemKeyValue( getString( R.string.doctor_register_fee ),  doctor.registerFee ));
      // A new adapter is bound on each call, built from the accumulated infoItems.
      ListItemTitleContextAdapter adapter = new ListItemTitleContextAdapter( this, infoItems );
      listView.setAdapter( adapter );
   }

   private void restoreState( Bundle savedInstanceState )
   {
      BI.inject( this, savedInstanceState );
   }

   @Override
   protected void onSaveInstanceState( Bundle outState )
   {
      // BI adds its fields to the same bundle that restoreState later reads back.
      super.onSaveInstanceState( outState );
      BI.saveState( this, outState );
   }

   /**
    * A static nested class keeps no hidden outer reference; the activity is held explicitly in the
    * final field.
    */
   static class DoctorParser
      implements RequestBuilder.RequestParse
   {

      DoctorParser( DoctorDetailActivity activity )
      {
         super();
         this.activity = activity;
      }

      public Object parse( JSONObject json )
      {
         // optJSONObject returns null when "doctor" is missing or not an object, and that null is
         // passed on to the model constructor.
         JSONObject data = json.optJSONObject( "doctor" );
         return new DoctorInfoModel( data );
      }

      final DoctorDetailActivity activity;
   }
}
