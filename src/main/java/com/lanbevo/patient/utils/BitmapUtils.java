/*
 * Renders a drawable resource into an opaque RGB_565 bitmap, and frees such bitmaps once the
 * result of loadDrawable is passed to recycle.
 */
package com.lanbevo.patient.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * 大图加载与回收
 */
public class BitmapUtils {

	// 以RGB_565绘制到位图，节省内存
	public static BitmapDrawable loadDrawable(Context context, int resId) {
		Drawable drawable = context.getResources().getDrawable(resId);
		// The drawable needs an intrinsic size. RGB_565 has no alpha and uses 2 bytes per pixel,
		// so 720x1280 takes 1,843,200 bytes instead of 3,686,400.
		Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
				drawable.getIntrinsicHeight(), Bitmap.Config.RGB_565);
		drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
		drawable.draw(new Canvas(bitmap));
		return new BitmapDrawable(context.getResources(), bitmap);
	}

	public static void recycle(BitmapDrawable drawable) {
		// Null and already recycled bitmaps are skipped, so a second call does nothing; the
		// drawable must not be drawn afterwards.
		if (drawable != null && !drawable.getBitmap().isRecycled()) {
			drawable.getBitmap().recycle();
		}
	}
}
