package com.game.FanKongShenQiangShou;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

/** The moving background of level select and the shop. */
public class FucBG {
	public FucBG() {
	}

	public void onDraw(Canvas canvas, Paint paint) {
	}

	public void upData() {
	}
}
