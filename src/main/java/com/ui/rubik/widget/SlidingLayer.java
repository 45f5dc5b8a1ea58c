/*
 * A FrameLayout that slides itself in or out along one edge by translating on X or Y, leaving
 * offsetWidth pixels showing when closed. Attributes read once in the constructor fix the edge,
 * the visible strip, the shadow and whether taps open or close the layer. Every state change goes
 * through setLayerState, which records the flag and then either animates or jumps to the target
 * translation. onSizeChanged reapplies the current state so the closed offset follows the new
 * size, and dispatchDraw paints the shadow on the edge opposite stickTo.
 */
package com.ui.rubik.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import rubik.ui.demo.R;

/**
 * 从 stickTo 一侧滑入/滑出的层；关闭时只露出 offsetWidth
 */
public class SlidingLayer extends FrameLayout {

    /**
     * Values for the stickTo attribute; RIGHT is the default when the attribute is absent.
     */
    public static final int STICK_TO_RIGHT = 0;
    public static final int STICK_TO_LEFT = 1;
    public static final int STICK_TO_TOP = 2;
    public static final int STICK_TO_BOTTOM = 3;

    private boolean opened;
    private int stickTo;
    private int offsetWidth;
    private Drawable shadowDrawable;
    private int shadowWidth;
    private boolean closeOnTapEnabled;
    private boolean openOnTapEnabled;

    public SlidingLayer(Context context) {
        this(context, null);
    }

    public SlidingLayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SlidingLayer);
        shadowDrawable = a.getDrawable(R.styleable.SlidingLayer_shadowDrawable1);
        shadowWidth = a.getDimensionPixelSize(R.styleable.SlidingLayer_shadowWidth1, 0);
        closeOnTapEnabled = a.getBoolean(R.styleable.SlidingLayer_closeOnTapEnabled, true);
        openOnTapEnabled = a.getBoolean(R.styleable.SlidingLayer_openOnTapEnabled, true);
        offsetWidth = a.getDimensionPixelSize(R.styleable.SlidingLayer_offsetWidth, 0);
        stickTo = a.getInt(R.styleable.SlidingLayer_stickTo, STICK_TO_RIGHT);
        a.recycle();
        setWillNotDraw(false);
    }

    public boolean isOpened() {
        return opened;
    }

    public void open(boolean smooth) {
        setLayerState(true, smooth);
    }

    public void close(boolean smooth) {
        setLayerState(false, smooth);
    }

    private boolean isHorizontal() {
        return stickTo == STICK_TO_RIGHT || stickTo == STICK_TO_LEFT;
    }

    // 关闭时的位移：移出到 stickTo 一侧，只留 offsetWidth
    private float closedOffset() {
        // Example: with stickTo RIGHT, a width of 300 and an offsetWidth of 40, the result is
        // +260, so the layer moves right and leaves 40px visible; LEFT gives -260. If offsetWidth
        // is larger than the size, max clamps the result to 0 and the layer does not move.
        int size = isHorizontal() ? getWidth() : getHeight();
        int sign = stickTo == STICK_TO_RIGHT || stickTo == STICK_TO_BOTTOM ? 1 : -1;
        return sign * Math.max(0, size - offsetWidth);
    }

    private void setLayerState(boolean open, boolean smooth) {
        // The flag is set before any motion starts, so isOpened and a later onSizeChanged see the
        // new state at once.
        opened = open;
        float target = open ? 0 : closedOffset();
        // Cancelling first stops an earlier slide from moving the view again after an instant jump
        // or a new target.
        animate().cancel();
        if (smooth) {
            animate().setInterpolator(new EaseOutInterpolator()).setDuration(400);
            if (isHorizontal()) {
                animate().translationX(target);
            } else {
                animate().translationY(target);
            }
        } else if (isHorizontal()) {
            setTranslationX(target);
        } else {
            setTranslationY(target);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Before layout the size is zero, so closedOffset returns 0; reapplying the state without
        // animation here snaps the layer to the offset for its real size.
        setLayerState(opened, false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (!opened && openOnTapEnabled) {
                open(true);
            } else if (opened && closeOnTapEnabled) {
                close(true);
            }
        }
        // Returning true consumes every touch event; only the release, ACTION_UP, changes the
        // state.
        return true;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (shadowDrawable != null && shadowWidth > 0) {
            switch (stickTo) {
                case STICK_TO_LEFT:
                    shadowDrawable.setBounds(getWidth() - shadowWidth, 0, getWidth(), getHeight());
                    break;
                case STICK_TO_TOP:
                    shadowDrawable.setBounds(0, getHeight() - shadowWidth, getWidth(), getHeight());
                    break;
                case STICK_TO_BOTTOM:
                    shadowDrawable.setBounds(0, 0, getWidth(), shadowWidth);
                    break;
                default:
                    shadowDrawable.setBounds(0, 0, shadowWidth, getHeight());
            }
            shadowDrawable.draw(canvas);
        }
    }

    static final class EaseOutInterpolator
        implements Interpolator
    {
        public float getInterpolation(float t)
        {
            // Quintic ease-out, (t-1)^5+1. For example, t=0 gives 0, t=0.5 gives 0.96875 and t=1
            // gives 1, so most of the motion happens early.
            t -= 1.0F;
            return (float) Math.pow(t, 5.0) + 1.0F;
        }
    }

    /**
     * 定义页面交互接口
     */
    public interface OnInteractListener
    {
        public abstract void onInteractFirst();

        public abstract void onInteractSecond();

        public abstract void onInteractThird();

        public abstract void onInteractFourth();
    }
}
