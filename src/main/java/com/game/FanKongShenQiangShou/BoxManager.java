/*
 * Places boxes once per level and resolves hits on them. A box that is hit is removed at once.
 * Kind 0 drops a random pickup of kind 0 to 4 at its foot. Kind 1 explodes and deals 10 to the
 * NPCs and the boss within 80 of a point 30 above it.
 */
package com.game.FanKongShenQiangShou;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Random;

/**
 * Boxes and oil drums, one of them every 350 or so. A box breaks at one shot and leaves a pickup;
 * an oil drum explodes and hurts the enemies near it.
 */
public class BoxManager {
	Box[] boxs;
	Bitmap[] tu = new Bitmap[2];
	boolean buju;
	Random random = new Random();

	public BoxManager(MC mc, int n) {
		boxs = new Box[n];
		tu[0] = Tools.createBitmapByStreamPng("xiangzi", "Image/");
		tu[1] = Tools.createBitmapByStreamPng("youtong", "Image/");
	}

	/** Hits what stands at world point (x, y), or within r of it, for sha damage. */
	public boolean hit(float x, float y, float r, int sha, MC mc) {
		boolean zhong = false;
		for (int i = 0; i < boxs.length; i++) {
			Box b = boxs[i];
			if (b == null || !NPCManager.peng(x, y, r, b.x - b.bitmap.getWidth() / 2,
					b.y - b.bitmap.getHeight(), b.bitmap.getWidth(), b.bitmap.getHeight())) {
				continue;
			}
			zhong = true;
			boxs[i] = null;
			if (b.kind == 0) {
				Music.player(Music.bolisui);
				mc.tsm.create(0, b.x, b.y - b.bitmap.getHeight() / 2);
				mc.djManager.create(random.nextInt(5), b.x, b.y);
			} else {// 油桶爆炸
				Music.player(Music.youtong);
				mc.tsm.create(1, b.x, b.y - b.bitmap.getHeight() / 2);
				mc.npcManager.hit(b.x, b.y - 30, 80, 10, mc);
				mc.bossManager.hit(b.x, b.y - 30, 80, 10, mc);
			}
			// r of 0 means a single shot, which stops at the first box in slot order. An area hit
			// goes on through every box.
			if (r == 0) {
				break;
			}
		}
		return zhong;
	}

	public void render(Canvas canvas, Paint paint) {
		for (int i = 0; i < boxs.length; i++) {
			if (boxs[i] != null) {
				boxs[i].render(canvas, paint);
			}
		}
	}

	public void upDate(MC mc) {
		if (!buju) {// 关卡开始时布置
			buju = true;
			// Level 1 places 3 boxes and level 5 places 7, alternating box and drum, so the array
			// must hold at least 2 + smallLevel. For example, k = 2 lands between 1120 and 1219.
			for (int k = 0; k < 2 + MC.xuanGuan.smallLevel; k++) {
				boxs[k] = new Box(tu[k % 2], k % 2, 420 + 350 * k + random.nextInt(100),
						NPCManager.diMian());
			}
		}
	}
}
