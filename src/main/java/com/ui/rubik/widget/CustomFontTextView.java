/*
 * A TextView whose constructors each pass the view, its context, its attributes and its default
 * style to TypefaceManager.applyFont, so the custom font is applied whether the view is inflated
 * from XML or created in code.
 */
package com.ui.rubik.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ui.rubik.widget.fonts.TypefaceManager;

/*******************************************************
 * @描述 支持自定义字体的TextView
 *******************************************************/

public class CustomFontTextView extends TextView {

    public CustomFontTextView(Context context) {
        super(context);
        // A view created in code has no attribute set, so null attrs and style 0 are passed.
        applyTypeface(context, null, 0);
    }

    public CustomFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTypeface(context, attrs, 0);
    }

    public CustomFontTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyTypeface(context, attrs, defStyle);
    }

    private void applyTypeface(Context context, AttributeSet attrs, int defStyle) {
        TypefaceManager.applyFont(this, context, attrs, defStyle);
    }

}
