/*
 * Shows a list screen whose empty state is built by EmptyViewUtils from an image resource id, a
 * text resource id and an optional listener. The newInstance factories store these values in
 * fields before the fragment is attached. onCreateView inflates the layout once and reuses it, and
 * onViewCreated then picks which kind of empty view to build and attaches it to the list. Because
 * the choice reads the fields at that point, they must be set before the view is created.
 */
package com.ui.rubik.activity.empty;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.ui.rubik.a.utils.EmptyViewUtils;
import com.ui.rubik.a.utils.EmptyViewUtils.EmptyViewUtilsListener;

import rubik.ui.demo.R;

public class EmptyPageFragment extends Fragment {

	private View rootView;
	private ListView listView;
	/**
	 * Both ids start at 0, which onViewCreated reads as not provided.
	 */
	int imageResId;
	int textResId;
	EmptyViewUtilsListener listener;
	
	public EmptyPageFragment(){}
	
	public static EmptyPageFragment newInstance(){
		return new EmptyPageFragment();
	}
	
	public static EmptyPageFragment newInstance(int imageResId, int textResId){
		EmptyPageFragment fragment = new EmptyPageFragment();
		fragment.setImageResId(imageResId);
		fragment.setTextResId(textResId);
		return fragment;
	}
	
	/**
	 * With a listener given, the listener branch in onViewCreated is always taken, whatever the
	 * two ids are.
	 */
	public static EmptyPageFragment newInstance(int imageResId, int textResId, EmptyViewUtilsListener listener){
		EmptyPageFragment fragment = new EmptyPageFragment();
		fragment.setImageResId(imageResId);
		fragment.setTextResId(textResId);
		fragment.setListener(listener);
		return fragment;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
        // Reuse the inflated view and detach it from any previous parent
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.layout_ui_fragment_list, container, false);
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
	}
	
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		listView = (ListView) view.findViewById(R.id.lv_fragment);
		EmptyViewUtils utils = new EmptyViewUtils();
		View emptyView = null;
		// A listener takes precedence: the ids go to the listener variant as they are, even if
		// either is 0.
		if(getListener() != null){
			emptyView = utils.showEmptyViewWithListener(view, textResId, imageResId, listener);
		}else{
			// Either id being 0 selects the default empty view; for example,
			// newInstance(someImage, 0) shows the default, not a partial custom one.
			if(getImageResId() == 0 || getTextResId() == 0){
				emptyView = utils.showDefaultEmpty(view);
			}else{
				emptyView = utils.showEmptyView(view, textResId, imageResId);
			}
		}
		// ListView shows this view in place of the rows whenever its adapter is null or has no
		// items.
		listView.setEmptyView(emptyView);
	}
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}
	
	public int getImageResId() {
		return imageResId;
	}

	public void setImageResId(int imageResId) {
		this.imageResId = imageResId;
	}

	public int getTextResId() {
		return textResId;
	}

	public void setTextResId(int textResId) {
		this.textResId = textResId;
	}

	public EmptyViewUtilsListener getListener() {
		return listener;
	}

	public void setListener(EmptyViewUtilsListener listener) {
		this.listener = listener;
	}
	
}
