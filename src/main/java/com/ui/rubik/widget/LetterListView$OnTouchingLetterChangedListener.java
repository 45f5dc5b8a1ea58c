package com.ui.rubik.widget;

public abstract interface LetterListView$OnTouchingLetterChangedListener
{
  public abstract void onTouchingLetterChanged(String letter, int index);
}
