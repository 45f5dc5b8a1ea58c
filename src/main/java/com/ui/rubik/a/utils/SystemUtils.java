/*
 * Opens a string as a URI through an ACTION_VIEW intent, letting the system choose the activity.
 */
package com.ui.rubik.a.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class SystemUtils {

  public static void openUri(Activity activity, String content) {
    Uri uri = Uri.parse(content);
    activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
  }
}
