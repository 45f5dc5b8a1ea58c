package com.lanbevo.patient.activity.symptom;

import android.view.View;

import com.lanbevo.patient.a.BusProvider;
import com.lanbevo.patient.a.Events;

class SymptomQuestionFragment$1 implements View.OnClickListener {
  final SymptomQuestionFragment fragment;

  SymptomQuestionFragment$1(SymptomQuestionFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    BusProvider.getBus()
        .post(new Events.SymptomQuestionPositionEvent(fragment.question.seq + 1, fragment.count));
  }
}
