package com.ta.utdid2.core.persistent;

import java.util.Map;

public interface MySharedPreferences {
  long getLong(String key, long defValue);

  String getString(String key, String defValue);

  public boolean isAvailable();

  Map getAll();

  MySharedPreferences$MyEditor edit();
}
