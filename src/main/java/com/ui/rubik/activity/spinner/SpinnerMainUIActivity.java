/*
 * Lets the user pick one of four fixed options from a dialog and shows the choice in a text view.
 * initData builds the option list from string resources and asks SpinnerUtils for a dialog,
 * passing this activity as the selection listener. Tapping the text view opens that dialog, and
 * the pick comes back through onItemSelected.
 */
package com.ui.rubik.activity.spinner;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lanbevo.httpclient.utils.Toaster;
import com.ui.rubik.a.HeaderView;
import com.ui.rubik.a.base.BaseUIActivity;
import com.ui.rubik.a.base.model.ListItemIdName;
import com.ui.rubik.a.utils.SpinnerUtils;

import java.util.ArrayList;

import rubik.ui.demo.R;

public class SpinnerMainUIActivity extends BaseUIActivity implements SpinnerUtils.SpinnerListener{

    private TextView spinnerView;

    Dialog spinnerDialog;

    private ArrayList items = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_ui_spinner);
        initViews();
        initData();
    }

    private void initViews() {
        new HeaderView(this).setTitleRes(R.string.home_action_4);
        spinnerView = (TextView)findViewById(R.id.tv_spinner);
        spinnerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is shown only when SpinnerUtils produced one; otherwise the tap does
                // nothing.
                if (spinnerDialog != null) {
                    spinnerDialog.show();
                }
            }
        });
    }

    private void initData() {
        items.add(new ListItemIdName(getString(R.string.spinner_1)));
        items.add(new ListItemIdName(getString(R.string.spinner_2)));
        items.add(new ListItemIdName(getString(R.string.spinner_3)));
        items.add(new ListItemIdName(getString(R.string.spinner_4)));
        spinnerDialog = new SpinnerUtils(this,items,this).getDialog();
    }

    @Override
    public void onItemSelected(ListItemIdName item) {
        // A null selection leaves the text unchanged and shows the spinner_error toast instead.
        if (item != null) {
            spinnerView.setText(item.name);
        } else {
            Toaster.showShortResource(this,R.string.spinner_error);
        }
    }
}
