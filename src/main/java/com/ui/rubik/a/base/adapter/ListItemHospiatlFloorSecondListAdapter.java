/*
 * Lists hospital floor entries, showing each ListItemHospitalFloor's facultyName in the single
 * TextView of the list_item_hospital_floor layout.
 */
package com.ui.rubik.a.base.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ui.rubik.a.base.model.ListItemHospitalFloor;

import java.util.List;

import rubik.ui.demo.R;

public class ListItemHospiatlFloorSecondListAdapter extends FactoryAdapter {

    public ListItemHospiatlFloorSecondListAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_hospital_floor;
    }

    @Override
    protected FactoryAdapter.ViewHolderFactory createViewHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    static class ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter {

        TextView floorText ;

        public ViewHolder(View itemView) {
            // Found once per inflated row; recycled rows keep this reference and only have their
            // text replaced in bindItem.
            floorText = (TextView) itemView.findViewById(R.id.tv_list_text);
        }

        @Override
        public void bind(Object item, int position, FactoryAdapter adapter) {
            bindItem((ListItemHospitalFloor) item, position, adapter);
        }

        public void bindItem(ListItemHospitalFloor model, int position, FactoryAdapter adapter) {
            // Only the text is set, so a row carries no other per-item state from one position to
            // the next, and a null facultyName leaves the TextView empty.
            floorText.setText(model.facultyName);

        }
    }
}
