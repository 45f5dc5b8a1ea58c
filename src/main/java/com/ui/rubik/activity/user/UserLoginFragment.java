/*
 * Drives a login form's look from its two fields. The submit button is enabled only while both
 * fields hold text, and each field's icon and underline are highlighted while that field is
 * non-empty. onViewCreated looks up the views, attaches one shared TextWatcher to both fields, and
 * applies the styles once; later edits go through the watcher.
 */
package com.ui.rubik.activity.user;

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
import android.widget.ImageView;

import com.ui.rubik.a.base.adapter.TextWatcherAdapter;
import com.ui.rubik.widget.fonts.ui.FontCheckbox;
import com.ui.rubik.widget.fonts.ui.FontImage;

import rubik.ui.demo.R;

public class UserLoginFragment extends Fragment {

    FontImage usernameIcon;
    FontImage passwordIcon;
    ImageView usernameLine;
    ImageView passwordLine;
    FontCheckbox passwordCheckbox;
    FontCheckbox loginCheckbox;
    EditText passwordEdit;
    EditText usernameEdit;
    Button submitButton;

    private View rootView;

    /**
     * Shared by both EditTexts, so an edit in either one re-checks both fields. It reads the view
     * fields, so it must only be attached after onViewCreated has assigned them.
     */
    private TextWatcher textWatcher = new TextWatcherAdapter() {

        @Override
        public void afterTextChanged(Editable s) {
            submitButton.setEnabled(isInputValid());
            updateStyles();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuse the cached view, detaching it from its previous parent
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.layout_activity_user_login, container, false);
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
        usernameIcon = (FontImage) view.findViewById(R.id.ftiv_username);
        passwordIcon = (FontImage) view.findViewById(R.id.ftiv_password);
        usernameLine = (ImageView) view.findViewById(R.id.iv_username_line);
        passwordLine = (ImageView) view.findViewById(R.id.iv_password_line);
        passwordCheckbox = (FontCheckbox) view.findViewById(R.id.ftrb_password);
        loginCheckbox = (FontCheckbox) view.findViewById(R.id.ftrb_login);
        passwordEdit = (EditText) view.findViewById(R.id.ettv_password);
        usernameEdit = (EditText) view.findViewById(R.id.ettv_username);
        submitButton = (Button) view.findViewById(R.id.btn_submit);

        // The watchers are added after every findViewById above, because the first text change
        // calls into submitButton and the icon and line views.
        passwordEdit.addTextChangedListener(textWatcher);
        usernameEdit.addTextChangedListener(textWatcher);
        // Applies the styles for any text already in the fields, since the watcher fires only on
        // later changes.
        updateStyles();
    }

    final void updateStyles() {

        // For each field, text present marks the icon selected and paints the underline with the
        // head colour; empty text clears the selection and uses item_line.
        usernameIcon.setSelected(!TextUtils.isEmpty(usernameEdit.getText()));
        usernameLine.setBackgroundResource(!TextUtils.isEmpty(usernameEdit.getText()) ? R.color.head : R.color.item_line);
        passwordIcon.setSelected(!TextUtils.isEmpty(passwordEdit.getText()));
        passwordLine.setBackgroundResource(!TextUtils.isEmpty(passwordEdit.getText()) ? R.color.head : R.color.item_line);
    }

    final boolean isInputValid() {
        // Both fields must be non-empty: username "a" with an empty password gives false and
        // leaves submit disabled.
        return !TextUtils.isEmpty(passwordEdit.getText())
                && !TextUtils.isEmpty(usernameEdit.getText());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
}
