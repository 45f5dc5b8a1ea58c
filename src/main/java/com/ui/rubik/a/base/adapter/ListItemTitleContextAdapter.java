/*
 * Binds key/value items into a row with a title and a body text. The key is shown as plain text.
 * The value is rendered as HTML, and a null or blank value is replaced by a placeholder string
 * resource.
 */
package com.ui.rubik.a.base.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.ui.rubik.a.base.model.ListItemKeyValue;

import java.util.List;

import rubik.ui.demo.R;

public class ListItemTitleContextAdapter extends FactoryAdapter {
	Context context;

	public ListItemTitleContextAdapter(Context context, List items) {
		super(context, items);
		this.context = context;
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.list_item_title_context;
	}

	@Override
	protected ViewHolderFactory createViewHolder(View v) {
		return new ViewHolder(v);
	}

	static class ViewHolder implements ViewHolderFactory {
		TextView titleView, contentView;

		public ViewHolder(View v) {
			titleView = (TextView) v.findViewById(R.id.tv_title);
			contentView = (TextView) v.findViewById(R.id.tv_context);
		}

		/**
		 * The position and adapter arguments are accepted for the holder contract but not used;
		 * only the item's key and value affect the row.
		 */
		public void bindValue(ListItemKeyValue object, final int position,
				FactoryAdapter adapter) {
			titleView.setText(object.key);
			// A null value, or one that is only whitespace such as "  ", shows the tip_empty
			// string. The trim is used only for this test, so non-blank HTML is parsed with its
			// original spacing.
			contentView
					.setText(object.value != null && object.value.trim().length() > 0 ? Html
							.fromHtml(object.value) : contentView.getContext()
							.getString(R.string.tip_empty));
		}

		@Override
		public void bind(Object object, int position, FactoryAdapter adapter) {
			bindValue((ListItemKeyValue) object, position, adapter);
		}
	}
}
