package com.game.FanKongShenQiangShou;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

/** CarManager. */
public class CarManager {
	public CarManager() {
	}

	public void render(Canvas canvas, Paint paint) {
	}

	public void upDate(MC mc) {
	}
}
