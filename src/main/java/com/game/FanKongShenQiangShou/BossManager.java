/*
 * Holds the boss slots, draws each boss with a red health bar and decides each frame whether the
 * level has ended. Once the enemies and the tank are done, level 5 spawns the boss past the right
 * screen edge. Any other level, or level 5 once the boss slot has been cleared, moves to the
 * cleared screen with the score. While a boss is alive, MC.go stays false.
 */
package com.game.FanKongShenQiangShou;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * The boss of a chapter's fifth level, who comes once the waves are down; and the end of the
 * level: won when the enemies, the tank and the boss are all down.
 */
public class BossManager {
	public NPC[] boss = new NPC[5];
	boolean lai;// boss是否已来
	int maxHp;

	public BossManager() {
	}

	public boolean hit(float x, float y, float r, int sha, MC mc) {
		return NPCManager.daNPC(boss, x, y, r, sha, mc);
	}

	public void render(Canvas canvas, Paint paint) {
		for (int i = 0; i < boss.length; i++) {
			if (boss[i] != null) {
				NPCManager.hua(boss[i], canvas, paint);
				// boss的血条
				paint.setColor(0xFFB71C1C);
				// The bar width is 267 px times Hp/maxHp, with Hp clamped at 0. For example, maxHp
				// 75 and Hp 30 give 106.8 px.
				canvas.drawRect(133, 62, 133 + 267f * Math.max(boss[i].Hp, 0) / maxHp, 70, paint);
				paint.setColor(0xFF000000);
			}
		}
	}

	public void upDate(MC mc) {
		if (!mc.shibai && mc.npcManager.wan() && mc.carManager.wan()) {
			// lai stops the boss from spawning twice. boss[0] is still null before the spawn, so
			// this branch must be tested first or level 5 would count as won at once.
			if (MC.xuanGuan.smallLevel == 5 && !lai) {
				lai = true;
				// Chapter 1 gives 45 HP and chapter 4 gives 90.
				maxHp = 30 + 15 * MC.level;
				boss[0] = new Boss1(MC.cx + MC.KF_SW + 60, NPCManager.diMian(), maxHp, MC.cx + 400);
			} else if (boss[0] == null) {// 过关
				mc.initGame(MC.TongGuan);
				mc.tongGuan.shu = mc.npcManager.fen;
				mc.tongGuan.change = true;
				mc.canvasIndex = MC.TongGuan;
				return;
			}
		}
		for (int i = 0; i < boss.length; i++) {
			if (boss[i] != null) {
				boss[i].upDate(mc);
				if (boss[i].xiaoshi) {
					boss[i] = null;
				} else if (boss[i].Status != NPC.Status_Death) {
					MC.go = false;
				}
			}
		}
	}
}
