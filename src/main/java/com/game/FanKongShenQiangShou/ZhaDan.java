/*
 * Moves one projectile in a straight line from its start to its target over n frames. upDate
 * reports arrival, and ZhaDanManager then resolves the hit or blast. render adds a vertical arc
 * for grenades only.
 */
package com.game.FanKongShenQiangShou;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/** A grenade or bullet in flight: kind 0 the player's grenade, 1 an enemy bullet, 2 an enemy grenade. */
public class ZhaDan {
	int kind;
	float x, y;// 世界坐标
	float vx, vy;
	int t, n;// 飞了的帧数, 飞到目标的帧数

	public ZhaDan(int kind, float x, float y, float tx, float ty) {
		this.kind = kind;
		this.x = x;
		this.y = y;
		// 子弹每帧飞15, 手雷12帧飞到
		n = kind == 1 ? Math.max(1, (int) (Math.hypot(tx - x, ty - y) / 15)) : 12;
		vx = (tx - x) / n;
		vy = (ty - y) / n;
	}

	/** True on reaching the target. */
	public boolean upDate() {
		x += vx;
		y += vy;
		t++;
		return t >= n;
	}

	/** Grenades fly in an arc up to 60 px high. */
	public void render(Canvas canvas, Bitmap bitmap, Paint paint) {
		// The lift is 0 at the start and at arrival and 60 at t = n/2. It is only drawn, so hits
		// use the straight-line y.
		float h = kind == 1 ? 0 : (float) Math.sin(Math.PI * t / n) * 60;
		canvas.drawBitmap(bitmap, x - MC.cx - bitmap.getWidth() / 2, y - h - bitmap.getHeight() / 2, paint);
	}
}
