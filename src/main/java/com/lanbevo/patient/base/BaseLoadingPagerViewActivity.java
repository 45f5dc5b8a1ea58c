/*
 * Base for list screens that load pages over HTTP. On every resume it attaches a fresh
 * HeaderFooterListAdapter around the subclass adapter. It then either shows the list, if items
 * already hold data, or creates the subclass request listener and calls loadData. items is created
 * once by createItems and kept across resumes, while listView and emptyView are fields the
 * subclass has to assign before onResume. setListState switches which of listView and emptyView
 * are passed to ViewUtils.setGone, with an optional fade-in.
 */
package com.lanbevo.patient.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ListView;
import android.widget.TextView;

import com.lanbevo.httpclient.listener.OnLoadingDialogListener;
import com.lanbevo.httpclient.net.ListPagerRequestListener;
import com.ui.rubik.a.base.adapter.FactoryAdapter;
import com.ui.rubik.a.base.adapter.HeaderFooterListAdapter;
import com.ui.rubik.a.utils.ViewUtils;

import java.util.List;

/**
 * 有Pager功能的 ui base
 *
 */
public abstract class BaseLoadingPagerViewActivity extends BaseLoadingActivity implements OnLoadingDialogListener {

	protected List items;

	/**
	 * Check if items have not been loaded
	 *
	 * @return true if null or empty, false otherwise
	 */
	protected boolean hasNoItems() {
		return items == null || items.isEmpty();
	}

	/**
	 * Load items if they haven't been loaded
	 */
	private void loadItemsIfNeeded() {
		// Only a null list is replaced; an empty list returned by an earlier createItems call is
		// kept.
		if (items == null){
		  items = createItems();
		}
	}
	protected ListPagerRequestListener requestListener;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onResume() {
		super.onResume();
		attachAdapter(this, getListView());

		if (!hasNoItems()) {
			setListState(true, false);
		} else {
			// A new listener is created on each resume that finds no items.
			requestListener = createRequestListener();
			requestListener.loadData();
		}
	}

	/**
	 * 当Activity销毁时，重置列表状态并释放控件引用
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Resetting listShown makes the next setListState(true, ...) call take the first-show
		// branch again.
		listShown = false;
		emptyView = null;
		listView = null;
	}

	@Override
	public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
		return super.onCreateView(parent, name, context, attrs);
	}

	/**
	 *  Attach adapter to List view
	 */
	protected void attachAdapter(Activity activity, ListView attachList) {
		loadItemsIfNeeded();
		attachList.setAdapter(createListAdapter());
	}

	/**
	 * 判断当前页面是否可用。
	 *
	 * @return 页面是否可用
	 */
	protected boolean isActive() {
		return !isFinishing();
	}


	/**
	 * Create adapter to list items
	 *
	 * @return 用绑定数据的adapter
	 */
	protected HeaderFooterListAdapter createListAdapter() {
		FactoryAdapter adapter = createAdapter(items);
		return new HeaderFooterListAdapter(getListView(), adapter);
	}

	/**
	 * 用户对该方法需要重写，用来设置 控件内需要填充的内容 ，
	 * 新建一个适配器  ListAdapter继承FactoryAdapter
	 */
	protected abstract FactoryAdapter createAdapter(List items);

	/**
	 * 提供初始数据列表，列表为空时才加载一次。
	 */
	protected abstract List createItems();

	/**
	 * 创建请求监听。
     */
	protected abstract ListPagerRequestListener createRequestListener();

	/**
	 * 列表控件。
	 */
	protected ListView listView;

	/**
	 * 获取listview对象
	 */
	public ListView getListView() {
		return listView;
	}

	protected TextView emptyView;

	protected boolean listShown;

	/**
	 * Animate view
	 *
	 * @return this helper
	 */
	private BaseLoadingPagerViewActivity animateView(final View view,
			final boolean animate) {
		// A null view is skipped. When animate is set, the platform fade_in animation starts;
		// otherwise any running animation is cleared.
		if (view != null)
			if (animate) {
				view.startAnimation(AnimationUtils.loadAnimation(this,
						android.R.anim.fade_in));
			} else
				view.clearAnimation();
		return this;
	}

	/**
	 * Hide view
	 *
	 * @return this helper
	 */
	private BaseLoadingPagerViewActivity hideView(final View view) {
		ViewUtils.setGone(view, false);
		return this;
	}

	/**
	 * Show view
	 *
	 * @return this helper
	 */
	private BaseLoadingPagerViewActivity showView(final View view) {
		ViewUtils.setGone(view, true);
		return this;
	}

	/**
	 * Set list shown
	 */
	public BaseLoadingPagerViewActivity setListState(boolean shown, boolean animate) {
		// Does nothing once the activity is finishing. Worked case: the first call from onResume,
		// with listShown false, shown true and three items, sets listShown, calls
		// setGone(emptyView, true), fades listView in when animate is set, and then calls
		// setGone(listView, false).
		if (isActive()) {
			// When the state is unchanged, only a shown list is refreshed, and the emptiness of
			// items picks which view is passed true. An unchanged hidden state does nothing.
			if (shown == listShown) {
				if (shown)
					if (items.isEmpty())
						showView(listView).hideView(emptyView);
					else
						showView(emptyView).hideView(listView);
			} else if (shown) {
				listShown = true;
				if (!items.isEmpty())
					showView(emptyView).animateView(listView, animate)
							.hideView(listView);
				else
					showView(listView).animateView(emptyView, animate)
							.hideView(emptyView);
			} else {
				// Hiding passes true to setGone for both views.
				listShown = false;
				showView(listView).showView(emptyView);
			}
		}
		return this;
	}
}
