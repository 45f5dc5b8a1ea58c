/*
 * Typed adapter for nearby places; it binds each ListItemHospitalPeripheryModel's name, distance
 * and address into the three text views of list_item_hospital_perihery. Because FactoryAdapter is
 * given the model type, bind receives the model without a cast.
 */
package com.lanbevo.patient.activity.navigation.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanbevo.patient.activity.navigation.event.ListItemHospitalPeripheryModel;
import com.lanbevo.patient.lib.R;
import com.ui.rubik.a.base.adapter.FactoryAdapter;

import java.util.List;

/**
 * 医院周边列表
 */
public class ListItemHospitalPeriheryAdapter extends FactoryAdapter<ListItemHospitalPeripheryModel> {

    public ListItemHospitalPeriheryAdapter(Context context, List<ListItemHospitalPeripheryModel> items) {
        super(context, items);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_hospital_perihery;
    }

    @Override
    protected FactoryAdapter.ViewHolderFactory createViewHolder(View view) {
        return new ViewHolder(view);
    }

    private static class ViewHolder implements ViewHolderFactory<ListItemHospitalPeripheryModel> {
        TextView name;
        TextView distance;
        TextView address;

        /**
         * The three text views are looked up once when the holder is created.
         */
        public ViewHolder(View view) {
            name = (TextView) view.findViewById(R.id.hospital_perihery_name);
            distance = (TextView) view.findViewById(R.id.hospital_perihery_distance);
            address = (TextView) view.findViewById(R.id.hospital_perihery_address);
        }

        @Override
        public void bind(ListItemHospitalPeripheryModel item, int position, FactoryAdapter<ListItemHospitalPeripheryModel> adapter) {
            name.setText(item.name);
            // distance is shown exactly as received, since the model keeps it as a string.
            distance.setText(item.distance);
            address.setText(item.address);
        }
    }
}
