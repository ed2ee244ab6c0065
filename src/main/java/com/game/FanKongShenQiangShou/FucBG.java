/*
 * Draws the picture twice, side by side, and moves it 1 px left each frame. Once it has moved a
 * full width it jumps back to 0, so the second copy always covers the gap.
 */
package com.game.FanKongShenQiangShou;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/** The moving background of level select and the shop: it scrolls left and wraps round. */
public class FucBG {
	Bitmap bjBitmap;
	float x;

	public FucBG() {
		bjBitmap = Tools.createBitmapByStreamJpg("fucbg", "Draw/");
	}

	public void onDraw(Canvas canvas, Paint paint) {
		canvas.drawBitmap(bjBitmap, x, 0, paint);
		canvas.drawBitmap(bjBitmap, x + bjBitmap.getWidth(), 0, paint);
	}

	public void upData() {
		x -= 1;
		if (x <= -bjBitmap.getWidth()) {
			x = 0;
		}
	}
}
