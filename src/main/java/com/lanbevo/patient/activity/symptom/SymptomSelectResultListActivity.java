/*
 * Keeps the list of ListItemIllness entries chosen so far and mirrors it into the AppLibContexts
 * singleton, so the list survives leaving to add another symptom and being recreated. On a fresh
 * start it merges the shared items with the intent's "item", replacing any entry with the same id.
 * A long press asks to delete a row, and the plus icon stores the list and returns to
 * SymptomMainActivity. Submit flattens the ids and answer ids into JSON arrays, places them in
 * SymptomResultActivity's static fields and starts it. The submit button is enabled only while the
 * list is non-empty.
 */
package com.lanbevo.patient.activity.symptom;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.lanbevo.patient.a.AppLibContexts;
import com.lanbevo.patient.a.BI;
import com.lanbevo.patient.activity.symptom.adapter.QuestionResultAdapter;
import com.lanbevo.patient.activity.symptom.model.ListItemIllness;
import com.lanbevo.patient.base.BaseLoadingActivity;
import com.lanbevo.patient.lib.R;
import com.lanbevo.patient.utils.SharePreferenceUtils;
import com.ui.rubik.a.HeaderView;
import com.ui.rubik.a.utils.DialogConfirmUtils;
import com.ui.rubik.a.utils.ViewUtils;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;

public class SymptomSelectResultListActivity extends BaseLoadingActivity
    implements DialogConfirmUtils.DialogConfirmListener {
  private ListView resultList;
  private Button submitButton;
  private TextView firstTipText;
  /**
   * Raw list of ListItemIllness, kept in step with the items held by AppLibContexts.
   */
  ArrayList selectedIllnesses = new ArrayList();
  QuestionResultAdapter resultAdapter;
  Dialog confirmDialog;
  /**
   * Written by the long-click listener before the dialog opens and read by onConfirmClick.
   */
  int selectedPosition;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.layout_activity_symptom_selectsick);
    restoreSelection(savedInstanceState);
    initViews();
    initAdapter();
    updateSubmitButton();
  }

  private void initViews() {
    new HeaderView(this)
        .setTitle(getString(R.string.symptom_possible_title))
        .setRightIcon(R.drawable.ico_plus)
        .setTargetClass(SymptomMainActivity.class, true);
    resultList = (ListView) findViewById(R.id.lv);
    submitButton = (Button) findViewById(R.id.btn_submit);
    firstTipText = (TextView) findViewById(R.id.tv_first_tip);
    // The first visit stores "more" and leaves the tip visible; every later visit hides it.
    if (!SharePreferenceUtils.getString("isfirst").equals("more")) {
      SharePreferenceUtils.putString("isfirst", "more");
    } else {
      ViewUtils.setGone(findViewById(R.id.tv_first_tip), true);
    }
    // This activity is the dialog's listener, so the buttons land in onConfirmClick and
    // onCancelClick.
    confirmDialog =
        new DialogConfirmUtils(this, getString(R.string.symptom_delete_tip),
            R.string.dialog_cancle, R.string.symptom_delete_sure, this).getDialog();
    findViewById(R.id.ibtn_right_small).setOnClickListener(new AddSymptomListener(this));
    submitButton.setOnClickListener(new SubmitListener(this));
  }

  private void initAdapter() {
    resultAdapter = new QuestionResultAdapter(this, selectedIllnesses);
    resultList.setAdapter(resultAdapter);
    resultList.setOnItemLongClickListener(new DeleteLongClickListener(this));
  }

  private void updateSubmitButton() {
    if (selectedIllnesses.size() == 0) {
      submitButton.setEnabled(false);
    } else {
      submitButton.setEnabled(true);
    }
  }

  private void restoreSelection(Bundle savedInstanceState) {
    // The reset flag empties the shared store before it is read, so after a reset the list starts
    // empty apart from the incoming item.
    if (SharePreferenceUtils.needsReset(this)) {
      AppLibContexts.getInstance().clearItems();
      SharePreferenceUtils.setNeedsReset(this, false);
    }
    if (savedInstanceState == null) {
      selectedIllnesses.addAll(AppLibContexts.getInstance().getItems());
      ListItemIllness intentItem = getIntent().getParcelableExtra("item");
      // Any entry with the incoming id is dropped and the new one appended, so answering again
      // replaces earlier answers; with ids 4 and 7 and an incoming 7, the list becomes 4 and then
      // the new 7.
      Iterator iterator = selectedIllnesses.iterator();
      while (iterator.hasNext()) {
        ListItemIllness item = (ListItemIllness) iterator.next();
        if (item.id == intentItem.id) {
          iterator.remove();
        }
      }
      selectedIllnesses.add(intentItem);
      // 已选症状保存在AppLibContexts中，重建时从中恢复
      AppLibContexts.getInstance().clearItems();
      AppLibContexts.getInstance().addItems(selectedIllnesses);
    } else {
      // On recreation the list comes from the shared store, not the intent.
      BI.inject(this, savedInstanceState);
      selectedIllnesses.addAll(AppLibContexts.getInstance().getItems());
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    BI.saveState(this, outState);
  }

  @Override
  public void onSuccess(Object result) {
  }

  @Override
  public void onConfirmClick() {
    // The id of the row at selectedPosition is looked up on each pass, so matches are removed from
    // the shared store before the row itself is removed by index below.
    Iterator iterator = AppLibContexts.getInstance().getItems().iterator();
    while (iterator.hasNext()) {
      ListItemIllness item = (ListItemIllness) iterator.next();
      if (item.id == ((ListItemIllness) selectedIllnesses.get(selectedPosition)).id) {
        iterator.remove();
      }
    }
    // Calls remove(int), dropping the row at that position.
    selectedIllnesses.remove(selectedPosition);
    resultAdapter.notifyDataSetChanged();
    updateSubmitButton();
  }

  @Override
  public void onCancelClick() {
    confirmDialog.dismiss();
  }

  static class AddSymptomListener implements View.OnClickListener {
    final SymptomSelectResultListActivity activity;

    AddSymptomListener(SymptomSelectResultListActivity activity) {
      this.activity = activity;
    }

    @Override
    public void onClick(View v) {
      // The current list replaces the shared store before leaving. CLEAR_TOP with SINGLE_TOP
      // brings an existing SymptomMainActivity to the front and finishes the activities above it,
      // this one included.
      AppLibContexts.getInstance().clearItems();
      AppLibContexts.getInstance().addItems(activity.selectedIllnesses);
      Intent intent = new Intent(activity, SymptomMainActivity.class);
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
      activity.startActivity(intent);
    }
  }

  static class SubmitListener implements View.OnClickListener {
    final SymptomSelectResultListActivity activity;

    SubmitListener(SymptomSelectResultListActivity activity) {
      this.activity = activity;
    }

    @Override
    public void onClick(View v) {
      // Items with id 3 and answers [10, 11] and id 5 with answers [12] give sids [3, 5] and oids
      // [10, 11, 12].
      JSONArray sids = new JSONArray();
      JSONArray oids = new JSONArray();
      for (ListItemIllness item : (ArrayList<ListItemIllness>) activity.selectedIllnesses) {
        sids.put(item.id);
        for (Long opid : (ArrayList<Long>) item.answers) {
          oids.put(opid);
        }
      }
      Intent intent = new Intent(activity, SymptomResultActivity.class);
      // Assigned before startActivity because SymptomResultActivity reads these statics in
      // onCreate to build its request.
      SymptomResultActivity.symptomIds = sids;
      SymptomResultActivity.optionIds = oids;
      activity.startActivity(intent);
    }
  }

  static class DeleteLongClickListener
      implements AdapterView.OnItemLongClickListener {
    final SymptomSelectResultListActivity activity;

    DeleteLongClickListener(SymptomSelectResultListActivity activity) {
      this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView parent, View view, int position, long id) {
      activity.selectedPosition = position;
      activity.confirmDialog.show();
      // Returning false leaves the long click unconsumed.
      return false;
    }
  }
}
