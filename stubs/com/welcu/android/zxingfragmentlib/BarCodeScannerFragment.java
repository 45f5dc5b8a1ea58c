/*
 * Stand-in for the welcu zxingfragmentlib BarCodeScannerFragment (a camera barcode scanner; obfuscated
 * members a(boolean) torch, a(IResultCallback) result callback). There is no camera here: it shows an empty
 * preview area and keeps the torch switch; a decoded code reaches the callback as IResultCallback.a(Result).
 */
package com.welcu.android.zxingfragmentlib;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.zxing.Result;

public class BarCodeScannerFragment extends Fragment {

    public interface IResultCallback {
        void a(Result result);
    }

    IResultCallback callback;
    boolean torchOn;

    public void a(boolean torch) {
        torchOn = torch;
    }

    public void a(IResultCallback callback) {
        // Never called here; the library calls it on each decode.
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }
}
