package com.lanbevo.patient.activity.doctor;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.lanbevo.patient.activity.doctor.model.ListItemDoctor;

class DoctorListActivity$1
   implements AdapterView.OnItemClickListener
{

   DoctorListActivity$1( DoctorListActivity activity )
   {
      super();
      this.activity = activity;
   }

   public void onItemClick( AdapterView parent, View view, int position, long id )
   {
      ListItemDoctor doctor = (ListItemDoctor)activity.listView.getItemAtPosition( position );
      Intent intent = new Intent( activity, DoctorDetailActivity.class );
      intent.putExtra( "id", doctor.doctorId );
      activity.startActivity( intent );
   }

   final DoctorListActivity activity;
}
