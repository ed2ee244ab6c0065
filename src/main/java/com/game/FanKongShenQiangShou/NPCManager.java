/*
 * Owns the NPC slots and the shared helpers the other managers use: ground height, status change,
 * hit test, damage and drawing. The first upDate sets the wave count. Each frame, upDate then
 * spawns the next wave when the player passes its mark, updates every NPC and frees the ones that
 * have vanished. It also recomputes MC.go, which stays false while any enemy is still standing.
 * BossManager uses wan() to see whether the waves are finished.
 */
package com.game.FanKongShenQiangShou;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Random;

/**
 * The level's enemies and civilians. A wave comes in each time the player has gone 350 further;
 * a level has 2 + smallLevel waves, bigger and tougher in later chapters.
 */
public class NPCManager {
	public NPC[] npc;
	Random random = new Random();
	boolean buju;// 是否已按关卡布置
	int boShu, bo;// 波数, 已来的波数
	int fen;// 得分

	public NPCManager(int n) {
		npc = new NPC[n];
		MC.go = true;
	}

	/** The feet y of the level's ground, where MC puts the player. */
	static int diMian() {
		return MC.level == 1 ? 270 : MC.level == 2 ? 265 : 260;
	}

	/** Sets an NPC's status and starts its action; walking and shooting loop. */
	static void zhuangTai(NPC n, int s) {
		n.Status = s;
		n.actionT = 0;
		n.setFrame(s, s <= NPC.Status_ShootMiddle);
	}

	/** True if world point (px, py) is within r of the rectangle l, t, w, h. */
	static boolean peng(float px, float py, float r, float l, float t, float w, float h) {
		// dx and dy are how far the point lies outside the box on each axis, and 0 when it is
		// inside. For example, a box at l 100 with w 40 and a point at x 150 give dx 10.
		float dx = Math.max(Math.max(l - px, px - l - w), 0);
		float dy = Math.max(Math.max(t - py, py - t - h), 0);
		// With r 0, only a point inside the box or on its edge counts.
		return dx * dx + dy * dy <= r * r;
	}

	/**
	 * Deals sha to the NPCs of ns at (x, y), or within r of it (a shot hits only one). A civilian
	 * hit costs the player HP; a dead enemy earns coins and points and may leave a pickup. The
	 * boss (ID 3) does not flinch.
	 */
	static boolean daNPC(NPC[] ns, float x, float y, float r, int sha, MC mc) {
		boolean zhong = false;
		for (int i = 0; i < ns.length; i++) {
			NPC n = ns[i];
			// Dying NPCs are skipped, so a corpse never takes a shot or scores twice.
			if (n == null || n.Status == NPC.Status_Death || !peng(x, y, r,
					n.x - n.image.getWidth() / 2, n.y - n.image.getHeight(),
					n.image.getWidth(), n.image.getHeight())) {
				continue;
			}
			zhong = true;
			n.Hp -= sha;
			if (n.ID == 2) {
				// The civilian penalty is paid on every hit, including the one that kills.
				mc.ui.diaoXue(10, mc);// 射杀平民, 自己掉血
			}
			if (n.Hp <= 0) {
				zhuangTai(n, NPC.Status_Death);
				Music.player(Music.siwang[n.random.nextInt(5)]);
				if (n.ID != 2) {
					boolean boss = n.ID == 3;
					mc.zhuangBei.jinqian += boss ? 200 : 20;
					mc.npcManager.fen += boss ? 1000 : 100;
					// The boss always drops a pickup; other enemies drop one with a chance of 1 in
					// 3.
					if (boss || n.random.nextInt(3) == 0) {
						mc.djManager.create(n.random.nextInt(5), n.x, n.y);
					}
				}
			} else if (n.ID != 3) {
				zhuangTai(n, NPC.Status_Hit);
			}
			// A single shot (r 0) ends at the first NPC in slot order, which is not necessarily
			// the nearest.
			if (r == 0) {
				break;
			}
		}
		return zhong;
	}

	/** Draws an NPC at its world x less MC.cx, faded while dying. */
	static void hua(NPC n, Canvas canvas, Paint paint) {
		canvas.save();
		// The NPC draws in world coordinates; the translate moves it onto the screen, and restore
		// undoes the translate.
		canvas.translate(-MC.cx, 0);
		if (n.Status == NPC.Status_Death) {
			paint.setAlpha(100);
		}
		n.onDraw(canvas, paint);
		// Alpha is reset to full every time, so later drawing with the shared paint is not faded.
		paint.setAlpha(255);
		canvas.restore();
	}

	/** Hits what stands at world point (x, y), or within r of it, for sha damage. */
	public boolean hit(float x, float y, float r, int sha, MC mc) {
		return daNPC(npc, x, y, r, sha, mc);
	}

	/** True once every wave has come and no enemy is left (civilians aside). */
	boolean wan() {
		// Never done before the first upDate has set boShu.
		if (!buju || bo < boShu) {
			return false;
		}
		for (int i = 0; i < npc.length; i++) {
			if (npc[i] != null && npc[i].ID != 2) {
				return false;
			}
		}
		return true;
	}

	void create(NPC n) {
		for (int i = 0; i < npc.length; i++) {
			if (npc[i] == null) {
				npc[i] = n;
				break;
			}
		}
	}

	/** Brings wave bo in from outside the screen; from chapter 3 some come from the left. */
	void chuBing() {
		// The wave size is 1 + (bo + level)/2, capped at 4. For example, chapter 1 wave 0 has 1
		// man and chapter 4 wave 3 has 4.
		int shu = Math.min(4, 1 + (bo + MC.level) / 2);
		// For example, chapter 2 level 5 gives 2 + 2 + 2 = 6 HP. Grenadiers get 2 more.
		int hp = 2 + MC.level + MC.xuanGuan.smallLevel / 2;
		int y = diMian();
		for (int j = 0; j < shu; j++) {
			// From chapter 2 the second man is a grenadier. Waves with bo 2, 5 and so on are all
			// grenadiers.
			int id = (j == 1 && MC.level >= 2) || bo % 3 == 2 ? 1 : 0;// 投弹兵
			// From chapter 3 the odd-numbered men enter from the left, 30 + 40j px off-screen, and
			// stop 30 to 120 px inside it.
			if (MC.level >= 3 && j % 2 == 1) {
				create(new NPC1(id, MC.cx - 30 - 40 * j, y, hp + 2 * id, MC.cx
						+ Tools.math_random(random, 30, 120)));
			} else {
				// Men from the right are spaced 40 px apart and stop 40 to 180 px from the right
				// edge.
				create(new NPC1(id, MC.cx + MC.KF_SW + 30 + 40 * j, y, hp + 2 * id, MC.cx
						+ MC.KF_SW - Tools.math_random(random, 40, 180)));
			}
		}
		// The civilian has 1 HP and walks to 200 px left of the screen, where it vanishes.
		if (bo == 1) {// 平民从右边走过
			create(new NPC1(2, MC.cx + MC.KF_SW + 20, y, 1, MC.cx - 200));
		}
	}

	public void render(Canvas canvas, Paint paint) {
		for (int i = 0; i < npc.length; i++) {
			if (npc[i] != null) {
				hua(npc[i], canvas, paint);
			}
		}
	}

	public void upDate(MC mc) {
		// The level is read here, when the game runs: level 1-1 sets it after initGame.
		if (!buju) {
			buju = true;
			boShu = 2 + MC.xuanGuan.smallLevel;
		}
		// Wave bo is due when the player reaches 250 + 350·bo, so at 250, 600, 950 and so on. At
		// most one wave comes per frame.
		if (!mc.shibai && bo < boShu && mc.wj.x >= 250 + 350 * bo) {
			chuBing();
			bo++;
		}
		MC.go = true;// 敌人 (平民除外) 都倒下了, 镜头才往前走
		for (int i = 0; i < npc.length; i++) {
			if (npc[i] != null) {
				npc[i].upDate(mc);
				if (npc[i].xiaoshi) {
					npc[i] = null;
				} else if (npc[i].ID != 2 && npc[i].Status != NPC.Status_Death) {
					MC.go = false;
				}
			}
		}
	}
}
