package com.ui.rubik.widget;

import android.view.animation.Interpolator;

final class SlidingLayer$1
  implements Interpolator
{
  public float getInterpolation(float t)
  {
    t -= 1.0F;
    return (float) Math.pow(t, 5.0) + 1.0F;
  }
}
