/*
 * Shows a fixed list of four articles in a ListView. onCreateView inflates the layout once and
 * reuses it later, onViewCreated finds the list view, and onActivityCreated fills the data and
 * attaches the adapter, so the list view exists before the adapter is set.
 */
package com.ui.rubik.activity.article;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.ui.rubik.a.base.adapter.ListItemSpecialAdapter;
import com.ui.rubik.a.base.model.ListItemArticle;

import java.util.ArrayList;

import rubik.ui.demo.R;

public class ArticleUISpecialListFragment extends Fragment {

	private View rootView;
	private ListView listView;
	private ArrayList articles = new ArrayList<>();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		// The inflated view is kept in rootView, so later calls return the same view instead of
		// inflating again.
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.layout_ui_fragment_list_without_padding, container, false);
		}

		// A reused view may still be attached to its old parent, and Android throws when a view
		// with a parent is added again, so it is detached first.
		ViewGroup parent = (ViewGroup) rootView.getParent();
		if (parent != null) {
			parent.removeView(rootView);
		}

		return rootView;
	}


	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		listView = (ListView)view.findViewById(R.id.lv_fragment);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		loadArticles();
		setupAdapter();
	}

	//添加数据
	private void loadArticles() {
		// Clearing first keeps repeated onActivityCreated calls from adding the four entries
		// twice.
		articles.clear();

		// Each image address is the demo_image_host string resource with an image path appended to
		// it.
		articles.add(new ListItemArticle("小小叮咬危害大：病媒传染病，你了解多少", "生活", "2015-11-11", "0", getString(R.string.demo_image_host) + "/images/upload/doctor/2014/04/09/1397015533907_480_320.jpg"));
		articles.add(new ListItemArticle("糖尿病也愁“嫁”", "生活", "2015-11-11", "1", getString(R.string.demo_image_host) + "/images/default_480_320.jpg"));
		articles.add(new ListItemArticle("压力过大影响睡眠", "生活", "2015-11-11", "0", getString(R.string.demo_image_host) + "/images/default_480_320.jpg"));
		articles.add(new ListItemArticle("你还敢打乙肝疫苗吗", "生活", "2015-11-11", "0", getString(R.string.demo_image_host) + "/images/default_480_320.jpg"));
	}

	private void setupAdapter() {
		ListItemSpecialAdapter adapter = new ListItemSpecialAdapter(getActivity(), articles);
		listView.setAdapter(adapter);
	}

}
