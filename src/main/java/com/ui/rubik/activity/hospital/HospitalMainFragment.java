/*
 * Shows a hospital page made of a header titled from a string resource, a square image and a
 * scrollable web view that loads a detail URL with JavaScript on. The root view is inflated once,
 * cached and detached from any old parent before being returned again. Inside the web view, only
 * the detail URL itself loads in place, and every other link goes to SystemUtils.openUri. After
 * setup, focus is moved onto the image.
 */
package com.ui.rubik.activity.hospital;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ui.rubik.a.HeaderView;
import com.ui.rubik.a.utils.SystemUtils;
import com.ui.rubik.widget.ScrollWebView;
import com.ui.rubik.widget.SquareImageView;

import rubik.ui.demo.R;

public class HospitalMainFragment extends Fragment {

	private View rootView;
	SquareImageView imageView;
	ScrollWebView webView;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
        // Caching keeps the web view and its loaded page across repeated onCreateView calls. The
        // old parent must be removed first, or adding the view to a new container fails.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.layout_activity_hospital_main, container, false);
        }

        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
	}
	
	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		new HeaderView(getActivity(), view).setTitleRes(R.string.hospital_title);
		imageView = (SquareImageView)view.findViewById(R.id.sqiv_hospital);
		webView = (ScrollWebView)view.findViewById(R.id.slwb);
		webView.getSettings().setJavaScriptEnabled(true);
		
		webView.loadUrl(getString(R.string.hospital_detail_url));
		webView.setWebViewClient(new WebViewClient(){

			// Any URL other than the detail page is handed off to the system
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// This is an exact string match, so a variant of the detail URL with an extra
				// query or a trailing slash counts as external.
				if(!url.equals(getString(R.string.hospital_detail_url))){
					SystemUtils.openUri(getActivity(), url);
					// Returning true stops the web view from loading the URL, because the system
					// handler has already taken it.
					return true;
				}else{
					return super.shouldOverrideUrlLoading(view, url);
				}
			}
			
		});
		// Touch-mode focusability is needed because on a touch device requestFocus fails for a
		// view that is only focusable.
		imageView.setFocusable(true);
		imageView.setFocusableInTouchMode(true);
		imageView.requestFocus();
	}
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

}
