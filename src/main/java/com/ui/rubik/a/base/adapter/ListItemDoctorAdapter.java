/*
 * Shows ListItemDoctor items as rows of name and position, using the FactoryAdapter layout and
 * holder pattern.
 */
package com.ui.rubik.a.base.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ui.rubik.a.base.model.ListItemDoctor;

import java.util.List;

import rubik.ui.demo.R;

public class ListItemDoctorAdapter extends FactoryAdapter {

    public ListItemDoctorAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_doctor;
    }

    @Override
    protected ViewHolderFactory createViewHolder(View v) {
        return new ViewHolder(v);
    }

    static class ViewHolder implements FactoryAdapter.ViewHolderFactory {
    	
        TextView nameView;
        TextView positionView;

        /**
         * Casts each item to ListItemDoctor, so the list must hold only that type or binding
         * throws ClassCastException.
         */
        @Override
        public void bind(final Object item, int position, FactoryAdapter adapter) {
            this.bindDoctor((ListItemDoctor) item, position, adapter);
        }

        public ViewHolder(View root) {
            nameView = (TextView) root.findViewById(R.id.tv_name);
            positionView = (TextView) root.findViewById(R.id.tv_position);

        }

        public void bindDoctor(final ListItemDoctor item, int position, FactoryAdapter adapter) {
            this.nameView.setText(item.name);
            // item.position is the doctor's own field, not the row index passed in as position.
            this.positionView.setText(item.position);
        }
    }
}
