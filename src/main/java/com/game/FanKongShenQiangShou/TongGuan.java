package com.game.FanKongShenQiangShou;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

/** The level cleared screen. */
public class TongGuan {
	public boolean change, dengji, fan;
	public int jifen, shu;

	public TongGuan() {
	}

	public void render(Canvas canvas, Paint paint, MC mc) {
	}

	public void upDate(MC mc) {
	}

	public void onTouchEventDown(MotionEvent e, MC mc) {
	}
}
