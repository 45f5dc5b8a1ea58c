/*
 * Shows each HospitalBulidMainModel's title in one TextView and puts that TextView in the selected
 * state when the model's checked flag is set. The ViewHolder finds the view once, and every bind
 * resets both the text and the selection.
 */
package com.ui.rubik.a.base.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ui.rubik.a.base.model.HospitalBulidMainModel;

import java.util.List;

import rubik.ui.demo.R;

public class ListItemHospitalFloorFirstListAdapter extends FactoryAdapter {

    public ListItemHospitalFloorFirstListAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_hospital_build;
    }

    @Override
    protected FactoryAdapter.ViewHolderFactory createViewHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    static class ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter{

        TextView buildText ;

        public ViewHolder(View itemView) {
            buildText = (TextView) itemView.findViewById(R.id.tv_list_text);
        }

        @Override
        public void bind(Object item, int position, FactoryAdapter adapter) {
            bindItem((HospitalBulidMainModel) item, position, adapter);
        }

        public void bindItem(HospitalBulidMainModel model, int position, FactoryAdapter adapter) {
            buildText.setText(model.title);

            // Both branches are needed because rows are recycled. Without the explicit false, a
            // view last bound to a checked item would stay selected when reused for an unchecked
            // one.
            if (model.checked){
                buildText.setSelected(true);
            }else{
                buildText.setSelected(false);
            }
        }
    }
}
