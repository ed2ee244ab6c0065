package com.game.FanKongShenQiangShou;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

/** DJManager. */
public class DJManager {
	public DJManager() {
	}

	public void render(Canvas canvas, Paint paint) {
	}

	public void upDate(MC mc) {
	}
}
