package com.game.FanKongShenQiangShou;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

/** The level's background. */
public class GameMap {
	public Bitmap mapsan_1Bitmap, mapsan_2Bitmap, zhalanBitmap;

	public GameMap(MC mc) {
	}

	public void render(Canvas canvas, Paint paint) {
	}
}
