package com.ta.utdid2.core.persistent;

public interface MySharedPreferences$OnSharedPreferenceChangeListener {
  void onSharedPreferenceChanged(MySharedPreferences sharedPreferences, String key);
}
