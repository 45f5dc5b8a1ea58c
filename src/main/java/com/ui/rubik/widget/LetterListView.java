/*
 * A vertical A–Z index strip. It draws the 26 letters in rows of equal height, maps the touch's Y
 * position to a row, and reports each newly touched letter to a listener. Touch handling is done
 * in dispatchTouchEvent, which sets selectedIndex and showBkg and calls invalidate. onDraw reads
 * those fields to highlight the selected letter and tint the background.
 */
package com.ui.rubik.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 列表导航
 */
public class LetterListView extends View {
	String[] letters = new String[]{"A", "B", "C", 
			"D", "E", "F", "G", "H", "I", "J", "K", "L", 
			"M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};  
	OnTouchingLetterChangedListener listener;
    int selectedIndex = -1;  
    Paint paint = new Paint();  
    boolean showBkg = false; 


    public LetterListView(Context context) {
        super(context);  
    }
  
    public LetterListView(Context context, AttributeSet attrs) {  
        super(context, attrs);  
    }

    public LetterListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
  
    @Override  
    protected void onDraw(Canvas canvas) {  
        super.onDraw(canvas);
        if (showBkg) {
            canvas.drawColor(Color.parseColor("#40000000"));
        }
          
        int height = this.getHeight();  
        int width = this.getWidth();  
        // Integer division. For example, a height of 520 gives 520 / 26 = 20 px per row, and any
        // leftover pixels stay blank at the bottom.
        int singleHeight = height / letters.length;  
          
        for (int i = 0; i < letters.length; i++) {  
            paint.setTextSize(60);  
            paint.setColor(Color.parseColor("#666666"));  
            paint.setAntiAlias(true);  
            if (i == selectedIndex) {  
                paint.setColor(Color.parseColor("#3399FF"));  
                paint.setFakeBoldText(true);  
            }  
             float xPos = width/2 - paint.measureText(letters[i])/2;  
            // The text baseline sits at the bottom of row i: row 0 draws at y = 20 and row 1 at y
            // = 40 when rows are 20 px tall.
            float yPos = singleHeight * i + singleHeight;
            canvas.drawText(letters[i], xPos, yPos, paint);
            // Reset clears the highlight colour and fake bold of the selected row, which is why
            // size, colour and anti-alias are set again on each pass.
            paint.reset();
        }  
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {  
        int action = event.getAction();
        float y = event.getY();
        int oldSelectedIndex = selectedIndex;
        OnTouchingLetterChangedListener listener = this.listener;
        // For example, y = 130 in a view 520 px tall gives 130 / 520 * 26 = 6.5, truncated to 6,
        // which is "G". The cast truncates toward zero, so a small negative y still maps to 0.
        // Positions below the view give 26 or more and are dropped by the range check.
        int index = (int) (y / getHeight() * letters.length);
          
        switch (action) {  
        	case MotionEvent.ACTION_DOWN: {
              showBkg = true;
              // The listener is called only when the row changes. Without a listener the selection
              // is not updated either.
              if (oldSelectedIndex != index && listener != null) {
                  if (index >= 0 && index < letters.length) {
                      listener.onTouchingLetterChanged(letters[index], index);
                      selectedIndex = index;
                      invalidate();
                  }
              }
              break;
          }
          case MotionEvent.ACTION_MOVE: {
              if (oldSelectedIndex != index && listener != null) {
                  if (index >= 0 && index < letters.length) {
                      listener.onTouchingLetterChanged(letters[index], index);
                      selectedIndex = index;
                      invalidate();
                  }
              }
              break;
          }
          case MotionEvent.ACTION_UP: {
              // Lifting the finger clears both the highlight and the tinted background.
              showBkg = false;
              selectedIndex = -1;
              invalidate();
              break;
          }
        }  
        // Always returning true makes the view consume the whole gesture, so it keeps receiving
        // MOVE and UP events.
        return true;  
    }

    @SuppressLint("ClickableViewAccessibility")
	@Override
    public boolean onTouchEvent(MotionEvent event) {
		// Because dispatchTouchEvent is overridden without calling super, this view's own dispatch
		// does not reach onTouchEvent.
		return super.onTouchEvent(event);
	}

	public void setOnTouchingLetterChangedListener(
            OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.listener = onTouchingLetterChangedListener;  
    }  

    public interface OnTouchingLetterChangedListener
    {
        public abstract void onTouchingLetterChanged(String letter, int index);
    }
}
