/*
 * Makes a check box show icon-font glyphs. loadGlyphs reads the checked and uncheck glyphs, the
 * typeface and the pixel size from the FontImage attributes, removes the button drawable and keeps
 * the layout text as a suffix. showGlyph rewrites the text from these on each setChecked. The
 * constructor calls setChecked once more because the superclass constructor's setChecked runs
 * before glyphs is assigned, so it shows nothing.
 */
package com.ui.rubik.widget.fonts.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.ui.rubik.widget.ProgressTypefaceManager;

import rubik.ui.demo.R;

/**
 * 字体图标复选框：选中/未选中显示图标字体中的 checked/uncheck 字形
 */
public class FontCheckbox extends CheckBox {

    private String[] glyphs;

    public FontCheckbox(Context context) {
        this(context, null);
    }

    public FontCheckbox(Context context, AttributeSet attrs) {
        super(context, attrs);
        glyphs = loadGlyphs(this, attrs, R.style.FontCheckbox);
        setChecked(isChecked());
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        showGlyph(this, glyphs, checked);
    }

    /** 读取图标字体和字号，返回选中/未选中字形和布局中的文字 */
    static String[] loadGlyphs(CompoundButton button, AttributeSet attrs, int defStyle) {
        TypedArray a = button.getContext().obtainStyledAttributes(attrs, R.styleable.FontImage, 0, defStyle);
        // The layout text is kept after one space, so a checked glyph G with the text Agree shows
        // "G Agree"; empty text adds nothing.
        String label = button.getText().length() > 0 ? " " + button.getText() : "";
        String[] glyphs = {a.getString(R.styleable.FontImage_checked), a.getString(R.styleable.FontImage_uncheck), label};
        float size = a.getDimension(R.styleable.FontImage_size, 0);
        button.setTypeface(ProgressTypefaceManager.getTypeface(button.getContext(), a.getString(R.styleable.FontImage_font)));
        a.recycle();
        button.setButtonDrawable(null);
        if (size > 0) {
            button.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
        return glyphs;
    }

    static void showGlyph(CompoundButton button, String[] glyphs, boolean checked) {
        if (glyphs != null && glyphs[0] != null) {
            button.setText((checked ? glyphs[0] : glyphs[1]) + glyphs[2]);
        }
    }
}
