package com.ui.rubik.widget.fonts.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RadioButton;

import com.ui.rubik.widget.ProgressTypefaceManager;

import rubik.ui.demo.R;

/**
 * 字体图标单选框：选中/未选中显示图标字体中的 checked/uncheck 字形
 */
public class FontRadiobox extends RadioButton {

    private String checkedText;
    private String uncheckText;

    public FontRadiobox(Context context) {
        this(context, null);
    }

    public FontRadiobox(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FontImage, 0, R.style.FontRadiobox);
        checkedText = a.getString(R.styleable.FontImage_checked);
        uncheckText = a.getString(R.styleable.FontImage_uncheck);
        float size = a.getDimension(R.styleable.FontImage_size, 0);
        setTypeface(ProgressTypefaceManager.getTypeface(context, a.getString(R.styleable.FontImage_font)));
        a.recycle();
        setButtonDrawable(null);
        if (size > 0) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
        setChecked(isChecked());
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        if (checkedText != null) {
            setText(checked ? checkedText : uncheckText);
        }
    }
}
