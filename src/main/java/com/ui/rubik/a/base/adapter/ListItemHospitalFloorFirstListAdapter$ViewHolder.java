package com.ui.rubik.a.base.adapter;

import android.view.View;
import android.widget.TextView;

import com.ui.rubik.a.base.model.HospitalBulidMainModel;

import rubik.ui.demo.R;

class ListItemHospitalFloorFirstListAdapter$ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter{

    TextView buildText ;

    public ListItemHospitalFloorFirstListAdapter$ViewHolder(View itemView) {
        buildText = (TextView) itemView.findViewById(R.id.tv_list_text);
    }

    @Override
    public void bind(Object item, int position, FactoryAdapter adapter) {
        bindItem((HospitalBulidMainModel) item, position, adapter);
    }

    public void bindItem(HospitalBulidMainModel model, int position, FactoryAdapter adapter) {
        buildText.setText(model.title);

        if (model.checked){
            buildText.setSelected(true);
        }else{
            buildText.setSelected(false);
        }
    }
}
