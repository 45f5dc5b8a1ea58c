/*
 * Loads the questions for one illness id from API "Z010008" and shows each as a page in a
 * ViewPager. While the page is resumed it listens on the bus. Check events add or remove answer
 * ids in selectedIds. Position events either turn the pager or open the selection list with a
 * ListItemIllness built from illnessId, illnessName and the collected ids. Because registration is
 * tied to onResume and onPause, events posted while paused are not received.
 */
package com.lanbevo.patient.activity.symptom;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.lanbevo.httpclient.net.RequestPagerBuilder;
import com.lanbevo.patient.a.BI;
import com.lanbevo.patient.a.BusProvider;
import com.lanbevo.patient.a.Events;
import com.lanbevo.patient.activity.symptom.adapter.QuestionFragmentAdapter;
import com.lanbevo.patient.activity.symptom.model.ListItemIllness;
import com.lanbevo.patient.activity.symptom.model.ListItemQuestion;
import com.lanbevo.patient.base.BaseLoadingFragmentActivity;
import com.lanbevo.patient.lib.R;
import com.lanbevo.patient.utils.SharePreferenceUtils;
import com.squareup.otto.Subscribe;
import com.ui.rubik.a.HeaderView;

import java.util.ArrayList;

public class SymptomQuestionListActivity extends BaseLoadingFragmentActivity {

  long illnessId;
  String illnessName;

  ViewPager pager;
  private ArrayList selectedIds = new ArrayList();

  @Override
  public void onSuccess(Object result) {
    // The result is the list parsed from the "list" key as ListItemQuestion, as set up in
    // requestQuestions.
    showQuestions((ArrayList<ListItemQuestion>) result);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentLayout(R.layout.layout_ui_viewpager);
    // Runs before the request so any restored illnessId is in place when it is sent as a
    // parameter.
    restoreState(savedInstanceState);
    initPager();
    requestQuestions();
  }

  private void initPager() {
    new HeaderView(this).setTitleRes(R.string.encyclopedia_disease_detail_4);
    pager = (ViewPager) findViewById(R.id.vpag);
  }

  private void requestQuestions() {
    new RequestPagerBuilder(this)
        .setApi("Z010008")
        .putParam("id", illnessId)
        .putParam("sex", SharePreferenceUtils.isMale(this) ? "1" : "2")
        .allInOnePage()
        .setListParser("list", ListItemQuestion.class)
        .loadData();
  }

  @Override
  protected void onResume() {
    super.onResume();
    BusProvider.getBus().register(this);
  }

  @Override
  protected void onPause() {
    super.onPause();
    BusProvider.getBus().unregister(this);
  }

  @Subscribe
  public void next(Events.SymptomQuestionPositionEvent event) {
    if (event == null) return;
    // When itemPosition is below groupPosition, the result list opens; otherwise the pager moves
    // to page groupPosition - 1, so 3 selects page index 2.
    if (event.itemPosition < event.groupPosition) {
      Intent intent = new Intent(this, SymptomSelectResultListActivity.class);
      intent.putExtra("item", new ListItemIllness(illnessId, illnessName, selectedIds));
      startActivity(intent);
    } else {
      pager.setCurrentItem(event.groupPosition - 1);
    }
  }

  @Subscribe
  public void check(Events.SymptomQuestionCheckEvent event) {
    if (selectedIds == null) {
      selectedIds = new ArrayList();
    }
    if (event != null) {
      if (event.checked) {
        selectedIds.add(Long.valueOf(event.questionId));
      } else {
        // Boxing with Long.valueOf makes this remove(Object), matching by value rather than by
        // index; removing an id not in the list changes nothing.
        selectedIds.remove(Long.valueOf(event.questionId));
      }
    }
  }

  public void showQuestions(ArrayList<ListItemQuestion> results) {
    QuestionFragmentAdapter adapter =
        new QuestionFragmentAdapter(getSupportFragmentManager());
    adapter.setQuestions(results);
    pager.setAdapter(adapter);
    // The offscreen limit equals the question count, so every page stays alive while swiping and
    // keeps its fragment and views.
    pager.setOffscreenPageLimit(results.size());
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
