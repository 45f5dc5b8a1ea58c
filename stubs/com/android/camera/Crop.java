/*
 * Stand-in for the crop library's com.android.camera.Crop (obfuscated builder: a(Uri) output, a(int, int)
 * size, a(Activity) start). Starting hands the picture to the device's crop screen, the
 * "com.android.camera.action.CROP" intent, for result REQUEST_CROP (10).
 */
package com.android.camera;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

public class Crop {

    public static final int REQUEST_CROP = 10;

    private final Intent intent = new Intent("com.android.camera.action.CROP");

    public Crop(Uri source) {
        intent.setDataAndType(source, "image/*").putExtra("crop", "true").putExtra("scale", true);
    }

    public Crop a(Uri output) {
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        return this;
    }

    public Crop a(int width, int height) {
        intent.putExtra("aspectX", width).putExtra("aspectY", height)
                .putExtra("outputX", width).putExtra("outputY", height);
        return this;
    }

    public void a(Activity activity) {
        activity.startActivityForResult(intent, REQUEST_CROP);
    }
}
