package com.ui.rubik.a.utils;

public abstract interface TextWatcherFactory$OnTextWatcherListener
{
  public abstract void getState();
}
