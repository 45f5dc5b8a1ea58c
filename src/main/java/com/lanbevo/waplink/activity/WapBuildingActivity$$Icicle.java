/*
 * Saves and restores WapBuildingActivity's title in a Bundle under a key prefixed with this
 * class's full name; a null bundle on restore leaves the title unchanged.
 */
package com.lanbevo.waplink.activity;

import android.os.Bundle;

public final class WapBuildingActivity$$Icicle {

  private WapBuildingActivity$$Icicle() {
  }

  private static final String BASE_KEY
      = "com.lanbevo.waplink.activity.WapBuildingActivity$$Icicle.";

  public static void saveInstanceState(WapBuildingActivity target, Bundle outState) {
    outState.putString(BASE_KEY + "title", target.title);
  }

  public static void restoreInstanceState(WapBuildingActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.title = state.getString(BASE_KEY + "title");
  }
}
