package com.ui.rubik.a.utils;

import com.ui.rubik.a.base.model.ListItemIdName;

public abstract interface SpinnerUtils$SpinnerListener
{
  public abstract void onItemSelected(ListItemIdName item);
}
