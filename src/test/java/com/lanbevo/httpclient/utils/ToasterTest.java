package com.lanbevo.httpclient.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.TextView;
import android.widget.Toast;

import com.lanbevo.httpclient.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ToasterTest {

    @Test
    public void showsResourceMessageInToasterLayout() {
        Toaster.showShortResource(RuntimeEnvironment.getApplication(), R.string.http_error);

        Toast toast = ShadowToast.getLatestToast();
        TextView message = (TextView) toast.getView().findViewById(com.lanbevo.patient.lib.R.id.tv_message);
        assertEquals("网络异常，请检查网络后重试", message.getText().toString());
    }
}
