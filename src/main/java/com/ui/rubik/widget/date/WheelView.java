/*
 * Shows an adapter's items as a vertical wheel centred on currentItem. Drags and Scroller frames
 * both go through doScroll, which keeps a leftover pixel offset and switches the current item when
 * that offset passes half a row. A fling runs the Scroller, and computeScroll feeds its per-frame
 * deltas to doScroll; when the fling ends, or a lift is not taken as a fling, justify scrolls the
 * offset back to zero. Each item change goes through setCurrentItem, which wraps or clamps the
 * index and tells the listeners.
 */
package com.ui.rubik.widget.date;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

import rubik.ui.demo.R;

/**
 * 数字滚轮：显示 VISIBLE_ITEMS 项，拖动/甩动切换当前项，停下时对齐到中间
 */
public class WheelView extends View {

    private static final int VISIBLE_ITEMS = 5;

    private NumericWheelAdapter adapter;
    private int currentItem;
    /**
     * Wraps indices around the count in setCurrentItem, doScroll and onDraw instead of stopping at
     * the ends.
     */
    private boolean cyclic;
    private float offset;            // 内容相对当前项向下偏移的像素
    /**
     * Scroller position already passed to doScroll; it restarts at 0 with each new fling or
     * justify scroll, since both start the Scroller at 0.
     */
    private int lastScrollY;
    private int itemHeight;
    private Drawable centerDrawable;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private final GestureDetector gestureDetector;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WheelView);
        paint.setTextSize(a.getDimension(R.styleable.WheelView_android_textSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics())));
        centerDrawable = a.getDrawable(R.styleable.WheelView_wheelCenterBackgroud);
        a.recycle();
        paint.setColor(Color.BLACK);
        paint.setTextAlign(Paint.Align.CENTER);
        itemHeight = (int) (paint.getTextSize() * 2);
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                doScroll(-distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                lastScrollY = 0;
                scroller.fling(0, 0, 0, (int) velocityY, 0, 0, -Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
                invalidate();
                return true;
            }
        });
    }

    public void setAdapter(NumericWheelAdapter adapter) {
        this.adapter = adapter;
        requestLayout();
        invalidate();
    }

    public NumericWheelAdapter getAdapter() {
        return adapter;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        if (count == 0) {
            return;
        }
        // Cyclic indices wrap with a double modulo so that negatives land in range: with 12 items,
        // -1 gives (-1 % 12 + 12) % 12 = 11; otherwise the index is clamped to 0..count-1.
        index = cyclic ? (index % count + count) % count : Math.max(0, Math.min(index, count - 1));
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            for (OnWheelChangedListener listener : changingListeners) {
                listener.onChanged(this, old, index);
            }
        }
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void removeChangingListener(OnWheelChangedListener listener) {
        changingListeners.remove(listener);
    }

    // 内容移动 dy 像素，越过半项时切换当前项
    private void doScroll(float dy) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        if (count == 0) {
            return;
        }
        offset += dy;
        // Rounding makes the item change once the offset crosses half a row: with 72px rows an
        // offset of 40 gives steps 1, so the item above becomes current and the offset becomes 40
        // - 72 = -32.
        int steps = Math.round(offset / itemHeight);
        int index = currentItem - steps;
        // Without cycling, dragging past the first item stops the index at 0 and caps the offset
        // so it ends at most 0, keeping that row from moving below the centre.
        if (!cyclic && index < 0) {
            steps = currentItem;
            offset = Math.min(offset, steps * itemHeight);
            index = 0;
        } else if (!cyclic && index >= count) {
            steps = currentItem - count + 1;
            offset = Math.max(offset, steps * itemHeight);
            index = count - 1;
        }
        offset -= steps * itemHeight;
        setCurrentItem(index);
    }

    // 停下后把当前项对齐到中间
    private void justify() {
        // Offsets under a pixel are dropped; a larger one is undone by a 200 ms scroll of its
        // rounded negation, fed through computeScroll, which calls justify again at the end to
        // zero the remaining fraction.
        if (Math.abs(offset) < 1) {
            offset = 0;
        } else {
            lastScrollY = 0;
            scroller.startScroll(0, 0, 0, -Math.round(offset), 200);
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!gestureDetector.onTouchEvent(event) && event.getAction() == MotionEvent.ACTION_UP) {
            justify();
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            doScroll(scroller.getCurrY() - lastScrollY);
            lastScrollY = scroller.getCurrY();
            if (scroller.isFinished()) {
                justify();
            } else {
                postInvalidate();
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        String longest = adapter == null ? "" : adapter.getItem(adapter.getItemsCount() - 1);
        int width = (int) paint.measureText(longest == null ? "" : longest) + itemHeight;
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(itemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int center = getHeight() / 2;
        if (centerDrawable != null) {
            centerDrawable.setBounds(0, center - itemHeight / 2, getWidth(), center + itemHeight / 2);
            centerDrawable.draw(canvas);
        }
        int count = adapter == null ? 0 : adapter.getItemsCount();
        // One extra row beyond each visible edge is drawn (i from -3 to 3 for 5 visible items), so
        // rows sliding in with the offset are already painted.
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1 && count > 0; i++) {
            int index = currentItem + i;
            if (cyclic) {
                index = (index % count + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = center + i * itemHeight + offset;
            // Alpha falls linearly from 255 at the centre: with center 180, a row 90px away gets
            // 255 - (int)(90 * 255 / 181) = 255 - 126 = 129.
            paint.setAlpha(Math.max(0, 255 - (int) (Math.abs(y - center) * 255 / (center + 1))));
            canvas.drawText(adapter.getItem(index), getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }
}
