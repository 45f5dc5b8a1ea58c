/*
 * An ImageView that, when only its width is exact, sets its height from the width using the ratio
 * height_weight / width_weight, read from XML attributes (1:1 by default, giving a square). In
 * every other case it uses the normal ImageView measurement.
 */
package com.ui.rubik.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import rubik.ui.demo.R;

public class SquareImageView extends ImageView {
	
	/**
	 * Both weights stay 1 when the attributes are absent or when the view is created in code.
	 */
	private int widthWeight = 1;
	private int heightWeight = 1;
	
	public SquareImageView(Context context) {
		super(context);
	}
	
	public SquareImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		readAttributes(context, attrs);
	}
	
	public SquareImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		readAttributes(context, attrs);
	}
	
	private void readAttributes(Context context, AttributeSet attrs) {
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SquareImageView);
		widthWeight = a.getInteger(R.styleable.SquareImageView_width_weight, widthWeight);
		heightWeight = a.getInteger(R.styleable.SquareImageView_height_weight, heightWeight);
		a.recycle();
	}
	

	@Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        final int measureWidthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int measureHeightMode = MeasureSpec.getMode(heightMeasureSpec);

        final boolean widthSet = measureWidthMode == MeasureSpec.EXACTLY;
        final boolean heightSet = measureHeightMode == MeasureSpec.EXACTLY;

        if(widthSet && !heightSet) {
            final int width = MeasureSpec.getSize(widthMeasureSpec);
            int height;

            // Multiplying before dividing keeps precision. For example, width 300 with
            // width_weight 4 and height_weight 3 gives 3 * 300 / 4 = 225, and integer division
            // truncates.
            height = heightWeight * width / widthWeight;
            if (measureHeightMode == MeasureSpec.AT_MOST) {
                // Under AT_MOST the computed height is capped by the parent's limit, so 225
                // against a limit of 200 becomes 200. Under UNSPECIFIED the computed height is
                // used as is.
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
            setMeasuredDimension(width, height);
        } else {
            // An exact height, or a width that is not exact, falls back to the standard ImageView
            // measurement.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }



}
