/*
 * A user panel fragment that starts with a login button and a default avatar. Clicking login swaps
 * in a fixed name and a submit button. Submit opens a confirm dialog, and confirming puts the
 * views back as they were.
 */
package com.ui.rubik.activity.user;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.ui.rubik.a.utils.DialogConfirmUtils;
import com.ui.rubik.a.utils.ViewUtils;
import com.ui.rubik.widget.CircleImageView;

import rubik.ui.demo.R;

public class UserMainFragment extends Fragment implements DialogConfirmUtils.DialogConfirmListener{

    CircleImageView avatarView;
    TextView nameView;
    Button loginButton;
    Button submitButton;

    private View rootView;

    /**
     * Built in onViewCreated with this fragment as its listener, so the submit click handler
     * depends on that method having run.
     */
    Dialog confirmDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuse the cached view, detaching it from its previous parent
        if (rootView == null) {
            // Inflated only once per fragment instance; attachToRoot is false because the fragment
            // manager adds the returned view itself.
            rootView = inflater.inflate(R.layout.layout_activity_user_main, container, false);
        }
        // Re-adding a view that still has a parent throws IllegalStateException, so the cached
        // view must leave its old container first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        avatarView = (CircleImageView)view.findViewById(R.id.cciv_photo);
        nameView = (TextView)view.findViewById(R.id.tv_name);
        loginButton = (Button)view.findViewById(R.id.btn_login);
        submitButton = (Button)view.findViewById(R.id.btn_submit);

        avatarView.setImageResource(R.drawable.ico_ui_user_photo);
        loginButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Each flag set here is inverted in onConfirmClick.
                ViewUtils.setGone(loginButton, true);
                ViewUtils.setGone(submitButton, false);
                ViewUtils.setGone(nameView,false);
                nameView.setText("张三");
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmDialog.show();
            }
        });
        // Passing this routes the dialog's buttons to onConfirmClick and onCancelClick.
        confirmDialog = new DialogConfirmUtils(getActivity(),getString(R.string.dialog_msg),this).getDialog();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onConfirmClick() {
        // Inverts every flag from the login click, restoring the logged-out layout.
        ViewUtils.setGone(loginButton,false);
        ViewUtils.setGone(nameView,true);
        ViewUtils.setGone(submitButton, true);
    }

    @Override
    public void onCancelClick() {

    }
}
