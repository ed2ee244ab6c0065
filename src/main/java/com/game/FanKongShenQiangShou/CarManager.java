package com.game.FanKongShenQiangShou;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

/** CarManager. */
public class CarManager {
	public CarManager() {
	}

	/** Hits what stands at world point (x, y), or within r of it, for sha damage. */
	public boolean hit(float x, float y, float r, int sha, MC mc) {
		return false;
	}

	public void render(Canvas canvas, Paint paint) {
	}

	public void upDate(MC mc) {
	}
}
