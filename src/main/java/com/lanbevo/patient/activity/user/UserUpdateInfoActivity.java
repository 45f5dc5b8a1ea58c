/*
 * Shows the stored user profile (name, sex, ID card, treatment card) as an editable form and sends
 * the edited values to API "U001006" when submit is pressed. onCreate inflates the layout, looks
 * up the views, fills them from UserUtils and only then attaches the click listener, because the
 * later steps read the view fields set in initViews. When a result arrives through onSuccess, the
 * form's current values are written back to UserUtils and the screen closes.
 */
package com.lanbevo.patient.activity.user;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.lanbevo.httpclient.RequestHttpException;
import com.lanbevo.httpclient.net.RequestBuilder;
import com.lanbevo.httpclient.utils.Toaster;
import com.lanbevo.patient.base.BaseLoadingActivity;
import com.lanbevo.patient.lib.R;
import com.lanbevo.patient.utils.UserUtils;
import com.ui.rubik.a.HeaderView;
import com.ui.rubik.a.utils.TextWatcherFactory;
import com.ui.rubik.widget.fonts.ui.FontRadiobox;

public class UserUpdateInfoActivity extends BaseLoadingActivity {
	
	EditText nameInput;
	FontRadiobox manRadio;
	private FontRadiobox womenRadio;
	EditText idCardInput;
	EditText treateCardInput;
	private Button submitButton;
	
	protected void onCreate(Bundle savedInstanceState)
	{
	 super.onCreate(savedInstanceState);
	
	 setContentView(R.layout.layout_activity_user_info);
	 
	 initViews();
	 fillForm();
	 bindListeners();
	}

	private void bindListeners() {
	 submitButton.setOnClickListener(new View.OnClickListener() {
		 
		 @Override
		 public void onClick(View v) {
			 // The sex parameter is "2" when the man radio is checked, otherwise "1";
			 // onUpdateSuccess stores the same mapping, so both places must change together.
			 new RequestBuilder(UserUpdateInfoActivity.this)
			 .setApi("U001006")
			 .putParam("name", nameInput.getText().toString())
			 .putParam("sex", manRadio.isChecked()? "2": "1")
			 .putParam("id_card", idCardInput.getText().toString())
			 .putParam("treate_card", treateCardInput.getText().toString())
			 .allowEmptyResult()
			 .setExceptionHandler(new RequestHttpException() {
				 
				 // On an HTTP failure only a no-internet toast is shown; the form stays open with
				 // the user's edits.
				 @Override
				 public void onHttpException(Activity activity) {
					 Toaster.show(UserUpdateInfoActivity.this, R.string.tip_no_internet);
				 }
			 }).loadData();
		 }
	 });
	}
	
	private void initViews() {
	 
	 new HeaderView(this).setTitleRes(R.string.user_main_tip_1);
	 
	 nameInput = (EditText)findViewById(R.id.edtv_name);
	 manRadio = (FontRadiobox)findViewById(R.id.ftrb_man);
	 womenRadio = (FontRadiobox)findViewById(R.id.ftrb_women);
	 idCardInput = (EditText)findViewById(R.id.edtv_idcard);
	 treateCardInput = (EditText)findViewById(R.id.edtv_treatecard);
	 submitButton = (Button)findViewById(R.id.btn_submit);
	}
	
	private void fillForm() {
	 
	 nameInput.setText(UserUtils.getName());
	 manRadio.setChecked(UserUtils.isMan());
	 // Set to the inverse of the man radio, so exactly one radio starts checked.
	 womenRadio.setChecked(! UserUtils.isMan());
	 idCardInput.setText(UserUtils.getIdCard());
	 treateCardInput.setText(UserUtils.getTreateCard());
	 
	 // Registers the three text inputs with the submit button through TextWatcherFactory; the
	 // radios are not registered.
	 new TextWatcherFactory()
	 .addEditText(nameInput)
	 .addEditText(idCardInput)
	 .addEditText(treateCardInput)
	 .setButton(submitButton);
	}
	 
	/**
	 * Saves the values read from the inputs at this moment, not from the response string, which is
	 * not used here.
	 */
	public void onUpdateSuccess(String data)
	{
	 UserUtils.setName(nameInput.getText().toString());
	 UserUtils.setSex(manRadio.isChecked()? "2": "1");
	 UserUtils.setIdCard(idCardInput.getText().toString());
	 UserUtils.setTreateCard(treateCardInput.getText().toString());
	 finish();
	}
	
	@Override
	public void onSuccess(Object data) {
		// The result is cast to String, so a non-String result would throw ClassCastException.
		onUpdateSuccess((String)data);	
	}
}
