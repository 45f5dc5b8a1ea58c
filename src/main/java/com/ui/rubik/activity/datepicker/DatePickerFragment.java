/*
 * Shows a date picker page. The fragment inflates its layout only once and wraps the created view
 * in a DatePickerUtils, and the submit button toasts whatever that helper's getDate returns.
 */
package com.ui.rubik.activity.datepicker;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import com.lanbevo.httpclient.utils.Toaster;
import com.ui.rubik.a.utils.DatePickerUtils;

import rubik.ui.demo.R;

public class DatePickerFragment extends Fragment {
	/**
	 * Kept across onCreateView calls, so the same inflated view and its state are reused when the
	 * fragment's view is recreated.
	 */
	private View rootView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.layout_activity_picker_date, container, false);
		}

		// An Android view can have only one parent, so a reused rootView that is still attached to
		// an old container must be detached before it is returned.
		ViewGroup parent = (ViewGroup) rootView.getParent();
		if (parent != null) {
			parent.removeView(rootView);
		}

		return rootView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Final so that the click listener below can read it.
		final DatePickerUtils utils = new DatePickerUtils(view);
		view.findViewById(R.id.btn_submit).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Toaster.showShortText(getActivity(), utils.getDate());
			}
		});
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

}
