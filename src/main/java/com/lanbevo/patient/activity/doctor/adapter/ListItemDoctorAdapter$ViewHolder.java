package com.lanbevo.patient.activity.doctor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanbevo.patient.a.AppLibContexts;
import com.lanbevo.patient.activity.doctor.model.ListItemDoctor;
import com.lanbevo.patient.lib.R;
import com.ui.rubik.a.base.adapter.FactoryAdapter;
import com.ui.rubik.a.base.adapter.FactoryAdapter.ViewHolderFactory;

class ListItemDoctorAdapter$ViewHolder implements ViewHolderFactory<ListItemDoctor> {
	TextView nameView, positionView;
	ImageView photoView; 

	public ListItemDoctorAdapter$ViewHolder(View convertView) {
		nameView = (TextView) convertView.findViewById(R.id.tv_name);
		positionView = (TextView) convertView.findViewById(R.id.tv_position);
		photoView = (ImageView) convertView.findViewById(R.id.cciv_photo);
	}

	@Override
	public void bind(ListItemDoctor doctor, int position, FactoryAdapter adapter) {
		nameView.setText(doctor.doctorName);
		positionView.setText(doctor.position);
		Glide.with(AppLibContexts.getInstance()).load(doctor.photoUrl).placeholder(R.drawable.ico_ui_doctor_photo).into(photoView);
	}
}
