/*
 * Scrollable row of text tabs for a ViewPager, with a sliding indicator bar, a bottom underline
 * and dividers between tabs. setViewPager makes the strip the pager's page-change listener and
 * builds one TextView per page from the adapter's titles. Tab clicks set the pager's page, and
 * page scrolls update currentPosition and currentPositionOffset and scroll the strip. onDraw uses
 * those two fields to place the indicator between the current and next tab. Adapters that also
 * implement ArticleTabProvider get a marker icon on tabs flagged "1".
 */
package com.ui.rubik.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import rubik.ui.demo.R;

/**
 * 文章分类标签栏：随 ViewPager 滑动的指示条，点标签切换页面，ArticleTabProvider 标出"新"标签
 */
public class PagerSlidingTabStrip extends HorizontalScrollView implements ViewPager.OnPageChangeListener, View.OnClickListener {

    public interface ArticleTabProvider {
        /** "1" 表示该标签有新内容 */
        String getNewFlag(int position);
    }

    /**
     * Holds the tab views; child indexes match page positions.
     */
    private final LinearLayout tabsContainer;
    private final Paint paint = new Paint();
    private ViewPager pager;
    private Context context;
    /**
     * currentPosition and currentPositionOffset are set by the scroll callbacks and read by
     * onDraw.
     */
    private int currentPosition;
    private float currentPositionOffset;
    private int indicatorColor = 0xFF19A3E1;
    private int underlineColor = 0x1A000000;
    private int dividerColor = 0x1A000000;
    private int indicatorHeight;
    private int underlineHeight;
    private int dividerPadding;
    private int tabPadding;
    private int scrollOffset;
    private int tabBackground;
    private boolean shouldExpand;
    private boolean textAllCaps;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Fill viewport makes the container at least as wide as the strip, which the weighted tabs
        // of shouldExpand need in order to spread out.
        setFillViewport(true);
        // HorizontalScrollView is a ViewGroup, which skips onDraw by default; this turns drawing
        // on for the indicator.
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Default sizes are dp converted to pixels; at density 2 the indicator is 6 px, underline
        // 2 px, divider inset 24 px, tab padding 32 px and scroll offset 104 px.
        float dp = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PagerSlidingTabStrip);
        indicatorColor = a.getColor(R.styleable.PagerSlidingTabStrip_pstsIndicatorColor, indicatorColor);
        underlineColor = a.getColor(R.styleable.PagerSlidingTabStrip_pstsUnderlineColor, underlineColor);
        dividerColor = a.getColor(R.styleable.PagerSlidingTabStrip_pstsDividerColor, dividerColor);
        indicatorHeight = a.getDimensionPixelSize(R.styleable.PagerSlidingTabStrip_pstsIndicatorHeight, (int) (3 * dp));
        underlineHeight = a.getDimensionPixelSize(R.styleable.PagerSlidingTabStrip_pstsUnderlineHeight, (int) dp);
        dividerPadding = a.getDimensionPixelSize(R.styleable.PagerSlidingTabStrip_pstsDividerPadding, (int) (12 * dp));
        tabPadding = a.getDimensionPixelSize(R.styleable.PagerSlidingTabStrip_pstsTabPaddingLeftRight, (int) (16 * dp));
        scrollOffset = a.getDimensionPixelSize(R.styleable.PagerSlidingTabStrip_pstsScrollOffset, (int) (52 * dp));
        tabBackground = a.getResourceId(R.styleable.PagerSlidingTabStrip_pstsTabBackground, 0);
        shouldExpand = a.getBoolean(R.styleable.PagerSlidingTabStrip_pstsShouldExpand, false);
        textAllCaps = a.getBoolean(R.styleable.PagerSlidingTabStrip_pstsTextAllCaps, false);
        a.recycle();
    }

    /**
     * Tabs are created with this context at the next notifyDataSetChanged.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * The pager must already have an adapter, since notifyDataSetChanged reads its count.
     * setOnPageChangeListener replaces any listener set on the pager before.
     */
    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        pager.setOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    /**
     * Rebuilds every tab from the adapter; call it after the adapter's pages or titles change.
     */
    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        int count = pager.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            TextView tab = new TextView(context);
            CharSequence title = pager.getAdapter().getPageTitle(i);
            // A null title stays null and shows as empty text.
            tab.setText(textAllCaps && title != null ? title.toString().toUpperCase() : title);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(tabPadding, 0, tabPadding, 0);
            tab.setSingleLine();
            if (tabBackground != 0) {
                tab.setBackgroundResource(tabBackground);
            }
            // The marker goes to the right of the text only when the adapter implements
            // ArticleTabProvider and returns "1" for this position.
            if (pager.getAdapter() instanceof ArticleTabProvider
                    && "1".equals(((ArticleTabProvider) pager.getAdapter()).getNewFlag(i))) {
                tab.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ico_ui_article_title_news_greed, 0);
            }
            // The position tag tells the shared onClick which page to select.
            tab.setTag(i);
            tab.setOnClickListener(this);
            // With shouldExpand each tab gets width 0 and weight 1, so the tabs share the width
            // equally; otherwise each is as wide as its text plus padding.
            tabsContainer.addView(tab, shouldExpand ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0F)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        currentPosition = pager.getCurrentItem();
        updateTabStyles();
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            tab.setSelected(i == pager.getCurrentItem());
            // The current page's tab uses the indicator color and the others a fixed gray.
            tab.setTextColor(i == pager.getCurrentItem() ? indicatorColor : 0xFF666666);
        }
    }

    private void scrollToChild(int position, int offset) {
        View tab = tabsContainer.getChildAt(position);
        if (tab != null) {
            // offset is in pixels past the tab's left edge. scrollOffset keeps part of the
            // previous tab in view, except at the very start, so the first tab sits flush. E.g.
            // tab left 300, offset 40 and scrollOffset 104 scroll to 236.
            int scrollX = tab.getLeft() + offset;
            if (position > 0 || offset > 0) {
                scrollX -= scrollOffset;
            }
            scrollTo(scrollX, 0);
        }
    }

    @Override
    public void onClick(View v) {
        pager.setCurrentItem((Integer) v.getTag());
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        currentPosition = position;
        currentPositionOffset = positionOffset;
        View tab = tabsContainer.getChildAt(position);
        // Turns the fraction into pixels of the current tab; e.g. 0.5 of a 200 px tab gives 100.
        scrollToChild(position, tab == null ? 0 : (int) (positionOffset * tab.getWidth()));
        // Redraws so the indicator follows the finger.
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // Only tab colors and selection change here; scrolling is left to onPageScrolled and the
        // idle snap.
        updateTabStyles();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // When scrolling settles, aligns the strip to the final page with no offset.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            scrollToChild(pager.getCurrentItem(), 0);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = tabsContainer.getChildCount();
        if (count == 0) {
            return;
        }
        int height = getHeight();
        View current = tabsContainer.getChildAt(currentPosition);
        float left = current.getLeft();
        float right = current.getRight();
        // Between pages the indicator is interpolated linearly toward the next tab; e.g. current
        // 0–200, next 200–360 and offset 0.25 give 50–240. The last tab has no next one, so it is
        // skipped there.
        if (currentPositionOffset > 0f && currentPosition < count - 1) {
            View next = tabsContainer.getChildAt(currentPosition + 1);
            left = currentPositionOffset * next.getLeft() + (1f - currentPositionOffset) * left;
            right = currentPositionOffset * next.getRight() + (1f - currentPositionOffset) * right;
        }
        paint.setColor(indicatorColor);
        canvas.drawRect(left, height - indicatorHeight, right, height, paint);
        paint.setColor(underlineColor);
        // The underline is drawn after the indicator, so it covers the indicator's bottom rows.
        canvas.drawRect(0, height - underlineHeight, tabsContainer.getWidth(), height, paint);
        paint.setColor(dividerColor);
        // count − 1 dividers, one at the right edge of each tab except the last, inset by
        // dividerPadding at top and bottom.
        for (int i = 0; i < count - 1; i++) {
            View tab = tabsContainer.getChildAt(i);
            canvas.drawLine(tab.getRight(), dividerPadding, tab.getRight(), height - dividerPadding, paint);
        }
    }
}
