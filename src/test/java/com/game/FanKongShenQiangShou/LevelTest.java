/*
 * Drives a level through the real menus with touches, then plays it through its game thread or
 * calls its managers directly. Between them the tests cover the pistol clearing a level and its
 * boss, a civilian hit costing HP, box pickups, rolls dodging bullets, the failure overlay with
 * retry and back, the pause menu, continue, and the activity's pause and resume.
 */
package com.game.FanKongShenQiangShou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Instrumentation;
import android.media.MediaPlayer;
import android.view.KeyEvent;

import java.util.concurrent.atomic.AtomicReference;

import org.robolectric.util.ReflectionHelpers;

import org.junit.Test;

/** A level's enemies, boss and end; the failure overlay, retry, pause and the activity's pause. */
public class LevelTest extends GameTest {
	/** Opens row (0 to 4) of chapter 1 from the menu, with the tutorial done and the rows open. */
	void toLevel(int row) {
		toCover();
		// Marks the tutorial done and opens the rows. mc.read then loads these values into the
		// running game.
		CunChu.setPreference(mid, "jiaoxue", 1);
		CunChu.setPreference(mid, "xiaoLevel1_5", 1);
		mc.read();
		mc.canvasIndex = MC.Menu;// as the cover's tap does
		// (440, 50) opens chapter selection. Rows lie 35 px apart from y 92, so row 4 is at 232.
		tap(440, 50);
		waitForScreen(MC.XuanGuan);
		tap(415, 92 + 35 * row);
		waitForScreen(MC.Game);
	}

	/** The first living NPC of ns that is an enemy (civilian false) or a civilian. */
	static NPC find(NPC[] ns, boolean civilian) {
		for (NPC n : ns) {
			// NPCs with ID 2 count as civilians, and dead ones are skipped.
			if (n != null && n.Status != NPC.Status_Death && (n.ID == 2) == civilian) {
				return n;
			}
		}
		return null;
	}

	/** Walks the player on until an enemy stands in the level, and returns it. */
	NPC walkToEnemy() {
		NPC[] n = new NPC[1];
		waitFor("an enemy", () -> {
			// Each poll moves the player 10 px further into the level, so the waves are triggered.
			mc.wj.x += 10;// as the player's walking does
			return (n[0] = find(mc.npcManager.npc, false)) != null;
		});
		return n[0];
	}

	/** A shot of the player's at n, as the player's shots call hit. */
	boolean shoot(MC mc, NPC n, int sha) {
		// Aims 30 px above the target's feet with radius 0 and damage sha. The result tells
		// whether it hit.
		return mc.npcManager.hit(n.x, n.y - 30, 0, sha, mc);
	}

	@Test
	public void enemiesComeAndDieThenTheBossAndTheLevelIsWon() {
		toLevel(4);
		// Row 4 is small level 5.
		assertEquals(5, MC.xuanGuan.smallLevel);
		int coins = mc.zhuangBei.jinqian;
		boolean[] boss = new boolean[1];
		// as a player does: walk on (a touch low on the right) until an enemy or the boss stands
		// on the screen, then shoot at its upper body with the pistol
		waitFor("the level won", () -> {
			NPC n = find(mc.npcManager.npc, false);
			NPC b = find(mc.bossManager.boss, false);
			boss[0] |= b != null;
			n = n != null ? n : b;
			// The check is in world coordinates: a target counts as on screen when it lies between
			// MC.cx and MC.cx + 533.
			if (n == null || n.x < MC.cx || n.x > MC.cx + MC.KF_SW) {
				if (!mc.wj.right) {
					// The press is sent only when not already walking, because each press restarts
					// the walk.
					down(520, 300);
				}
			} else {
				if (mc.wj.right) {
					up(520, 300);
				}
				// y 180 is above 200, so the tap fires the current weapon at the target's screen
				// x.
				tap(n.x - MC.cx, 180);
			}
			return mc.canvasIndex == MC.TongGuan;
		});
		assertTrue(boss[0]);
		assertTrue(mc.tongGuan.change);
		// A won level must show the win screen with a score of at least 1000 and pay at least 200
		// coins.
		assertTrue(mc.tongGuan.shu >= 1000);
		assertTrue(mc.zhuangBei.jinqian >= coins + 200);
	}

	@Test
	public void aCivilianShotCostsHpAndAnEnemyShotDoesNot() {
		toLevel(0);
		mc.wj.x = 600;
		waitFor("a civilian", () -> find(mc.npcManager.npc, true) != null);
		// (418, 30) is the pause button.
		tap(418, 30);// paused, so that no enemy fire changes the HP measured
		int xue = mc.ui.xue;
		// the enemies killed, so none stands in front of the civilian's shot
		for (NPC e; (e = find(mc.npcManager.npc, false)) != null;) {
			// With 1 HP, a shot of damage 1 kills the enemy.
			e.Hp = 1;
			assertTrue(shoot(mc, e, 1));
		}
		assertEquals(xue, mc.ui.xue);
		assertTrue(shoot(mc, find(mc.npcManager.npc, true), 1));
		// Hitting a civilian costs the player 10 HP.
		assertEquals(xue - 10, mc.ui.xue);
	}

	@Test
	public void aShotBreaksABoxWhosePickupThePlayerTakes() {
		toLevel(0);
		mc.ui.xue = 50;// so that an HP pickup shows too
		// what the pickup alone gives: read in the game's own frame around its taking, so that the
		// first wave's fire during the walk is not counted
		AtomicReference<int[]> kindAndGain = new AtomicReference<>();
		// A subclass wraps the real update. It compares the amounts before and after the frame in
		// which slot 0 is emptied, so it measures only what that pickup gave.
		mc.djManager = new DJManager() {
			public void upDate(MC m) {
				DJ d = djs[0];
				int[] had = amounts();
				super.upDate(m);
				if (d != null && djs[0] == null) {
					kindAndGain.set(new int[] { d.kind, amounts()[d.kind] - had[d.kind] });
				}
			}
		};
		waitFor("the boxes laid out", () -> mc.boxManager.boxs[0] != null);
		Box b = mc.boxManager.boxs[0];
		// y 195 is still in the shooting band, at the box's screen x.
		tap(b.x - MC.cx, 195);
		waitFor("the box broken", () -> mc.boxManager.boxs[0] == null);
		// the game's thread lays the pickup after it takes the box away, in the same frame
		waitFor("the pickup laid", () -> mc.djManager.djs[0] != null);
		down(520, 300);// walks on over it
		waitFor("the pickup taken", () -> kindAndGain.get() != null);
		int[] k = kindAndGain.get();
		// The gain is indexed by the pickup kind in amounts' order: 30 machine-gun rounds, 10
		// shotgun rounds, 1 grenade, 20 HP or 50 coins.
		assertEquals(new int[] { 30, 10, 1, 20, 50 }[k[0]], k[1]);
	}

	/** Machine-gun rounds, shotgun rounds, grenades, HP and coins: the amounts a pickup adds to. */
	int[] amounts() {
		return new int[] { (int) mc.ui.jiqiangshu, mc.ui.sandanshu, mc.ui.shouleishu, mc.ui.xue,
				mc.zhuangBei.jinqian };
	}

	@Test
	public void aBulletMissesARollingPlayerAndHitsAStandingOne() {
		toLevel(0);
		// The bullet starts 40 px right of the player and 35 px above the feet. It flies level to
		// the player's x, which is inside the hit box.
		float y = mc.wj.y - 35;
		mc.zhaDanManager.create(1, mc.wj.x + 40, y, mc.wj.x, y);
		waitFor("a hit", () -> mc.ui.xue < 100);
		int xue = mc.ui.xue;
		mc.wj.setFrame(6, false);// a roll, as the tutorial starts it
		WJ.Status = 6;
		mc.zhaDanManager.create(1, mc.wj.x + 40, y, mc.wj.x, y);
		// The bullet is gone once it has reached its target, having passed through the rolling
		// player.
		waitFor("the bullet gone", () -> find(mc.zhaDanManager.npcDans) == null);
		assertEquals(xue, mc.ui.xue);
	}

	static Object find(Object[] a) {
		for (Object o : a) {
			if (o != null) {
				return o;
			}
		}
		return null;
	}

	@Test
	public void killedPlayerSeesTheFailureOverlayAndRetryStartsTheLevelAgain() {
		toLevel(0);
		// Moving far ahead lets every wave come before death, as bo reaching 3 shows.
		mc.wj.x = 1000;
		waitFor("every wave", () -> mc.npcManager.bo == 3);
		// Damage equal to the whole HP kills the player.
		mc.ui.diaoXue(mc.ui.xue, mc);
		waitFor("the failure buttons", () -> mc.shibaiAlpha >= 200);
		assertEquals(null, find(mc.npcManager.npc));
		assertEquals(MC.Game, mc.canvasIndex);// not won by the enemies MC cleared
		assertTrue(Music.shibaiMediaPlayer.isPlaying());
		// (266, 180) is retry on the failure overlay, and (266, 250) is back.
		tap(266, 180);
		waitForScreen(MC.LoadIng);
		waitForScreen(MC.Game);
		assertFalse(mc.shibai);
		// Retry reloads small level 1 with the player at x 100.
		assertEquals(100, mc.wj.x);
		assertEquals(1, MC.xuanGuan.smallLevel);
		walkToEnemy();
	}

	@Test
	public void backFromTheFailureOverlayGoesToTheMenu() {
		toLevel(0);
		mc.ui.diaoXue(mc.ui.xue, mc);
		waitFor("the failure buttons", () -> mc.shibaiAlpha >= 200);
		tap(266, 250);
		waitForScreen(MC.Menu);
		waitFor("the menu music alone", () -> Music.caidanMediaPlayer.isPlaying()
				&& !Music.shibaiMediaPlayer.isPlaying());
	}

	@Test
	public void pauseButtonThenMenuSavesTheCoins() {
		toLevel(0);
		int coins = mc.zhuangBei.jinqian;
		// A damage-100 shot kills the enemy and pays 20 coins.
		shoot(mc, walkToEnemy(), 100);
		assertEquals(coins + 20, mc.zhuangBei.jinqian);
		tap(418, 30);
		assertTrue(MC.zan);
		// (270, 260) is the pause menu's menu button. Going to the menu must save the coins.
		tap(270, 260);
		waitForScreen(MC.Menu);
		assertEquals(coins + 20, CunChu.getPreference(mid, "jinbiShu"));
	}

	@Test
	public void backKeyPausesTheGameAndContinueGoesOn() {
		toLevel(0);
		NPC n = walkToEnemy();
		mid.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN,
				KeyEvent.KEYCODE_BACK));
		assertTrue(MC.zan);
		// (270, 60) is continue. The frames that follow keep the enemy frozen while jixuT counts,
		// and the game then goes on unpaused.
		tap(270, 60);
		waitFor("a paused frame", () -> mc.jixuT >= 1);
		int t = n.actionT;
		int x = n.x;
		waitFor("paused frames", () -> mc.jixuT >= 3);
		assertEquals(t, n.actionT);
		assertEquals(x, n.x);
		waitFor("the game going on", () -> !MC.zan && (n.actionT != t || n.x != x));
	}

	@Test
	public void activityPauseStopsTheLevelAndResumeRestartsItsMusic() {
		toLevel(0);
		waitFor("level music", () -> Music.bjMediaPlayer.isPlaying());
		MediaPlayer old = Music.bjMediaPlayer;
		// The activity's Instrumentation is read by reflection so the pause and resume callbacks
		// can be called directly.
		Instrumentation host = ReflectionHelpers.getField(mid, "mInstrumentation");
		host.callActivityOnPause(mid);
		assertTrue(MC.zan);
		host.callActivityOnResume(mid);
		// Resume builds a new looping level player, and the game stays paused.
		assertNotSame(old, Music.bjMediaPlayer);
		assertTrue(Music.bjMediaPlayer.isPlaying() && Music.bjMediaPlayer.isLooping());
		assertTrue(MC.zan);
	}
}
