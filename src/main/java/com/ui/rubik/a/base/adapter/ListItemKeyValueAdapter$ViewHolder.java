package com.ui.rubik.a.base.adapter;

import android.view.View;
import android.widget.TextView;

import com.ui.rubik.a.base.model.ListItemKeyValue;

import rubik.ui.demo.R;

class ListItemKeyValueAdapter$ViewHolder implements FactoryAdapter.ViewHolderFactory{

    TextView keyText ;

    TextView valueText ;

    public ListItemKeyValueAdapter$ViewHolder(View itemView) {
        keyText = (TextView) itemView.findViewById(R.id.tv_key);
        valueText = (TextView) itemView.findViewById(R.id.tv_value);
    }

    @Override
    public void bind(Object item, int position, FactoryAdapter adapter) {
        bindItem((ListItemKeyValue) item, position, adapter);
    }

    public void bindItem(ListItemKeyValue model, int position, FactoryAdapter adapter) {
        keyText.setText(model.key);
        valueText.setText(model.value);
    }

}
