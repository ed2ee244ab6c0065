/*
 * Places two cars once per level, brings in the tank, resolves hits and holds the view while a
 * tank exists. A hit subtracts HP. At 0 or below, the vehicle is removed with an explosion that
 * deals 5 to NPCs within 100 and drops HP (tank) or coins (car). BossManager uses wan() to decide
 * when the level can end.
 */
package com.game.FanKongShenQiangShou;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * The vehicles: two parked cars, and from chapter 2 on levels 3 and 4 a tank that comes in when
 * the player reaches 700 and must be destroyed to win.
 */
public class CarManager {
	Car[] cars = new Car[10];
	Bitmap[] tu = new Bitmap[2];
	boolean buju, tanke;// 已布置, 坦克已来

	public CarManager() {
		tu[0] = Tools.createBitmapByStreamPng("che", "Image/");
		tu[1] = Tools.createBitmapByStreamPng("tanke", "Image/");
	}

	boolean youTanke() {
		// True only on chapters 2 to 4, small levels 3 and 4.
		return MC.level >= 2 && MC.xuanGuan.smallLevel >= 3 && MC.xuanGuan.smallLevel <= 4;
	}

	/** True when no tank is due or left. */
	boolean wan() {
		// On a tank level, the level is not done before the tank has come, so it cannot end before
		// the player reaches 700.
		if (youTanke() && !tanke) {
			return false;
		}
		for (int i = 0; i < cars.length; i++) {
			if (cars[i] != null && cars[i].kind == 1) {
				return false;
			}
		}
		return true;
	}

	void create(int kind, int x, int Hp, int sX) {
		for (int i = 0; i < cars.length; i++) {
			if (cars[i] == null) {
				cars[i] = new Car(tu[kind], kind, x, NPCManager.diMian(), Hp, sX);
				break;
			}
		}
	}

	/** Hits what stands at world point (x, y), or within r of it, for sha damage. */
	public boolean hit(float x, float y, float r, int sha, MC mc) {
		boolean zhong = false;
		for (int i = 0; i < cars.length; i++) {
			Car c = cars[i];
			if (c == null || !NPCManager.peng(x, y, r, c.x - c.bitmap.getWidth() / 2,
					c.y - c.bitmap.getHeight(), c.bitmap.getWidth(), c.bitmap.getHeight())) {
				continue;
			}
			zhong = true;
			c.Hp -= sha;
			if (c.Hp <= 0) {// 爆炸, 伤到旁边的敌人
				cars[i] = null;
				Music.player(Music.baozha);
				mc.tsm.create(1, c.x, c.y - c.bitmap.getHeight() / 2);
				mc.npcManager.hit(c.x, c.y - 30, 100, 5, mc);
				mc.djManager.create(c.kind == 1 ? 3 : 4, c.x, c.y);
				if (c.kind == 1) {
					// The tank adds 50 coins and 300 points on top of its pickup.
					mc.zhuangBei.jinqian += 50;
					mc.npcManager.fen += 300;
				}
			}
			// A single shot (r 0) stops at the first vehicle in slot order.
			if (r == 0) {
				break;
			}
		}
		return zhong;
	}

	public void render(Canvas canvas, Paint paint) {
		for (int i = 0; i < cars.length; i++) {
			if (cars[i] != null) {
				cars[i].render(canvas, paint);
			}
		}
	}

	public void upDate(MC mc) {
		if (!buju) {// 关卡开始时布置
			buju = true;
			create(0, 1000, 8, 0);
			create(0, 2100, 8, 0);
		}
		if (youTanke() && !tanke && mc.wj.x >= 700 && !mc.shibai) {
			tanke = true;
			// The tank starts 60 px past the right screen edge and stops 420 px into the screen.
			// It has 30 HP in chapter 2 and 40 in chapter 4.
			create(1, MC.cx + MC.KF_SW + 60, 20 + 5 * MC.level, MC.cx + 420);
		}
		for (int i = 0; i < cars.length; i++) {
			if (cars[i] != null) {
				cars[i].upDate(mc);
				// Only the tank holds the view; parked cars do not.
				if (cars[i].kind == 1) {// 坦克还在, 镜头停住
					MC.go = false;
				}
			}
		}
	}
}
