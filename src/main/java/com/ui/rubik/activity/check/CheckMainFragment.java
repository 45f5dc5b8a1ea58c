/*
 * Runs a small form with two tabs and two text fields, where the submit button is enabled only
 * while both fields hold text. The tabs work as a pair: clicking one selects it and clears the
 * other, and the inspection tab starts out selected. The views are looked up in onViewCreated and
 * wired in onActivityCreated, and one shared TextWatcher checks the input again after every edit.
 */
package com.ui.rubik.activity.check;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ui.rubik.a.base.adapter.TextWatcherAdapter;

import rubik.ui.demo.R;

public class CheckMainFragment extends Fragment {

	private View rootView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The view is inflated once and kept, so the same form is returned whenever the view is
		// built again.
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.layout_ui_check_main, container, false);
		}

		ViewGroup parent = (ViewGroup) rootView.getParent();
		if (parent != null) {
			parent.removeView(rootView);
		}

		return rootView;
	}

	TextView inspectionTab;
	TextView examineTab;
	private EditText usernameEdit;
	private EditText codeEdit;
	Button submitButton;

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		inspectionTab = (TextView) view.findViewById(R.id.tv_inspection);
		examineTab = (TextView) view.findViewById(R.id.tv_examine);
		usernameEdit = (EditText) view.findViewById(R.id.ettv_username);
		codeEdit = (EditText) view.findViewById(R.id.ettv_code);
		submitButton = (Button) view.findViewById(R.id.btn_submit);

	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		bindListeners();
	}

	private void bindListeners() {
		// The inspection tab is selected by default before any click happens.
		inspectionTab.setSelected(true);
		// Both fields share one watcher, so an edit in either field checks both of them again.
		codeEdit.addTextChangedListener(textWatcher);
		usernameEdit.addTextChangedListener(textWatcher);

		inspectionTab.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				inspectionTab.setSelected(true);
				examineTab.setSelected(false);
			}
		});
		examineTab.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				inspectionTab.setSelected(false);
				examineTab.setSelected(true);
			}
		});

	}

	/**
	 * TextUtils.isEmpty is true for null or zero length only, so a field holding just " " counts
	 * as filled.
	 */
	final boolean isInputValid(){
		return !TextUtils.isEmpty(usernameEdit.getText()) &&
				!TextUtils.isEmpty(codeEdit.getText());
	}

	/**
	 * The button changes state only on an edit; before the user types anything, its enabled state
	 * comes from the layout.
	 */
	private TextWatcher textWatcher = new TextWatcherAdapter(){
		@Override
		public void afterTextChanged(final Editable s) {
			// For example, a name "a" with an empty code gives false and disables the button, and
			// typing "1" into the code field then enables it.
			submitButton.setEnabled(isInputValid());
		}
	};

}
