package com.ui.rubik.widget;

import android.support.v4.view.PagerAdapter;

import java.lang.ref.WeakReference;

class CatchViewPager$WeakRunnable
  implements Runnable
{
  private WeakReference pagerRef;

  public CatchViewPager$WeakRunnable(CatchViewPager pager)
  {
    this.pagerRef = new WeakReference(pager);
  }

  public void run() {
    CatchViewPager pager = (CatchViewPager)this.pagerRef.get();
    if (pager != null) {
      PagerAdapter adapter = pager.getAdapter();
      if (adapter.getCount() > 0) {
        pager.setCurrentItem((pager.getCurrentItem() + 1) % adapter.getCount());
      }
      pager.startAutoChange();
    }
  }
}
