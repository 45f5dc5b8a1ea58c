package com.lanbevo.patient.activity.doctor;

import com.lanbevo.httpclient.net.RequestBuilder;
import com.lanbevo.patient.activity.doctor.model.DoctorInfoModel;

import org.json.JSONObject;

class DoctorDetailActivity$1
   implements RequestBuilder.RequestParse
{

   DoctorDetailActivity$1( DoctorDetailActivity activity )
   {
      super();
      this.activity = activity;
   }

   public Object parse( JSONObject json )
   {
      JSONObject data = json.optJSONObject( "doctor" );
      DoctorInfoModel doctor = new DoctorInfoModel( data );
      return doctor;
   }

   final DoctorDetailActivity activity;
}
