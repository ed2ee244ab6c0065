/*
 * Keeps a ring of 20 gun marks. create writes slot shu mod 20 and resets its timer, so the 21st
 * mark replaces the first. render and upDate only touch slots that have been written.
 */
package com.game.FanKongShenQiangShou;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/** The gun marks on the cover: up to 20, after which the oldest is used again. */
public class QiangYanManager {
	Bitmap qiangYanBitmap;// 枪眼
	float[] x = new float[20], y = new float[20];
	int[] t = new int[20];
	int shu;// 打出的枪眼数

	public QiangYanManager(MC mc) {
		qiangYanBitmap = Tools.createBitmapByStreamPng("qiangyan", "Draw/");
	}

	/** Leaves a gun mark centred on (x, y). */
	public void create(float x, float y) {
		int i = shu % this.x.length;
		this.x[i] = x;
		this.y[i] = y;
		t[i] = 0;
		shu++;
	}

	public void render(Canvas canvas, Paint paint) {
		for (int i = 0; i < shu && i < x.length; i++) {
			// A new mark starts at twice its size and shrinks to it in 5 frames.
			float s = t[i] < 5 ? 2 - t[i] * 0.2f : 1;
			Tools.suoBitmap(qiangYanBitmap, x[i], y[i], s, s, 0, canvas, paint);
		}
	}

	public void upDate(MC mc) {
		for (int i = 0; i < shu && i < x.length; i++) {
			t[i]++;
		}
	}
}
