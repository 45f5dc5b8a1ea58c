/*
 * Sends the chosen symptom ids and answer option ids, with the user's age and sex, to API
 * "Z010009" and lists the returned ListItemFuncDepart entries. Its inputs come from the static
 * symptomIds and optionIds rather than intent extras. The caller must assign them before starting
 * the activity, because onCreate sends the request at once.
 */
package com.lanbevo.patient.activity.symptom;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.lanbevo.httpclient.net.RequestPagerBuilder;
import com.lanbevo.patient.a.BI;
import com.lanbevo.patient.activity.symptom.adapter.ListItemResultAdapter;
import com.lanbevo.patient.activity.symptom.model.ListItemFuncDepart;
import com.lanbevo.patient.base.BaseLoadingActivity;
import com.lanbevo.patient.lib.R;
import com.lanbevo.patient.utils.SharePreferenceUtils;
import com.ui.rubik.a.HeaderView;

import java.util.ArrayList;

import org.json.JSONArray;

public class SymptomResultActivity extends BaseLoadingActivity {

  /**
   * Static, so the caller assigns it just before startActivity and every instance reads the same
   * value.
   */
  public static JSONArray symptomIds;
  public static JSONArray optionIds;
  private ListView resultList;


  @Override
  public void onSuccess(Object result) {
    showResults((ArrayList<ListItemFuncDepart>) result);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentLayout(R.layout.layout_activity_symptom_result);
    restoreState(savedInstanceState);
    initList();
    requestResults();
  }

  private void initList() {
    resultList = (ListView) findViewById(R.id.lv);
    new HeaderView(this).setTitle(getString(R.string.symptom_possible_result));
  }

  private void requestResults() {
    new RequestPagerBuilder(this)
        .setApi("Z010009")
        .putParam("age", SharePreferenceUtils.getAge(this))
        .putParam("sex", SharePreferenceUtils.isMale(this) ? "m" : "f")
        .putParam("symptom_id_list", symptomIds)
        .putParam("question_option_id_list", optionIds)
        .allInOnePage()
        .setListParser("list", ListItemFuncDepart.class)
        .loadData();
  }

  public void showResults(ArrayList<ListItemFuncDepart> results) {
    // Only the first entry starts expanded; an empty result skips this and leaves the list to its
    // empty view.
    if (results.size() > 0) {
      results.get(0).expanded = true;
    }
    resultList.setAdapter(new ListItemResultAdapter(this, results));
    // tv_empty is shown in place of the list whenever the adapter has no rows.
    resultList.setEmptyView((TextView) findViewById(R.id.tv_empty));
  }

  private void restoreState(Bundle savedInstanceState) {
    BI.inject(this, savedInstanceState);
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    BI.saveState(this, outState);
  }
}
