/*
 * Binds doctor entries to the list_item_doctor row layout and adds filtering by name. The base
 * adapter inflates the layout from getLayoutResId and gets a holder for each row from
 * createViewHolder. Each ViewHolder looks up its three views once, and bind fills them for one
 * ListItemDoctor, loading the photo with Glide. getFilter matches the typed text as a substring of
 * doctorName against dataList and passes the matching subset to updateItems.
 */
package com.lanbevo.patient.activity.doctor.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanbevo.patient.a.AppLibContexts;
import com.lanbevo.patient.activity.doctor.model.ListItemDoctor;
import com.lanbevo.patient.lib.R;
import com.ui.rubik.a.base.adapter.FactoryAdapter;

import java.util.ArrayList;
import java.util.List;

public class ListItemDoctorAdapter extends FactoryAdapter implements Filterable{
	public ListItemDoctorAdapter(Context ctx,List list) {
		super(ctx,list);
		// Keeps the same list given to the base adapter as the source that each filter pass
		// searches.
		this.dataList = (ArrayList) list;
	}
	@Override
	protected int getLayoutResId() {
		return R.layout.list_item_doctor;
	}

	@Override
	protected ViewHolderFactory createViewHolder(View view) {
		return new ViewHolder(view);
	}
	ArrayList dataList;
	@Override
	public Filter getFilter() {
		return new Filter() {
			@Override
			protected FilterResults performFiltering(CharSequence constraint) {
				FilterResults results = new FilterResults();
				List list = new ArrayList();
				// Null or empty text skips the loop and returns all of dataList, so clearing the
				// search box shows every doctor again.
				if (constraint != null && constraint.length() != 0) {
					CharSequence string;
					string = constraint.toString();
					for (int i = 0; i < dataList.size(); i++) {
						// String.contains is a case-sensitive substring match, so the text "an"
						// keeps a doctorName containing "an" but not one containing only "AN".
						if(((ListItemDoctor)dataList.get(i)).doctorName.contains(string.toString())){
							list.add(dataList.get(i));
						}
					}
					results.count = list.size();
					results.values = list;
				} else {
					results.count = dataList.size();
					results.values = dataList;
				}
				return results;
			}

			@Override
			protected void publishResults(CharSequence constraint, FilterResults results) {
				// Runs on the UI thread after performFiltering, and swaps the adapter's items for
				// the result list before the redraw.
				updateItems((List)results.values);
				notifyDataSetChanged();
				
			}
		};
	}

	static class ViewHolder implements ViewHolderFactory<ListItemDoctor> {
		TextView nameView, positionView;
		ImageView photoView; 

		public ViewHolder(View convertView) {
			nameView = (TextView) convertView.findViewById(R.id.tv_name);
			positionView = (TextView) convertView.findViewById(R.id.tv_position);
			photoView = (ImageView) convertView.findViewById(R.id.cciv_photo);
		}

		@Override
		public void bind(ListItemDoctor doctor, int position, FactoryAdapter adapter) {
			nameView.setText(doctor.doctorName);
			positionView.setText(doctor.position);
			// Shows the placeholder drawable while the photo loads, and Glide is given the context
			// from AppLibContexts.getInstance() rather than the row view's context.
			Glide.with(AppLibContexts.getInstance()).load(doctor.photoUrl).placeholder(R.drawable.ico_ui_doctor_photo).into(photoView);
		}
	}
}
