package com.ui.rubik.a.utils;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ui.rubik.a.base.adapter.ListItemSpinnerAdapter;
import com.ui.rubik.a.base.model.ListItemIdName;

import java.util.ArrayList;

class SpinnerUtils$3 implements AdapterView.OnItemClickListener {
  final SpinnerUtils spinnerUtils;
  
  final ListView listView;
  
  final ArrayList list;
  
  final ListItemSpinnerAdapter adapter;
  
  SpinnerUtils$3(SpinnerUtils utils, ListView listView, ArrayList list, ListItemSpinnerAdapter adapter) {
    this.spinnerUtils = utils;
    this.listView = listView;
    this.list = list;
    this.adapter = adapter;
  }
  
  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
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
