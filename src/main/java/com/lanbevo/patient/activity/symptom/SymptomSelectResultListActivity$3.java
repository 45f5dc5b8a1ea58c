package com.lanbevo.patient.activity.symptom;

import android.view.View;
import android.widget.AdapterView;

class SymptomSelectResultListActivity$3
    implements AdapterView.OnItemLongClickListener {
  final SymptomSelectResultListActivity activity;

  SymptomSelectResultListActivity$3(SymptomSelectResultListActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onItemLongClick(AdapterView parent, View view, int position, long id) {
    activity.selectedPosition = position;
    activity.confirmDialog.show();
    return false;
  }
}
