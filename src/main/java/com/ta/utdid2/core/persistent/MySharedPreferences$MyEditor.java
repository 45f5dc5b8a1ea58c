package com.ta.utdid2.core.persistent;

public interface MySharedPreferences$MyEditor {
  MySharedPreferences$MyEditor clear();

  MySharedPreferences$MyEditor remove(String key);

  MySharedPreferences$MyEditor putFloat(String key, float value);

  MySharedPreferences$MyEditor putInt(String key, int value);

  MySharedPreferences$MyEditor putLong(String key, long value);

  MySharedPreferences$MyEditor putString(String key, String value);

  MySharedPreferences$MyEditor putBoolean(String key, boolean value);

  boolean commit();
}
