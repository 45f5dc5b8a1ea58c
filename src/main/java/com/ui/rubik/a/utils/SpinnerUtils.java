/*
 * Builds a bottom-anchored single-choice list dialog and reports the chosen item to a callback.
 * Row clicks store the clicked item in selectedItem and mark only that row checked. The OK view
 * passes selectedItem to the callback and dismisses the dialog; the close icon dismisses without
 * calling back. The listeners share this instance's fields and read them at click time.
 */
package com.ui.rubik.a.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ui.rubik.a.base.adapter.ListItemSpinnerAdapter;
import com.ui.rubik.a.base.model.ListItemIdName;

import java.util.ArrayList;

import rubik.ui.demo.R;

public final class SpinnerUtils {

  /**
   * Stays null until a row is clicked, so pressing OK before any selection passes null to the
   * callback.
   */
  ListItemIdName selectedItem;
  SpinnerListener listener;
  Dialog dialog;

  public Dialog getDialog() {
    return dialog;
  }

  /**
   * Calls show right away, so the dialog field is set up as soon as the object exists.
   */
  public SpinnerUtils(Context context, ArrayList objects, SpinnerListener onSelectedListener) {
    this.listener = onSelectedListener;
    show(context, objects);
  }

  @SuppressLint("InflateParams")
  public void show(Context context, final ArrayList list) {
    // Each call replaces the dialog field, and the click listeners read that field when clicked,
    // so they act on the most recent dialog.
    dialog = new Dialog(context, R.style.SpinnerDialog);
    View view = LayoutInflater.from(context).inflate(R.layout.dialog_spinner, null);
    final ListItemSpinnerAdapter adapter = new ListItemSpinnerAdapter(context, list);
    final ListView listView = (ListView) view.findViewById(R.id.lv);
    // 获取屏幕的大小
    DisplayMetrics metrics = new DisplayMetrics();
    ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
    int screenWidth = metrics.widthPixels;
    // The content is as wide as the screen in pixels, and its height wraps the content.
    dialog.setContentView(view, new ViewGroup.LayoutParams(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
    // 设置点击外部关闭
    dialog.setCanceledOnTouchOutside(true);
    // 获取Dialog的窗口来设置Dialog的出现位置
    Window mWindow = dialog.getWindow();
    WindowManager.LayoutParams lp = mWindow.getAttributes();
    mWindow.setGravity(Gravity.BOTTOM);
    // The attributes are written back unchanged; the bottom position comes from setGravity above.
    mWindow.setAttributes(lp);
    // 点击ok按钮之后
    view.findViewById(R.id.tv_ok).setOnClickListener(new ConfirmClickListener(this));
    view.findViewById(R.id.iv_close).setOnClickListener(new CloseClickListener(this));
    listView.setAdapter(adapter);
    listView.setOnItemClickListener(new ItemCheckListener(this, listView, list, adapter));
  }

  public interface SpinnerListener {
    public abstract void onItemSelected(ListItemIdName item);
  }

  static class ConfirmClickListener implements View.OnClickListener {
    final SpinnerUtils spinnerUtils;

    ConfirmClickListener(SpinnerUtils utils) {
      this.spinnerUtils = utils;
    }

    @Override
    public void onClick(View view) {
      this.spinnerUtils.listener.onItemSelected(this.spinnerUtils.selectedItem);
      this.spinnerUtils.dialog.dismiss();
    }
  }

  static class CloseClickListener implements View.OnClickListener {
    final SpinnerUtils spinnerUtils;

    CloseClickListener(SpinnerUtils utils) {
      this.spinnerUtils = utils;
    }

    @Override
    public void onClick(View view) {
      this.spinnerUtils.dialog.dismiss();
    }
  }

  static class ItemCheckListener implements AdapterView.OnItemClickListener {
    final SpinnerUtils spinnerUtils;

    final ListView listView;

    final ArrayList list;

    final ListItemSpinnerAdapter adapter;

    ItemCheckListener(SpinnerUtils utils, ListView listView, ArrayList list, ListItemSpinnerAdapter adapter) {
      this.spinnerUtils = utils;
      this.listView = listView;
      this.list = list;
      this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      // Whatever the list view returns for this position is cast to ListItemIdName and kept for
      // the OK button.
      this.spinnerUtils.selectedItem = (ListItemIdName) this.listView.getItemAtPosition(position);
      // 只勾选被点击的那一项
      for (int i = 0; i < this.list.size(); i++) {
        if (i == position) {
          ((ListItemIdName) this.list.get(i)).checked = true;
        } else {
          ((ListItemIdName) this.list.get(i)).checked = false;
        }
      }
      this.adapter.notifyDataSetChanged();
    }
  }
}
