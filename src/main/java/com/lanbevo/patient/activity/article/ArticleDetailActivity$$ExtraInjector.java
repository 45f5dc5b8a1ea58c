/*
 * Copies the launch extras "id", "title", "className" and "from" into an ArticleDetailActivity's
 * fields, using the Dart finder to look up each key in the given source.
 */
package com.lanbevo.patient.activity.article;

import com.f2prateek.dart.Dart;

public class ArticleDetailActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, ArticleDetailActivity target, Object source) {
    Object value = null;
    value = finder.getExtra(source, "id");
    // A missing extra is skipped, so the field keeps its current value instead of being cleared.
    if (value != null) {
      target.articleId = (Long) value;
    }
    value = finder.getExtra(source, "title");
    if (value != null) {
      target.title = (String) value;
    }
    value = finder.getExtra(source, "className");
    if (value != null) {
      target.className = (String) value;
    }
    value = finder.getExtra(source, "from");
    if (value != null) {
      target.sourceType = (Integer) value;
    }
  }
}
