package com.ui.rubik.a.base.adapter;

import android.view.View;
import android.widget.TextView;

import com.ui.rubik.a.base.model.ListItemHospitalFloor;

import rubik.ui.demo.R;

class ListItemHospiatlFloorSecondListAdapter$ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter {

    TextView floorText ;

    public ListItemHospiatlFloorSecondListAdapter$ViewHolder(View itemView) {
        floorText = (TextView) itemView.findViewById(R.id.tv_list_text);
    }

    @Override
    public void bind(Object item, int position, FactoryAdapter adapter) {
        bindItem((ListItemHospitalFloor) item, position, adapter);
    }

    public void bindItem(ListItemHospitalFloor model, int position, FactoryAdapter adapter) {
        floorText.setText(model.facultyName);

    }
}
