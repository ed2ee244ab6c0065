/*
 * Holds the shot markers in fixed slots. create fills the first free slot and drops the shot if
 * none is free. upDate runs each marker and clears its slot once it reports done, so each shot
 * deals its damage once.
 */
package com.game.FanKongShenQiangShou;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/** The shot markers: each finds what is at its aim point and deals the damage. */
public class TXManager {
	public TX[] txs;
	Bitmap zhunxin;// 弹着点的图片

	public TXManager(MC mc, int n) {
		txs = new TX[n];
		zhunxin = Tools.createBitmapByStreamPng("zhunxin", "Draw/");
	}

	/** A shot at world point (x, y) for sha damage. */
	public void create(float x, float y, int sha) {
		for (int i = 0; i < txs.length; i++) {
			if (txs[i] == null) {
				txs[i] = new TX(x, y, sha);
				return;
			}
		}
	}

	public void render(Canvas canvas, Paint paint) {
		for (int i = 0; i < txs.length; i++) {
			TX tx = txs[i];
			if (tx != null) {
				tx.render(canvas, zhunxin, paint);
			}
		}
	}

	public void upDate(MC mc) {
		for (int i = 0; i < txs.length; i++) {
			TX tx = txs[i];
			if (tx != null && !tx.upDate(mc)) {
				txs[i] = null;
			}
		}
	}
}
