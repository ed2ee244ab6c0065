/*
 * Keeps up to 50 pickups. create fills the first empty slot and drops the pickup without notice
 * when every slot is full. Each frame, a pickup within 25 px of the player's x is removed and
 * added to the UI counters or the coins.
 */
package com.game.FanKongShenQiangShou;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/** The pickups left by what is destroyed; the player takes one by walking over it. */
public class DJManager {
	DJ[] djs = new DJ[50];
	Bitmap[] tu = new Bitmap[5];

	public DJManager() {
		for (int i = 0; i < tu.length; i++) {
			tu[i] = Tools.createBitmapByStreamPng("dj" + i, "Image/");
		}
	}

	public void create(int kind, int x, int y) {
		for (int i = 0; i < djs.length; i++) {
			if (djs[i] == null) {
				djs[i] = new DJ(kind, x, y);
				break;
			}
		}
	}

	public void render(Canvas canvas, Paint paint) {
		for (int i = 0; i < djs.length; i++) {
			DJ d = djs[i];
			if (d != null) {
				// The offsets -12 and -24 put the bottom centre of a 24 px icon on (x, y).
				canvas.drawBitmap(tu[d.kind], d.x - 12 - MC.cx, d.y - 24, paint);
			}
		}
	}

	public void upDate(MC mc) {
		for (int i = 0; i < djs.length; i++) {
			DJ d = djs[i];
			if (d != null && !mc.shibai && Math.abs(d.x - mc.wj.x) < 25) {// 拾取
				djs[i] = null;
				Music.player(Music.zhuangbei1);
				switch (d.kind) {
				case 0:
					mc.ui.jiqiangshu += 30;
					break;
				case 1:
					mc.ui.sandanshu += 10;
					break;
				case 2:
					mc.ui.shouleishu++;
					break;
				case 3:
					// Healing caps at 100: xue 90 becomes 100, not 110.
					mc.ui.xue = Math.min(100, mc.ui.xue + 20);
					break;
				case 4:
					mc.zhuangBei.jinqian += 50;
					break;
				}
			}
		}
	}
}
