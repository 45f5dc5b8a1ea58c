package com.ui.rubik.a.utils;

import android.view.View;

class SpinnerUtils$2 implements View.OnClickListener {
  final SpinnerUtils spinnerUtils;
  
  SpinnerUtils$2(SpinnerUtils utils) {
    this.spinnerUtils = utils;
  }
  
  @Override
  public void onClick(View view) {
    this.spinnerUtils.dialog.dismiss();
  }
}
