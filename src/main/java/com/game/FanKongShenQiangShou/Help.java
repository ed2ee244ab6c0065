package com.game.FanKongShenQiangShou;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

/** The help page. */
public class Help {
	public Help() {
	}

	public void render(Canvas canvas, Paint paint, MC mc) {
	}

	public void upDate(MC mc) {
	}

	public void touchDown(MC mc, float x, float y) {
	}
}
