/*
 * Binds list rows and their sticky section headers from the same list of
 * ListItemStickTitltleContext items. Each row shows the item's content in tv_name, and each header
 * shows its title in tv_list_text. getHeaderId returns the item's headerId, and the
 * StickyListHeaders view uses it to group consecutive rows under one header.
 */
package com.ui.rubik.a.base.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ui.rubik.a.base.model.ListItemStickTitltleContext;

import java.util.List;

import rubik.ui.demo.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class ListItemStickyAdapter extends FactoryAdapter implements StickyListHeadersAdapter {

	public ListItemStickyAdapter(Context context, List items) {
		super(context, items);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.list_item_single_text;
	}

	@Override
	protected ViewHolderFactory createViewHolder(View v) {
		return new ViewHolder(v);
	}

	static class ViewHolder implements ViewHolderFactory {
		TextView textView;

		public ViewHolder(View v) {
			textView = (TextView) v.findViewById(R.id.tv_name);
		}

		/**
		 * Typed bind that sets the row text; the position and adapter arguments are accepted but
		 * not used here.
		 */
		public void bindContext(ListItemStickTitltleContext object, final int position,
				FactoryAdapter adapter) {
			textView.setText(object.content);
		}

		@Override
		public void bind(Object object, int position, FactoryAdapter adapter) {
			// Every item must be a ListItemStickTitltleContext, otherwise this cast throws
			// ClassCastException.
			bindContext((ListItemStickTitltleContext) object, position, adapter);
		}
	}

	@Override
	public View getHeaderView(int position, View convertView, ViewGroup parent) {
		HeaderViewHolder holder;
		// Only a fresh header view is inflated and tagged with its holder, so a recycled
		// convertView must still carry that HeaderViewHolder tag.
		if (convertView == null) {
			convertView = inflater.inflate(
					R.layout.list_item_sticky_header, parent, false);
			holder = new HeaderViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (HeaderViewHolder) convertView.getTag();
		}

		ListItemStickTitltleContext item = (ListItemStickTitltleContext) getItem(position);
		holder.bind(item);

		return convertView;
	}

	@Override
	public long getHeaderId(int position) {
		ListItemStickTitltleContext item = (ListItemStickTitltleContext) getItem(position);
		// Rows with equal headerId share a header, e.g. items with ids 1,1,2 give two sections.
		return item.headerId;
	}

	static class HeaderViewHolder {
		TextView textView;

		public HeaderViewHolder(View v) {
			textView = (TextView) v.findViewById(R.id.tv_list_text);
		}

		public void bind(ListItemStickTitltleContext object) {
			textView.setText(object.title);
		}
	}
}
