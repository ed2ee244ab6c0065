package com.game.FanKongShenQiangShou;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

/** The shot markers: each finds what is at its aim point and deals the damage. */
public class TXManager {
	public TX[] txs;

	public TXManager(MC mc, int n) {
		txs = new TX[n];
	}

	public void render(Canvas canvas, Paint paint) {
	}

	public void upDate(MC mc) {
	}
}
