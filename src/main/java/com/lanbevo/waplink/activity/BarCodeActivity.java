/*
 * Shows a barcode-scanning screen whose scanner lives in a fragment declared in the layout, and
 * adds a header back button that closes the activity and a button that switches a flash state.
 * onCreate must inflate layout_capture before initViews and initListeners run, because both find
 * views and the fragment inside it.
 */
package com.lanbevo.waplink.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.lanbevo.waplink.R;
import com.welcu.android.zxingfragmentlib.BarCodeScannerFragment;

/**
 * 扫描二维码界面
 */
@SuppressWarnings("ALL")
public class BarCodeActivity extends FragmentActivity{
    Button lightButton;
    BarCodeScannerFragment scannerFragment;
    TextView titleView;
    ImageButton leftButton;
    /**
     * Starts false, so the first click turns the state on.
     */
    boolean flashOn = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_capture);
        initViews();
        initListeners();
    }

    private void initViews() {
        lightButton = (Button) findViewById(R.id.bt_submit);
        titleView = (TextView) findViewById(R.id.tv_header_title);
        leftButton = (ImageButton) findViewById(R.id.ibtn_left_small);

        titleView.setText(R.string.barcode_title);
    }

    private void initListeners(){
        // The fragment is looked up by id, not created here, so it must be declared in
        // layout_capture or the click listener later fails.
        scannerFragment = (BarCodeScannerFragment) getSupportFragmentManager().findFragmentById(R.id.scanner_fragment);
        lightButton.setOnClickListener(createLightToggleListener());
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 扫码灯按钮切换
     */
    private View.OnClickListener createLightToggleListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped before the label is set, so the label offers the next
                // action: after turning on it reads "close", after turning off it reads "open".
                flashOn = !flashOn;
                if (flashOn) {
                    lightButton.setText(getResources().getText(R.string.barcode_light_close).toString());
                } else {
                    lightButton.setText(getResources().getText(R.string.barcode_light_open).toString());
                }
                // The new flag value is passed to the fragment's a method only after the label is
                // updated.
                scannerFragment.a(flashOn);
            }
        };
    }
}
