package com.lanbevo.patient.activity.encyclopedia;

import android.os.Bundle;

public final class EncyclopediaCommonFirstActivity$$Icicle {
  private static final String BASE_KEY = "com.lanbevo.patient.activity.encyclopedia.EncyclopediaCommonFirstActivity$$Icicle.";

  private EncyclopediaCommonFirstActivity$$Icicle() {
  }

  /**
   * Store the instance fields of {@code target} into the {@code outState} {@link Bundle}.
   *
   * @param target Target class for field binding.
   * @param outState {@link Bundle} to be written to.
   */
  public static void saveInstanceState(EncyclopediaCommonFirstActivity target, Bundle outState) {
    outState.putString(BASE_KEY + "name", target.categoryName);
    outState.putInt(BASE_KEY + "type", target.categoryType);
  }

  /**
   * Fill the instance fields of {@code target} from the {@code savedInstanceState} {@link Bundle}.
   *
   * @param target Target class for field binding.
   * @param savedInstanceState Saved {@link Bundle} containing the target data.
   */
  public static void restoreInstanceState(EncyclopediaCommonFirstActivity target, Bundle savedInstanceState) {
    if (savedInstanceState != null) {
      target.categoryName = savedInstanceState.getString(BASE_KEY + "name");
      target.categoryType = savedInstanceState.getInt(BASE_KEY + "type");
    }
  }
}
