/*
 * A TextView that runs a view animation, by default the loading animation resource, while it is
 * attached and visible, and can take a typeface named in XML. Attaching, detaching and visibility
 * changes call startProgress or stopProgress. startProgress only loads or resets the animation and
 * raises a pending flag; onDraw starts the animation on the next draw. As a result the animation
 * begins only once the view is actually being drawn.
 */
package com.lanbevo.waplink.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.lanbevo.waplink.R;

public class ProgressTextView extends TextView {

  private Animation animation;
  /**
   * Animation resource id, replaced by the progressAnim attribute when the view is inflated with
   * attributes.
   */
  private int animResId = R.anim.loading;
  private LinearInterpolator interpolator;
  private boolean attached;
  /**
   * Set by startProgress, and cleared by stopProgress or by onDraw once the animation has been
   * started.
   */
  private boolean animationPending;

  public ProgressTextView(Context context) {
    super(context);
    initAttributes(context, null, 0);
  }

  public ProgressTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initAttributes(context, attrs, 0);
  }

  public ProgressTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initAttributes(context, attrs, defStyle);
  }

  /**
   * Runs only when attributes are given. Values are resolved from the view's attributes, then the
   * progressFont theme attribute, then the ProgressTextView style. With null attrs, the default
   * animation and the inherited typeface stay.
   */
  private void initAttributes(Context context, AttributeSet attrs, int defStyle) {
    if (attrs != null) {
      final TypedArray a =
          context.getTheme().obtainStyledAttributes(attrs, R.styleable.ProgressTextView,
              R.attr.progressFont, R.style.ProgressTextView);
      try {
        animResId = a.getResourceId(R.styleable.ProgressTextView_progressAnim, R.anim.loading);

        String fontName = a.getString(R.styleable.ProgressTextView_progressFont);
        if (fontName != null) {
          // The typeface is looked up by name through ProgressTypefaceManager, and a null result
          // keeps the current typeface.
          Typeface typeface = ProgressTypefaceManager.getTypeface(context, fontName);
          if (typeface != null)
            setTypeface(typeface);
        }
      } finally {
        // Recycled in finally, so the TypedArray is released even if a lookup throws.
        a.recycle();
      }
    }
  }

  @Override
  protected void onVisibilityChanged(View changedView, int visibility) {
    super.onVisibilityChanged(changedView, visibility);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    attached = true;
    startProgress();
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    attached = false;
    stopProgress();
  }

  @Override
  public void setVisibility(int visibility) {
    // The early return stops repeated calls with an unchanged value from resetting the running
    // animation.
    if (getVisibility() == visibility)
      return;

    super.setVisibility(visibility);

    if (visibility == View.GONE || visibility == View.INVISIBLE) {
      stopProgress();
    } else {
      startProgress();
    }
  }

  private void startProgress() {
    // Does nothing unless the view is visible, so attaching a hidden view leaves no animation
    // pending.
    if (getVisibility() == View.VISIBLE) {
      if (interpolator == null)
        interpolator = new LinearInterpolator();

      // The animation is loaded and bound to the view only once; later starts reset it to its
      // beginning instead.
      if (animation == null) {
        animation = AnimationUtils.loadAnimation(getContext(), animResId);
        animation.setInterpolator(interpolator);
        this.setAnimation(animation);
      } else {
        animation.reset();
      }

      animationPending = true;
    }
  }

  private void stopProgress() {
    animationPending = false;
    if (animation != null) {
    }
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    // Starting here, rather than in startProgress, delays the animation until the view draws.
    // Clearing the flag keeps later draws from restarting it.
    if (animationPending) {
      animation.start();
      animationPending = false;
    }
  }
}
