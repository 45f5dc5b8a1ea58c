/*
 * Radio-button form of FontCheckbox: it reuses loadGlyphs with R.style.FontRadiobox and calls
 * showGlyph on each setChecked; the constructor's extra setChecked shows the first glyph, which
 * the superclass constructor could not yet show.
 */
package com.ui.rubik.widget.fonts.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

import rubik.ui.demo.R;

/**
 * 字体图标单选框：选中/未选中显示图标字体中的 checked/uncheck 字形
 */
public class FontRadiobox extends RadioButton {

    private String[] glyphs;

    public FontRadiobox(Context context) {
        this(context, null);
    }

    public FontRadiobox(Context context, AttributeSet attrs) {
        super(context, attrs);
        glyphs = FontCheckbox.loadGlyphs(this, attrs, R.style.FontRadiobox);
        setChecked(isChecked());
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        FontCheckbox.showGlyph(this, glyphs, checked);
    }
}
