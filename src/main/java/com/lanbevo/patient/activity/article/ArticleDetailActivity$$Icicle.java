/*
 * Writes the four ArticleDetailActivity fields that arrive as extras into a Bundle and reads them
 * back, so they survive the activity being recreated.
 */
package com.lanbevo.patient.activity.article;

import android.os.Bundle;

public final class ArticleDetailActivity$$Icicle {
  private ArticleDetailActivity$$Icicle() {
  }
  /**
   * Each key gets this class-name prefix so these entries cannot collide with other keys in the
   * same Bundle.
   */
  private static final String BASE_KEY = "com.lanbevo.patient.activity.article.ArticleDetailActivity$$Icicle.";

  public static void saveInstanceState(ArticleDetailActivity target, Bundle state) {
    state.putLong(BASE_KEY + "id", target.articleId);
    state.putString(BASE_KEY + "title", target.title);
    state.putString(BASE_KEY + "className", target.className);
    state.putInt(BASE_KEY + "from", target.sourceType);
  }

  public static void restoreInstanceState(ArticleDetailActivity target, Bundle state) {
    // Null state means nothing to restore; otherwise missing keys read back as Bundle defaults, 0
    // or null.
    if (state == null) {
      return;
    }
    target.articleId = state.getLong(BASE_KEY + "id");
    target.title = state.getString(BASE_KEY + "title");
    target.className = state.getString(BASE_KEY + "className");
    target.sourceType = state.getInt(BASE_KEY + "from");
  }
}
