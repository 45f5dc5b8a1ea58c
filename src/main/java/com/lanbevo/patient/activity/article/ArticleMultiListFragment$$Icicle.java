/*
 * Stores ArticleMultiListFragment's category id and name in a Bundle under class-prefixed keys and
 * restores them; the fragment reaches these through Icepick's Bundles helpers.
 */
package com.lanbevo.patient.activity.article;

import android.os.Bundle;

public final class ArticleMultiListFragment$$Icicle {
  private ArticleMultiListFragment$$Icicle() {
  }
  private static final String BASE_KEY = "com.lanbevo.patient.activity.article.ArticleMultiListFragment$$Icicle.";

  public static void saveInstanceState(ArticleMultiListFragment target, Bundle state) {
    state.putLong(BASE_KEY + "id", target.classId);
    state.putString(BASE_KEY + "name", target.className);
  }

  public static void restoreInstanceState(ArticleMultiListFragment target, Bundle state) {
    // With no saved state, classId and className keep their current values.
    if (state == null) {
      return;
    }
    target.classId = state.getLong(BASE_KEY + "id");
    target.className = state.getString(BASE_KEY + "name");
  }
}
