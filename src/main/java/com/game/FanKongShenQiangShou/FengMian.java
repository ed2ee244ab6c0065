package com.game.FanKongShenQiangShou;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

/** The cover. */
public class FengMian {
	public FengMian() {
	}

	public void render(Canvas canvas, Paint paint, MC mc) {
	}

	public void upDate(MC mc) {
	}

	public void onTouchEventDown(MotionEvent e, MC mc) {
	}
}
