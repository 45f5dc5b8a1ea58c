package com.lanbevo.patient.activity.symptom;

import android.content.Intent;
import android.view.View;

import com.lanbevo.patient.a.AppLibContexts;

class SymptomSelectResultListActivity$1 implements View.OnClickListener {
  final SymptomSelectResultListActivity activity;

  SymptomSelectResultListActivity$1(SymptomSelectResultListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    AppLibContexts.getInstance().clearItems();
    AppLibContexts.getInstance().addItems(activity.selectedIllnesses);
    Intent intent = new Intent(activity, SymptomMainActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    activity.startActivity(intent);
  }
}
