/*
 * Saves ArticleSpecialListFragment's classId into a Bundle under a class-prefixed key and reads it
 * back; the fragment reaches these through Icepick's Bundles helpers.
 */
package com.lanbevo.patient.activity.article;

import android.os.Bundle;

public final class ArticleSpecialListFragment$$Icicle {
  private ArticleSpecialListFragment$$Icicle() {
  }
  private static final String BASE_KEY = "com.lanbevo.patient.activity.article.ArticleSpecialListFragment$$Icicle.";

  public static void saveInstanceState(ArticleSpecialListFragment target, Bundle state) {
    state.putLong(BASE_KEY + "id", target.classId);
  }

  public static void restoreInstanceState(ArticleSpecialListFragment target, Bundle state) {
    // With no saved state, classId keeps its current value.
    if (state == null) {
      return;
    }
    target.classId = state.getLong(BASE_KEY + "id");
  }
}
