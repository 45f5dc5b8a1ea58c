/*
 * Reads the font attribute, with defStyle as the default style attribute, and when it is present
 * sets the typeface ProgressTypefaceManager.getTypeface returns for that name; without it the view
 * keeps its typeface.
 */
package com.ui.rubik.widget.fonts;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ui.rubik.widget.ProgressTypefaceManager;

import rubik.ui.demo.R;

/**
 * 按 font 属性（assets/fonts 下的文件名）给 TextView 设置字体
 */
public class TypefaceManager {

    public static void applyFont(TextView view, Context context, AttributeSet attrs, int defStyle) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FontImage, defStyle, 0);
        String font = a.getString(R.styleable.FontImage_font);
        a.recycle();
        if (font != null) {
            view.setTypeface(ProgressTypefaceManager.getTypeface(context, font));
        }
    }
}
