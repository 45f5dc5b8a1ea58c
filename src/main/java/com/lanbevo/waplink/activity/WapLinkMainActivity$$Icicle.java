/*
 * Writes WapLinkMainActivity's url, error404 flag and from value into a Bundle and reads them
 * back, each under a key prefixed with this class's full name. A null state returns early and
 * leaves all three fields as they were.
 */
package com.lanbevo.waplink.activity;

import android.os.Bundle;

public final class WapLinkMainActivity$$Icicle {

  private WapLinkMainActivity$$Icicle() {
  }

  private static final String BASE_KEY
      = "com.lanbevo.waplink.activity.WapLinkMainActivity$$Icicle.";

  public static void saveInstanceState(WapLinkMainActivity target, Bundle outState) {
    outState.putString(BASE_KEY + "url", target.url);
    // The key suffix is error_404, not the field name; both methods must use the same suffix.
    outState.putBoolean(BASE_KEY + "error_404", target.error404);
    outState.putInt(BASE_KEY + "from", target.from);
  }

  public static void restoreInstanceState(WapLinkMainActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.url = state.getString(BASE_KEY + "url");
    target.error404 = state.getBoolean(BASE_KEY + "error_404");
    target.from = state.getInt(BASE_KEY + "from");
  }
}
