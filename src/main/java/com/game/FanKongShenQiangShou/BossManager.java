package com.game.FanKongShenQiangShou;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

/** The boss of a chapter's fifth level. */
public class BossManager {
	public NPC[] boss = new NPC[5];

	public BossManager() {
	}

	public boolean hit(float x, float y, float r, int sha, MC mc) {
		return false;
	}

	public void render(Canvas canvas, Paint paint) {
	}

	public void upDate(MC mc) {
	}
}
