package com.ui.rubik.a.utils;

import android.view.View;

class SpinnerUtils$1 implements View.OnClickListener {
  final SpinnerUtils spinnerUtils;
  
  SpinnerUtils$1(SpinnerUtils utils) {
    this.spinnerUtils = utils;
  }
  
  @Override
  public void onClick(View view) {
    this.spinnerUtils.listener.onItemSelected(this.spinnerUtils.selectedItem);
    this.spinnerUtils.dialog.dismiss();
  }
}
