/*
 * Shows a tappable body figure for the stored sex and a list of body parts. The upper and lower
 * halves of the figure sit in two zoomable image views that flip into each other, and a tap on a
 * region or on a list row opens the illness list for that part. onCreate calls its setup methods
 * in order: initViews finds the views, then initAgeAndTips builds the photo attachers, applies the
 * stored sex and age and builds the tip dialog, and initAgePopup then reads the ageOptions that
 * initAgeAndTips filled. Sex and age are kept in shared preferences, where other screens read them
 * for their requests.
 */
package com.lanbevo.patient.activity.symptom;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;

import com.lanbevo.patient.activity.symptom.adapter.ListItemBodyAdapter;
import com.lanbevo.patient.base.BaseActivity;
import com.lanbevo.patient.lib.R;
import com.lanbevo.patient.utils.BitmapUtils;
import com.lanbevo.patient.utils.SharePreferenceUtils;
import com.lanbevo.patient.widget.AnimationAply;
import com.lanbevo.patient.widget.ParseMap;
import com.lanbevo.patient.widget.PolyArea;
import com.lanbevo.patient.widget.TitlePopup;
import com.lanbevo.patient.widget.TitlePopup.ActionItem;
import com.lanbevo.patient.widget.TitlePopup.OnItemOnClickListener;
import com.ui.rubik.a.HeaderView;
import com.ui.rubik.a.base.model.ListItemIdName;
import com.ui.rubik.a.utils.DialogConfirmUtils;
import com.ui.rubik.a.utils.DialogConfirmUtils.DialogConfirmListener;
import com.ui.rubik.a.utils.DialogTipUtils;
import com.ui.rubik.a.utils.DialogTipUtils.DialogTipListener;
import com.ui.rubik.a.utils.ViewUtils;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoViewAttacher;
import uk.co.senab.photoview.PhotoViewAttacher.OnPhotoTapListener;

public class SymptomMainActivity extends BaseActivity implements
		OnItemOnClickListener, DialogConfirmListener, OnPhotoTapListener {

	/**
	 * The stored age is the picked position plus 16, so the first entry stores 16 and the third
	 * stores 18.
	 */
	private String[] ageOptions;
	private String ageFormat;

	// 背景
	private BitmapDrawable maleUpperImage = null;
	private BitmapDrawable maleLowerImage = null;
	private BitmapDrawable femaleUpperImage = null;
	private BitmapDrawable femaleLowerImage = null;
	private boolean isMale;

	// 人体部位列表坐标和名称
	private ArrayList<PolyArea> upperAreas = null;
	private ArrayList<PolyArea> lowerAreas = null;

	LinearLayout backgroundLayout;
	/**
	 * Holds a DialogConfirmUtils until symptom_tip is "1", and a DialogTipUtils after that.
	 * infoButton picks its cast from the same preference, so the two must change together.
	 */
	Object tipDialog;

	// 图片view
	private ImageView rearPhoto, infoButton, flipButton;
	ImageView frontPhoto;
	PhotoViewAttacher rearAttacher, frontAttacher;

	// 性别和年龄view
	private RadioButton sexRadio;
	Button ageButton;
	TitlePopup agePopup;

	// 人体部位列表
	private ArrayList<ListItemIdName> bodyItems = new ArrayList<>();
	ListView bodyList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 从首页重新进入时，已选症状在下次打开列表时清空
		if (savedInstanceState == null) {
			SharePreferenceUtils.setNeedsReset(this, true);
		}
		setContentView(R.layout.layout_activity_symptom_main);
		initViews();
		initAgeAndTips();
		initAgePopup();
		initBodyList();
	}

	private void initViews() {
		new HeaderView(this).setTitleRes(R.string.symptom_title)
				.setRightIcon(R.drawable.ico_symptom_body_list);
		rearPhoto = (ImageView) findViewById(R.id.iv_symptom_photo_rear);
		frontPhoto = (ImageView) findViewById(R.id.iv_symptom_photo_front);
		infoButton = (ImageView) findViewById(R.id.iv_info);
		sexRadio = (RadioButton) findViewById(R.id.rbtn_symptom_sex);
		ageButton = (Button) findViewById(R.id.btn_symptom_age);
		flipButton = (ImageView) findViewById(R.id.iv_flip);
		bodyList = (ListView) findViewById(R.id.lv_body);
		backgroundLayout = (LinearLayout) findViewById(R.id.llyt_background);

		findViewById(R.id.v_back).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The back view and the header's right icon do the same thing: they hide
						// the body list overlay when it is visible and show it otherwise.
						ViewUtils.setGone(backgroundLayout,
								backgroundLayout.getVisibility() == View.VISIBLE);
					}
				});
		findViewById(R.id.ibtn_right_small).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						ViewUtils.setGone(backgroundLayout,
								backgroundLayout.getVisibility() == View.VISIBLE);
					}
				});
		infoButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if ("1".equals(SharePreferenceUtils
						.getString("symptom_tip"))) {
					((DialogTipUtils) tipDialog).getDialog().show();
				} else {
					((DialogConfirmUtils) tipDialog).getDialog().show();
				}
			}
		});
		flipButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Rotates whichever half is showing over to the other half with the opposite sign,
				// then copies the zoom so the newly shown image keeps the same scale.
				if (frontPhoto.getVisibility() == View.VISIBLE) {
					AnimationAply.startFlip(frontAttacher, rearAttacher, 0, -90);
					rearAttacher.setScale(frontAttacher.getScale(), true);
				} else {
					AnimationAply.startFlip(rearAttacher, frontAttacher, 0, 90);
					frontAttacher.setScale(rearAttacher.getScale(), true);
				}
			}
		});
		ageButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				agePopup.showAnchored(ageButton, ageButton);
			}
		});

		sexRadio.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				toggleSex();
			}
		});
	}

	private void initAgePopup() {
		agePopup = new TitlePopup(this, R.layout.layout_activity_symptom_age);
		agePopup.setOnItemClickListener(this);
		agePopup.setDirection(4);
		agePopup.setListResId(R.id.lv);
		agePopup.setItemLayoutId(R.layout.list_item_symptom_age);
		agePopup.setItemContentId(R.id.symptom_list_item_age);
		agePopup.addItems(ageOptions);
	}

	private void initAgeAndTips() {
		ageFormat = getString(R.string.tip_age);
		ageOptions = getResources().getStringArray(R.array.symptom_ages);
		isMale = SharePreferenceUtils.isMale(this);

		// 将性别取反一次，然后调用切换
		isMale = !isMale;

		frontAttacher = new PhotoViewAttacher(frontPhoto);
		rearAttacher = new PhotoViewAttacher(rearPhoto);
		frontAttacher.setOnPhotoTapListener(this);
		rearAttacher.setOnPhotoTapListener(this);

		// This runs after the attachers exist and after isMale was inverted, so the toggle lands
		// on the stored sex, loads its images and tap areas, and writes the same value back.
		toggleSex();
		ageButton.setText(String.format(ageFormat,
				SharePreferenceUtils.getAge(this)));
		// The confirm dialog opens on each launch until symptom_tip becomes "1"; after that, the
		// plain tip dialog is only built here and is shown from infoButton.
		if (!"1".equals(SharePreferenceUtils
				.getString("symptom_tip"))) {
			tipDialog = new DialogConfirmUtils(this,
					R.string.symptom_tips_title,
					getString(R.string.symptom_tips), R.string.dialog_never,
					R.string.dialog_ok, this);
			((DialogConfirmUtils) tipDialog).getDialog().show();
		} else {
			tipDialog = new DialogTipUtils(this,
					getString(R.string.symptom_tips_title),
					getString(R.string.symptom_tips),
					new DialogTipListener() {

						@Override
						public void onConfirm() {

						}
					});
		}
	}

	private void initBodyList() {
		// The guard keeps the list from being filled twice. The two arrays are paired by index, so
		// symptom_body_id needs at least as many entries as symptom_body_name.
		if (bodyItems.size() == 0) {
			String[] bodyNames = getResources().getStringArray(
					R.array.symptom_body_name);
			int[] bodyIds = getResources().getIntArray(R.array.symptom_body_id);
			for (int i = 0; i < bodyNames.length; i++) {
				bodyItems.add(new ListItemIdName(bodyIds[i], bodyNames[i]));
			}
		}
		bodyList.setAdapter(new ListItemBodyAdapter(this, bodyItems));
		bodyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				ListItemIdName body = (ListItemIdName) bodyList
						.getItemAtPosition(position);
				openIllnessList(body.id, body.name);
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The body list overlay is hidden each time the screen resumes, for example on return from
		// the illness list.
		ViewUtils.setGone(backgroundLayout, true);
	}

	/**
	 * Switches to the other sex: it loads that sex's two images and its tap-area maps, recycles
	 * the previous sex's bitmaps, and saves the new flag. The recycle calls come after
	 * setImageDrawable, so the views no longer show the bitmaps being freed.
	 */
	final void toggleSex() {
		if (!isMale) {
			isMale = true;
			sexRadio.setChecked(true);
			maleUpperImage = BitmapUtils.loadDrawable(this,
					R.drawable.bg_symptom_man_body_up);
			maleLowerImage = BitmapUtils.loadDrawable(this,
					R.drawable.bg_symptom_man_body_down);
			frontPhoto.setImageDrawable(maleUpperImage);
			rearPhoto.setImageDrawable(maleLowerImage);
			BitmapUtils.recycle(femaleUpperImage);
			BitmapUtils.recycle(femaleLowerImage);

			upperAreas = ParseMap.loadPolyAreas(this, R.xml.symptom_man_up);
			lowerAreas = ParseMap.loadPolyAreas(this, R.xml.symptom_man_down);
			SharePreferenceUtils.setMale(this, isMale);
		} else {
			isMale = false;
			sexRadio.setChecked(false);
			femaleUpperImage = BitmapUtils.loadDrawable(this,
					R.drawable.bg_symptom_women_body_up);
			femaleLowerImage = BitmapUtils.loadDrawable(this,
					R.drawable.bg_symptom_women_body_down);
			frontPhoto.setImageDrawable(femaleUpperImage);
			rearPhoto.setImageDrawable(femaleLowerImage);
			BitmapUtils.recycle(maleUpperImage);
			BitmapUtils.recycle(maleLowerImage);

			upperAreas = ParseMap.loadPolyAreas(this, R.xml.symptom_women_up);
			lowerAreas = ParseMap
					.loadPolyAreas(this, R.xml.symptom_women_down);
			SharePreferenceUtils.setMale(this, isMale);
		}
	}

	@Override
	public void onActionItemClick(ActionItem selectedItem,
			int selectedItemPosition) {
		// Position 0 shows and stores age 16, and position 4 gives 20.
		ageButton.setText(String.format(ageFormat,
				String.valueOf(selectedItemPosition + 16)));
		SharePreferenceUtils.setAge(this, String.valueOf(selectedItemPosition + 16));
	}

	@Override
	public void onConfirmClick() {
	}

	@Override
	public void onCancelClick() {
		// Setting symptom_tip to "1" and swapping in a DialogTipUtils keeps the infoButton cast in
		// line with the preference.
		SharePreferenceUtils.putString("symptom_tip", "1");
		tipDialog = new DialogTipUtils(this,
				getString(R.string.symptom_tips_title),
				getString(R.string.symptom_tips), new DialogTipListener() {

					@Override
					public void onConfirm() {

					}
				});
	}

	@Override
	public void onPhotoTap(View view, float x, float y) {
		// PhotoViewAttacher reports x and y as fractions of the image, so they are scaled into the
		// 319 by 580 space that the PolyArea tests use. For example, a tap at (0.5, 0.25) is
		// tested at (159.5, 145).
		float relativeX = 319 * x;
		float relativeY = 580 * y;
		// The front view holds the upper half, so its visibility picks the upper or the lower
		// areas.
		ArrayList<PolyArea> areas = frontPhoto.getVisibility() == View.VISIBLE ? upperAreas
				: lowerAreas;
		PolyArea tappedArea = null;
		boolean isFound = false;
		for (PolyArea area : areas) {
			tappedArea = area;
			// The assignment records the hit and the loop stops at the first area that contains
			// the point. tappedArea is set for every area visited, so isFound, not tappedArea,
			// tells whether anything was hit.
			if (isFound = area.contains(relativeX, relativeY)) {
				break;
			}
		}
		if (isFound) {
			openIllnessList(tappedArea.id, tappedArea.name);
		}
	}

	/**
	 * Both list rows and photo taps open the illness list this way, passing the body id under "id"
	 * and the name under "name".
	 */
	private void openIllnessList(long humanBodyId, String bodyName) {
		Intent intent = new Intent(this, SymptomIllnessListActivity.class);
		intent.putExtra("id", humanBodyId)
                .putExtra("name", bodyName);
		startActivity(intent);
	}
}
