/*
 * A marker lasts three frames. On its first upDate it hits the first thing at its point, checking
 * NPCs, the boss, boxes and vehicles in that order and stopping at the first hit. A hit adds an
 * effect at the point. The marker is drawn centred on its point.
 */
package com.game.FanKongShenQiangShou;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/** One shot marker at world point (x, y): it deals sha to what is there, then shows a moment. */
public class TX {
	float x, y;
	int sha;// 伤害
	int t;// 存在的帧数

	public TX(float x, float y, int sha) {
		this.x = x;
		this.y = y;
		this.sha = sha;
	}

	public void render(Canvas canvas, Bitmap bitmap, Paint paint) {
		canvas.drawBitmap(bitmap, x - MC.cx - bitmap.getWidth() / 2, y - bitmap.getHeight() / 2, paint);
	}

	/** False once the marker is done. */
	public boolean upDate(MC mc) {
		if (t == 0) {// 第一帧找打中的东西, 只打最前面的一个
			if (mc.npcManager.hit(x, y, 0, sha, mc) || mc.bossManager.hit(x, y, 0, sha, mc)
					|| mc.boxManager.hit(x, y, 0, sha, mc) || mc.carManager.hit(x, y, 0, sha, mc)) {
				mc.tsm.create(0, (int) x, (int) y);
			}
		}
		t++;
		// Returns true when t is 1 or 2 and false at 3.
		return t < 3;
	}
}
