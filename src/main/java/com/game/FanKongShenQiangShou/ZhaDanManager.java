package com.game.FanKongShenQiangShou;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

/** The player's grenades and the enemies' bullets and grenades. */
public class ZhaDanManager {
	public ZhaDan[] wjzhaDan;
	public ZhaDan[] npcDans;

	public ZhaDanManager(MC mc, int n) {
		wjzhaDan = new ZhaDan[n];
		npcDans = new ZhaDan[n];
	}

	/** kind 0 the player's grenade, 1 an enemy bullet, 2 an enemy grenade; from (x, y) to (tx, ty). */
	public void create(int kind, float x, float y, float tx, float ty) {
	}

	public void render(Canvas canvas, Paint paint) {
	}

	public void upDate(MC mc) {
	}
}
