/*
 * Shows one glyph of an icon font: the constructor reads img, size and font from the FontImage
 * attributes, with R.style.FontImage as the default style, and sets that typeface. When each is
 * given, it replaces the text with img and sets the text size to size in pixels.
 */
package com.ui.rubik.widget.fonts.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.ui.rubik.widget.ProgressTypefaceManager;

import rubik.ui.demo.R;

/**
 * 字体图标：显示图标字体中的 img 字形
 */
public class FontImage extends TextView {

    public FontImage(Context context) {
        this(context, null);
    }

    public FontImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FontImage, 0, R.style.FontImage);
        String img = a.getString(R.styleable.FontImage_img);
        float size = a.getDimension(R.styleable.FontImage_size, 0);
        setTypeface(ProgressTypefaceManager.getTypeface(context, a.getString(R.styleable.FontImage_font)));
        a.recycle();
        if (img != null) {
            setText(img);
        }
        if (size > 0) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }
}
