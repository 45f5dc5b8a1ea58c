package com.lanbevo.waplink.activity;

import android.content.Intent;

public interface BaseWapActivity$IntentInterface{
    void onResult(int requestCode,int resultCode,Intent data,String tag);
}
