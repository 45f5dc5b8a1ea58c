/*
 * A TextView that plays an animation resource (R.anim.loading by default) with a linear
 * interpolator while it is attached and visible, and can load its font from assets. Starting
 * happens in two steps: startLoading prepares or resets the animation and sets startPending, and
 * the next onDraw actually starts it. Attaching or becoming visible starts loading; detaching or
 * becoming GONE or INVISIBLE cancels it.
 */
package com.ui.rubik.widget;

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

import rubik.ui.demo.R;

/**
 * Progress-indicator.
 * You can specify a font using progressFont attribute. The font have to exist in assets/fonts folder.
 */
public class ProgressTextView extends TextView {
	
	private int animResId = R.anim.loading;
	private LinearInterpolator interpolator;
	private Animation animation;
	private boolean startPending;
	private boolean attached;
	
	public ProgressTextView(Context context) {
		super(context);
		readAttributes(context, null, 0);
	}

	public ProgressTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		readAttributes(context, attrs, 0);
	}

	public ProgressTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		readAttributes(context, attrs, defStyle);
	}
	
	private void readAttributes(Context context, AttributeSet attrs, int defStyle) {
		// read attributes
		if(attrs != null){
			// Defaults come from the R.attr.progressFont theme attribute and the
			// R.style.ProgressTextView style.
			final TypedArray styledAttrs = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ProgressTextView, R.attr.progressFont, R.style.ProgressTextView);
			try {
				// The progressAnim attribute replaces the animation; when it is absent,
				// R.anim.loading is used.
				this.animResId = styledAttrs.getResourceId(R.styleable.ProgressTextView_progressAnim, R.anim.loading);
				
				final String typefaceName = styledAttrs.getString(R.styleable.ProgressTextView_progressFont);
				if(typefaceName != null) {
					// The font name is resolved under assets/fonts through the shared cache. A
					// null result, meaning the load failed, leaves the default typeface in place.
					final Typeface tf = ProgressTypefaceManager.getTypeface(context, typefaceName);
					if(tf != null) {
						setTypeface(tf);
					}
				}				
			} finally {
				// Recycled in finally so the TypedArray is released even if reading an attribute
				// throws.
				styledAttrs.recycle();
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
		startLoading();
	}
	
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		attached = false;
		stopLoading();
	}
	
	@Override
	public void setVisibility(int visibility) {
		// Only a real change of visibility starts or stops loading, so repeated calls with the
		// same value do not restart the animation.
		if(getVisibility() != visibility) {
			super.setVisibility(visibility);
			//change loading
			if(visibility == View.GONE || visibility == View.INVISIBLE) {
				stopLoading();
			}
			else {
				startLoading();
			}
		}
	}
	
	private void startLoading() {
		// Does nothing unless the view is VISIBLE. If the view is attached while hidden, the
		// animation waits until setVisibility makes it visible.
		if(getVisibility() == View.VISIBLE) {
			if(interpolator == null) {
				interpolator = new LinearInterpolator();
			}
			// The animation is loaded and attached once; later starts only reset it.
			if(animation == null) {
				animation = AnimationUtils.loadAnimation(getContext(), animResId);
				animation.setInterpolator(interpolator);
				setAnimation(animation);
			}
			else {
				animation.reset();
			}
			startPending = true;
		}
	}
	private void stopLoading() {
		// Clearing the flag stops a pending start from firing on the next draw after loading was
		// stopped.
		startPending = false;
		if(animation != null) {
			animation.cancel();
		}
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if(startPending) {
			// startPending is set only after startLoading has created the animation, so the
			// animation is not null here.
			animation.start();
			startPending = false;
		}
	}

}
