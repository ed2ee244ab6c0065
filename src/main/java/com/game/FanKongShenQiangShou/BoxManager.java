package com.game.FanKongShenQiangShou;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

/** BoxManager. */
public class BoxManager {
	public BoxManager(MC mc, int n) {
	}

	public void render(Canvas canvas, Paint paint) {
	}

	public void upDate(MC mc) {
	}
}
