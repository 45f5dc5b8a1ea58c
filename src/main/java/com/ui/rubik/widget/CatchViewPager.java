/*
 * A ViewPager that can advance pages on a timer and keep a caption TextView and a row of indicator
 * images in step with the selected page. Enabling auto change posts a WeakRunnable on the view's
 * Handler. Each run moves to the next page, wrapping to the first, and then calls startAutoChange
 * again, which first removes any pending run so only one is queued. A touch down cancels the
 * pending change and a touch up schedules a new one; attaching to a window restarts the timer and
 * detaching cancels it. Page selections go through PageIndicatorListener, which refreshes the
 * caption and indicators only while autoChange is set.
 */
package com.ui.rubik.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.ui.rubik.a.base.adapter.ListItemCarouselAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class CatchViewPager extends ViewPager {
	boolean autoChange;
	private final Handler handler = new Handler();
	int focusedResId;
	int normalResId;
	TextView noteText;
	ArrayList<ImageView> indicators = new ArrayList<ImageView>();
	
	/**
	 * Delay in milliseconds between automatic page changes. It is read each time a change is
	 * scheduled, so a new value applies from the next scheduling.
	 */
	private int changeTime = 4000;
	/**
	 * Created lazily and then reused, so removeCallbacks matches the same instance that was
	 * posted.
	 */
	private WeakRunnable weakRunnable;


	public CatchViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Field initializers run before the constructor body, so pageChangeListener is already
		// built here.
		this.setOnPageChangeListener(pageChangeListener);
	}

	/**
	 * 设置自动切换ViewPager
	 */
	public void setChange(boolean changeEnabled) {
		// Disabling only clears the flag. A run that is already queued still fires once, and its
		// startAutoChange call then declines to reschedule.
		this.autoChange = changeEnabled;
		if(changeEnabled) {
			this.startAutoChange();
		}
	}
	
	/**
	 * 设置聚焦后的焦点图
	 */
	public void setFocused(int resId) {
		this.focusedResId = resId;
	}
	
	/**
	 * 设置普通的焦点图
	 */
	public void setNormal(int resId) {
		this.normalResId = resId;
	}
	
	/**
	 * 设置说明文字
	 */
	public void setNoteText(TextView textView) {
		this.noteText = textView;
	}
	
	/**
	 * 设置自动切换时间
	 */
	public void setChangeTime(int ms) {
		changeTime = ms;
	}
	
	public void addIndicator(ImageView imgView) {
		indicators.add(imgView);
	}
	
	final void startAutoChange() {
		PagerAdapter adapter  = this.getAdapter();
		// Nothing is scheduled without an adapter, and setAdapter does not start the timer. The
		// adapter must be set before setChange(true), or the timer starts on the next attach to a
		// window.
		if(autoChange && adapter != null){
			//call startChange runnable
			if(weakRunnable == null) {
				weakRunnable = new WeakRunnable(this);
			}
			// cancel the previous change if needed
			handler.removeCallbacks(weakRunnable);
			// scheduler a new one
			handler.postDelayed(weakRunnable, changeTime);
		}
	}

	private void stopAutoChange() {
		if(autoChange){
			// cancel the pending change
			handler.removeCallbacks(weakRunnable);
		}
	}


	@Override
	protected void onAttachedToWindow(){
	  super.onAttachedToWindow();
	  if(autoChange){
	    startAutoChange();
	  }
	}

	@Override
	public void setAdapter(PagerAdapter adapter) {
	  super.setAdapter(adapter);
	}

	@Override
	protected void onDetachedFromWindow(){
	  super.onDetachedFromWindow();
	  stopAutoChange();
	}

	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if(ev.getY() < 10000){
			return super.onInterceptTouchEvent(ev);
		}
		else {
			return super.onInterceptTouchEvent(ev);
		}
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Any exception from the touch handling is printed and the event is reported as not
		// handled (false).
		boolean ret = false;
		try{
		  switch(ev.getAction()){
		  case MotionEvent.ACTION_UP:
		    startAutoChange();
		    break;
		  case MotionEvent.ACTION_DOWN:
		    stopAutoChange();
		    break;
		  case MotionEvent.ACTION_CANCEL:
		  case MotionEvent.ACTION_MOVE:
		  default:
		    break;
		  }
		  ret =  super.onTouchEvent(ev);
		} catch(Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	private ViewPager.OnPageChangeListener pageChangeListener = new PageIndicatorListener(this);

	public void refreshIndicators() {
		final int SZ = indicators.size();
		for(int i=0; i<SZ; i++) {
			ImageView imgView = indicators.get(i);
			
			// Marks the first indicator as focused and the rest as normal, matching a pager that
			// is on page 0.
			if(i==0) {
				imgView.setImageResource(focusedResId);
			}
			else {
				imgView.setImageResource(normalResId);
			}
		}
	}
	
	public void clearIndicators() {
		indicators.clear();
	}

	static class PageIndicatorListener
		implements ViewPager.OnPageChangeListener
	{
		final CatchViewPager pager;

		PageIndicatorListener(CatchViewPager pager)
		{
			this.pager = pager;
		}

		public void onPageSelected(int index)
		{
			// Caption and indicators are updated only while auto change is on; a manual swipe with
			// it off leaves them unchanged.
			if (this.pager.autoChange) {
				ListItemCarouselAdapter adapter = (ListItemCarouselAdapter)this.pager.getAdapter();
				// The caption is the title of the adapter's picture at the selected index.
				this.pager.noteText.setText(adapter.getPicture(index).title);

				for (int i = 0; i < this.pager.indicators.size(); i++) {
					ImageView imgView = this.pager.indicators.get(i);
					if (index == i)
						imgView.setImageResource(this.pager.focusedResId);
					else {
						imgView.setImageResource(this.pager.normalResId);
					}
				}
			}
		}

		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {  }


		public void onPageScrollStateChanged(int state) {  }
	}

	static class WeakRunnable
		implements Runnable
	{
		/**
		 * A weak reference, so a queued runnable does not keep a detached pager in memory; if the
		 * pager has been collected, run does nothing.
		 */
		private WeakReference pagerRef;

		public WeakRunnable(CatchViewPager pager)
		{
			this.pagerRef = new WeakReference(pager);
		}

		public void run() {
			CatchViewPager pager = (CatchViewPager)this.pagerRef.get();
			if (pager != null) {
				PagerAdapter adapter = pager.getAdapter();
				if (adapter.getCount() > 0) {
					// For example, with 3 pages and the current page at 2, (2 + 1) % 3 = 0, so the
					// pager wraps to the first page.
					pager.setCurrentItem((pager.getCurrentItem() + 1) % adapter.getCount());
				}
				// Rescheduling here keeps the chain going until stopAutoChange runs or autoChange
				// is cleared.
				pager.startAutoChange();
			}
		}
	}
}
