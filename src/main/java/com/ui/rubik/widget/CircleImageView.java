/*
 * Draws its drawable as a circle inside the largest square that fits at the top-left, with an
 * optional ring around it. The drawable is rendered into a square ARGB bitmap that serves as a
 * shader, and that bitmap is rebuilt only when the drawable or the square size changes.
 */
package com.ui.rubik.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import rubik.ui.demo.R;

/**
 * 圆形头像：图片裁成圆形，外加 border_width/border_color 描边
 */
public class CircleImageView extends ImageView {

    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int borderWidth;
    private Bitmap bitmap;
    private Drawable bitmapDrawable;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircularImage);
        borderWidth = a.getDimensionPixelSize(R.styleable.CircularImage_border_width, 0);
        // Defaults: no border width and opaque white.
        borderPaint.setColor(a.getColor(R.styleable.CircularImage_border_color, 0xFFFFFFFF));
        a.recycle();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        int size = Math.min(getWidth(), getHeight());
        // Nothing is drawn before layout or without an image. super.onDraw is not called, so
        // padding and scale type don't apply.
        if (drawable == null || size == 0) {
            return;
        }
        if (bitmap == null || bitmapDrawable != drawable || bitmap.getWidth() != size) {
            bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            // The drawable is stretched to size x size, so a non-square image is distorted rather
            // than cropped.
            drawable.setBounds(0, 0, size, size);
            drawable.draw(new Canvas(bitmap));
            bitmapDrawable = drawable;
            bitmapPaint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        }
        float radius = size / 2f;
        canvas.drawCircle(radius, radius, radius - borderWidth, bitmapPaint);
        if (borderWidth > 0) {
            // The stroke is centered on its path, so radius − borderWidth/2 keeps the ring inside
            // the view. E.g. size 100 and border 4 give an image radius of 46 and a ring centered
            // at 48 spanning 46 to 50.
            canvas.drawCircle(radius, radius, radius - borderWidth / 2f, borderPaint);
        }
    }
}
