package com.lanbevo.patient.activity.encyclopedia;

import android.os.Bundle;

public final class EncyclopediaCommonDetailActivity$$Icicle {
  private static final String BASE_KEY = "com.lanbevo.patient.activity.encyclopedia.EncyclopediaCommonDetailActivity$$Icicle.";

  private EncyclopediaCommonDetailActivity$$Icicle() {
  }

  /**
   * Store the instance fields of {@code target} into the {@code outState} {@link Bundle}.
   *
   * @param target Target class for field binding.
   * @param outState {@link Bundle} to be written to.
   */
  public static void saveInstanceState(EncyclopediaCommonDetailActivity target, Bundle outState) {
    outState.putLong(BASE_KEY + "id", target.entityId);
    outState.putInt(BASE_KEY + "type", target.detailType);
  }

  /**
   * Fill the instance fields of {@code target} from the {@code savedInstanceState} {@link Bundle}.
   *
   * @param target Target class for field binding.
   * @param savedInstanceState Saved {@link Bundle} containing the target data.
   */
  public static void restoreInstanceState(EncyclopediaCommonDetailActivity target, Bundle savedInstanceState) {
    if (savedInstanceState != null) {
      target.entityId = savedInstanceState.getLong(BASE_KEY + "id");
      target.detailType = savedInstanceState.getInt(BASE_KEY + "type");
    }
  }
}
