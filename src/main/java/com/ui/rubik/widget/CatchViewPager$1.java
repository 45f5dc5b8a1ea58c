package com.ui.rubik.widget;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.ui.rubik.a.base.adapter.ListItemCarouselAdapter;

class CatchViewPager$1
  implements ViewPager.OnPageChangeListener
{
  final CatchViewPager pager;

  CatchViewPager$1(CatchViewPager pager)
  {
    this.pager = pager;
  }

  public void onPageSelected(int index)
  {
    if (this.pager.autoChange) {
      ListItemCarouselAdapter adapter = (ListItemCarouselAdapter)this.pager.getAdapter();
      this.pager.noteText.setText(adapter.getPicture(index).title);

      for (int i = 0; i < this.pager.indicators.size(); i++) {
        ImageView imgView = (ImageView)this.pager.indicators.get(i);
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
