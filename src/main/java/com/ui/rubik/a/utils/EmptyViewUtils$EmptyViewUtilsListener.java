package com.ui.rubik.a.utils;

public abstract interface EmptyViewUtils$EmptyViewUtilsListener
{
  public abstract void onEmptyButtonClick();
}
