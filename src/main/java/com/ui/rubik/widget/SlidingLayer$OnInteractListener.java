package com.ui.rubik.widget;

/**
 * 定义页面交互接口
 */
public abstract interface SlidingLayer$OnInteractListener
{
  public abstract void onInteractFirst();

  public abstract void onInteractSecond();
  
  public abstract void onInteractThird();

  public abstract void onInteractFourth();
}
