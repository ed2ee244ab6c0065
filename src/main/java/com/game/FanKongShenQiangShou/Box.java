/*
 * Holds one box's picture, kind and world position. render draws it with its bottom centre on (x,
 * y), moved left by the camera offset MC.cx.
 */
package com.game.FanKongShenQiangShou;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/** A box (kind 0, breaks) or an oil drum (kind 1, explodes), standing at world x on y. */
public class Box {
	Bitmap bitmap;
	int kind, x, y;

	public Box(Bitmap _bitmap, int _kind, int _x, int _y) {
		bitmap = _bitmap;
		kind = _kind;
		x = _x;
		y = _y;
	}

	public void render(Canvas canvas, Paint paint) {
		canvas.drawBitmap(bitmap, x - bitmap.getWidth() / 2 - MC.cx, y - bitmap.getHeight(), paint);
	}
}
