/*
 * Shows an about page with a header title and a version line, both filled in after the view
 * exists. onCreateView inflates the layout once and keeps it in rootView. onViewCreated then sets
 * the header title and formats the app's version name, read from the package manager, into the
 * version text.
 */
package com.ui.rubik.activity.user;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ui.rubik.a.HeaderView;

import rubik.ui.demo.R;

public class AboutFragment extends Fragment {

    TextView versionText;

    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuse the cached view, detaching it from its previous parent
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.layout_activity_user_about, container, false);
        }
        // A reused view can still be attached to the container it was last given. Returning it
        // without removing it makes the framework throw IllegalStateException when it adds the
        // view again.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        new HeaderView(getActivity(),view).setTitleRes(R.string.about_action_1);
        versionText = (TextView)view.findViewById(R.id.tv_version);
        try {
            PackageInfo pinfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(),0);
            versionText.setText(getString(R.string.about_action_2,pinfo.versionName));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
}
