/*
 * Keeps fixed slot arrays of projectiles, where null marks a free slot: one array for the player's
 * grenades and one for the enemies' bullets and grenades. Each frame it moves them and resolves
 * arrivals. Player grenades damage every enemy manager. Enemy bullets are tested against the
 * player's body on every frame of flight. Enemy grenades blast at arrival and can knock the player
 * down. Both blasts start a type-1 effect in mc.tsm.
 */
package com.game.FanKongShenQiangShou;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/** The player's grenades and the enemies' bullets and grenades. */
public class ZhaDanManager {
	public ZhaDan[] wjzhaDan;
	public ZhaDan[] npcDans;
	Bitmap[] bitmaps = new Bitmap[3];// 按kind: 我的手雷, 子弹, 敌人的手雷

	public ZhaDanManager(MC mc, int n) {
		wjzhaDan = new ZhaDan[n];
		npcDans = new ZhaDan[n];
		bitmaps[0] = Tools.createBitmapByStreamPng("zhadan", "Draw/");
		bitmaps[1] = Tools.createBitmapByStreamPng("zidan", "Draw/");
		bitmaps[2] = Tools.createBitmapByStreamPng("npczhadan", "Draw/");
	}

	/** kind 0 the player's grenade, 1 an enemy bullet, 2 an enemy grenade; from (x, y) to (tx, ty). */
	public void create(int kind, float x, float y, float tx, float ty) {
		// A projectile is placed in the first free slot. When every slot is taken, nothing is
		// created.
		ZhaDan[] dans = kind == 0 ? wjzhaDan : npcDans;
		for (int i = 0; i < dans.length; i++) {
			if (dans[i] == null) {
				dans[i] = new ZhaDan(kind, x, y, tx, ty);
				return;
			}
		}
	}

	public void render(Canvas canvas, Paint paint) {
		render(wjzhaDan, canvas, paint);
		render(npcDans, canvas, paint);
	}

	void render(ZhaDan[] dans, Canvas canvas, Paint paint) {
		for (int i = 0; i < dans.length; i++) {
			ZhaDan d = dans[i];
			if (d != null) {
				d.render(canvas, bitmaps[d.kind], paint);
			}
		}
	}

	public void upDate(MC mc) {
		for (int i = 0; i < wjzhaDan.length; i++) {
			ZhaDan d = wjzhaDan[i];
			// The slot is freed first. The blast then deals 10 damage within 60 px of the target
			// to NPCs, bosses, boxes and cars.
			if (d != null && d.upDate()) {// 到了就炸, 伤到爆炸范围60里的一切
				wjzhaDan[i] = null;
				baozha(d, mc);
				mc.npcManager.hit(d.x, d.y, 60, 10, mc);
				mc.bossManager.hit(d.x, d.y, 60, 10, mc);
				mc.boxManager.hit(d.x, d.y, 60, 10, mc);
				mc.carManager.hit(d.x, d.y, 60, 10, mc);
			}
		}
		WJ wj = mc.wj;
		for (int i = 0; i < npcDans.length; i++) {
			ZhaDan d = npcDans[i];
			if (d == null) {
				continue;
			}
			boolean end = d.upDate();
			if (d.kind == 1) {// 子弹打中身体掉血, 滚的时候打不中
				// The player's box is the image width centred on wj.x, from wj.y minus the image
				// height up to the feet at wj.y. A hit removes the bullet at once, so it damages
				// only once.
				if (WJ.Status != 6 && Math.abs(d.x - wj.x) < wj.image.getWidth() / 2
						&& d.y > wj.y - wj.image.getHeight() && d.y < wj.y) {
					mc.ui.diaoXue(5, mc);
					end = true;
				}
			} else if (end) {// 敌人的手雷到了就炸, 炸倒范围里的玩家
				baozha(d, mc);
				// Distance is measured from a point 30 px above the feet. A roll (Status 6) avoids
				// the blast.
				if (WJ.Status != 6 && Math.hypot(d.x - wj.x, d.y - (wj.y - 30)) < 60) {
					mc.ui.diaoXue(15, mc);
					// A blast that kills leaves the death frame in place instead of knocking the
					// player down.
					if (WJ.Status != 10) {
						wj.setFrame(9, false);
						WJ.Status = 9;
					}
				}
			}
			// A bullet that reaches its target without a hit disappears here.
			if (end) {
				npcDans[i] = null;
			}
		}
	}

	void baozha(ZhaDan d, MC mc) {
		Music.player(Music.baozha);
		mc.tsm.create(1, (int) d.x, (int) d.y);
	}
}
