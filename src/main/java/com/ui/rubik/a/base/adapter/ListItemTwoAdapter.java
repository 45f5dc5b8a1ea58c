/*
 * Binds key/value items into rows with key text, value text and a divider image. The divider is
 * hidden on the final row, so no line trails the list.
 */
package com.ui.rubik.a.base.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ui.rubik.a.base.model.ListItemKeyValue;
import com.ui.rubik.a.utils.ViewUtils;

import java.util.List;

import rubik.ui.demo.R;

public class ListItemTwoAdapter extends FactoryAdapter {
	/**
	 * This field is static, so every construction overwrites it and all instances share the list
	 * passed in last.
	 */
	static List itemList;

	public ListItemTwoAdapter(Context context, List items) {
		super(context, items);
		this.itemList = items;
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.list_item_two_text;
	}

	@Override
	protected ViewHolderFactory createViewHolder(View v) {
		return new ViewHolder(v);
	}

	static class ViewHolder implements ViewHolderFactory {
		TextView keyView,valueView;
		ImageView lineView;

		public ViewHolder(View v) {
			keyView = (TextView) v.findViewById(R.id.tv_key);
			valueView = (TextView) v.findViewById(R.id.tv_value);
			lineView=(ImageView)v.findViewById(R.id.iv_line);
		}

		public void bindValue(ListItemKeyValue object, final int position,
				FactoryAdapter adapter) {
			keyView.setText(object.key);
			valueView.setText(object.value);
			// With 5 items, only position 4 equals getCount()-1 and hides the divider. The else
			// branch makes it visible again, so a holder bound more than once never keeps the
			// hidden state from an earlier position.
			if(position==adapter.getCount()-1){
				ViewUtils.setGone(lineView, true);
			}else{
				ViewUtils.setGone(lineView, false);
			}
		}

		@Override
		public void bind(Object object, int position, FactoryAdapter adapter) {
			bindValue((ListItemKeyValue) object, position, adapter);
		}
	}
}
