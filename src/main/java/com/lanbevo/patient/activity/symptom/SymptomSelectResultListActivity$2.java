package com.lanbevo.patient.activity.symptom;

import android.content.Intent;
import android.view.View;

import com.lanbevo.patient.activity.symptom.model.ListItemIllness;

import java.util.ArrayList;

import org.json.JSONArray;

class SymptomSelectResultListActivity$2 implements View.OnClickListener {
  final SymptomSelectResultListActivity activity;

  SymptomSelectResultListActivity$2(SymptomSelectResultListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    JSONArray sids = new JSONArray();
    JSONArray oids = new JSONArray();
    for (ListItemIllness item : (ArrayList<ListItemIllness>) activity.selectedIllnesses) {
      sids.put(item.id);
      for (Long opid : (ArrayList<Long>) item.answers) {
        oids.put(opid);
      }
    }
    Intent intent = new Intent(activity, SymptomResultActivity.class);
    SymptomResultActivity.symptomIds = sids;
    SymptomResultActivity.optionIds = oids;
    activity.startActivity(intent);
  }
}
