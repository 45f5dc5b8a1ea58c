/*
 * A storage contract shaped like Android's SharedPreferences: typed reads, a bulk map, an
 * availability check and a chained editor. The editor's put and remove calls return the editor and
 * are finished by a commit that reports success. PersistentConfiguration uses it for its
 * external-storage copy.
 */
package com.ta.utdid2.core.persistent;

import java.util.Map;

public interface MySharedPreferences {
  long getLong(String key, long defValue);

  String getString(String key, String defValue);

  /**
   * PersistentConfiguration commits its staged edits whenever this returns false.
   */
  public boolean isAvailable();

  Map getAll();

  MyEditor edit();

  public interface MyEditor {
    MyEditor clear();

    MyEditor remove(String key);

    MyEditor putFloat(String key, float value);

    MyEditor putInt(String key, int value);

    MyEditor putLong(String key, long value);

    MyEditor putString(String key, String value);

    MyEditor putBoolean(String key, boolean value);

    boolean commit();
  }

  public interface OnSharedPreferenceChangeListener {
    void onSharedPreferenceChanged(MySharedPreferences sharedPreferences, String key);
  }
}
