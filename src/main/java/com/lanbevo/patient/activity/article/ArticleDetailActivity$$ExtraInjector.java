package com.lanbevo.patient.activity.article;

import com.f2prateek.dart.Dart$Finder;

public class ArticleDetailActivity$$ExtraInjector {
  public static void inject(Dart$Finder finder, ArticleDetailActivity target, Object source) {
    Object value = null;
    value = finder.find(source, "id");
    if (value != null) {
      target.articleId = (Long) value;
    }
    value = finder.find(source, "title");
    if (value != null) {
      target.title = (String) value;
    }
    value = finder.find(source, "className");
    if (value != null) {
      target.className = (String) value;
    }
    value = finder.find(source, "from");
    if (value != null) {
      target.sourceType = (Integer) value;
    }
  }
}
