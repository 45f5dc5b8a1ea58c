package com.ui.rubik.a.utils;

import android.view.View;

class EmptyViewUtils$1 implements View.OnClickListener {
  final EmptyViewUtils emptyViewUtils;
  
  EmptyViewUtils$1(EmptyViewUtils utils) {
    this.emptyViewUtils = utils;
  }
  
  @Override
  public void onClick(View view) {
    this.emptyViewUtils.listener.onEmptyButtonClick();
  }
}
