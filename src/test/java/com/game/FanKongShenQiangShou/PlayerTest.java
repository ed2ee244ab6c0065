package com.game.FanKongShenQiangShou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;

/**
 * Drives the player through level 1 of chapter 1 by touches and checks walking, the camera,
 * rolling, each weapon, ammo counts, sounds, damage, recovery and the tutorial. toGame swaps in a
 * CarManager whose hit records every call into hits and reports a hit, so each test can read
 * where, how wide and how hard a shot or blast landed. It also clears the sound pool's record, so
 * played only sees sounds made during the test. Counts and positions are polled with waitFor,
 * because the game runs on its own thread while the test taps.
 */
public class PlayerTest extends GameTest {
	/** What the shots and blasts hit: x, y, r, sha. */
	final List<float[]> hits = new CopyOnWriteArrayList<>();

	/** Level 1 of chapter 1 through the menu and level select, the tutorial already seen. */
	void toGame() {
		toCover();
		mc.canvasIndex = MC.Menu;// as the cover's tap does
		tap(440, 50);
		waitForScreen(MC.XuanGuan);
		// Marking the tutorial as seen before the level tap makes it open MC.Game; without it, as
		// in the tutorial test below, the same tap opens MC.JiaoXue.
		CunChu.setPreference(mid, "jiaoxue", 1);
		tap(415, 92);
		waitForScreen(MC.Game);
		// a vehicle everywhere, to record what the shots hit
		mc.carManager = new CarManager() {
			// Answers true for every check, as if something stood at each point, and keeps the
			// point, radius and damage.
			public boolean hit(float x, float y, float r, int sha, MC m) {
				hits.add(new float[] { x, y, r, sha });
				return true;
			}
		};
		// Clears the sounds played while loading, so played sees only the test's own sounds.
		shadowOf(Music.soundPool).clearPlayed();
	}

	boolean played(int raw) {
		return shadowOf(Music.soundPool).wasResourcePlayed(raw);
	}

	void assertHit(float[] h, float x, float y, int sha) {
		// Screen x plus MC.cx, since the hit point arrives shifted by the camera; the position may
		// be off by one pixel, but the damage must match exactly.
		assertEquals(x + MC.cx, h[0], 1);
		assertEquals(y, h[1], 1);
		assertEquals(sha, h[3], 0);
	}

	boolean noShots() {
		// True only when every slot of the shot table is empty.
		for (TX tx : mc.txManager.txs) {
			if (tx != null) {
				return false;
			}
		}
		return true;
	}

	@Test
	public void walksWithTheCameraAndRollsOnASwipeUnhurt() {
		toGame();
		WJ wj = mc.wj;
		// the roll first, before the first wave (at x 250) comes in and shoots
		int x = wj.x;
		// A swipe of 120 to the right, from 400 to 520, starts the roll, Status 6.
		down(400, 260);
		up(520, 260);
		assertEquals(6, WJ.Status);
		// A kind 1 enemy bullet flying from 60 ahead of the start to 60 behind it crosses the
		// rolling player; hp staying at 100 shows that the roll takes no damage.
		mc.zhaDanManager.create(1, x + 60, wj.y - 30, x - 60, wj.y - 30);
		waitFor("the roll", () -> WJ.Status == 0);
		assertTrue(wj.x >= x + 60);
		assertEquals(100, mc.ui.xue);
		int cx = MC.cx;// where the roll left the camera
		down(400, 260);
		waitFor("the camera keeping the walk at the left third", () -> MC.cx > cx && wj.x - MC.cx == 177);
		assertEquals(1, WJ.Status);
		// mirro is set while the player faces right.
		assertTrue(wj.mirro);
		waitFor("a walk on", () -> wj.x > 300);
		assertFalse("the first wave holds the camera", MC.go);
		assertTrue(wj.x - MC.cx > 177);
	}

	@Test
	public void pistolShootsATapAtTheTouchFacingIt() {
		toGame();
		tap(300, 100);
		waitFor("the shot", () -> hits.size() == 1);
		assertHit(hits.get(0), 300, 100, mc.zhuangBei.shouqiangsha);
		// The pistol hits a single point: radius 0.
		assertEquals(0, hits.get(0)[2], 0);
		assertTrue(mc.wj.mirro);
		assertTrue(played(R.raw.shouqiang));
		waitFor("the hit effect", () -> mc.tsm.t > 0);
		tap(50, 100);
		assertFalse(mc.wj.mirro);
		waitFor("the second shot", () -> hits.size() == 2);
	}

	@Test
	public void switchCyclesTheWeaponsWithoutShooting() {
		toGame();
		for (int i = 1; i <= 4; i++) {
			tap(490, 35);
			// Each tap of the switch at (490, 35) steps MC.currentIndex through 1, 2, 3, then back
			// to 0.
			assertEquals(i % 4, MC.currentIndex);
		}
		assertTrue(noShots());
		// Switching spends no rounds: 135 shotgun rounds and 3 grenades, as the level starts.
		assertEquals(135, mc.ui.sandanshu);
		assertEquals(3, mc.ui.shouleishu);
	}

	@Test
	public void machineGunFiresWhileHeldFollowingTheFinger() {
		toGame();
		// One switch tap selects the machine gun.
		tap(490, 35);
		down(300, 100);
		waitFor("three shots", () -> hits.size() >= 3);
		move(350, 140);
		waitFor("a shot at the finger", () -> hits.get(hits.size() - 1)[1] == 140);
		up(350, 140);
		waitFor("the last shot", this::noShots);
		assertHit(hits.get(hits.size() - 1), 350, 140, mc.zhuangBei.jiqiangsha);
		// The machine gun starts the level with 138 rounds and spends one per recorded shot.
		assertEquals(138 - hits.size(), mc.ui.jiqiangshu, 0);
		// with no rounds left it stops and clicks
		mc.ui.jiqiangshu = 0;
		int n = hits.size();
		down(300, 100);
		waitFor("the empty click", () -> played(R.raw.buzu));
		assertFalse(mc.wj.create);
		assertEquals(n, hits.size());
	}

	@Test
	public void shotgunFiresASpreadEachTapAfterItsCooldown() {
		toGame();
		// Two switch taps select the shotgun.
		tap(490, 35);
		tap(490, 35);
		tap(300, 100);
		tap(300, 100);
		// Two taps spend only one of the 135 rounds, because the second tap comes within the
		// cooldown.
		assertEquals(134, mc.ui.sandanshu);
		assertTrue(played(R.raw.sandan));
		waitFor("five pellets", () -> hits.size() == 5);
		for (float[] h : hits) {
			assertEquals(mc.zhuangBei.sandansha, h[3], 0);
		}
		waitFor("the next shot after the cooldown", () -> {
			// Taps on every poll until a tap falls after the cooldown and the count drops to 133.
			tap(300, 100);
			return mc.ui.sandanshu == 133;
		});
	}

	@Test
	public void grenadeExplodesAtThePointAndNoneLeftClicks() {
		toGame();
		// Three switch taps select the grenade.
		for (int i = 0; i < 3; i++) {
			tap(490, 35);
		}
		tap(300, 150);
		assertEquals(2, mc.ui.shouleishu);
		waitFor("the blast", () -> !hits.isEmpty());
		// A blast at the tapped point with damage 10 and a radius above 0.
		assertHit(hits.get(0), 300, 150, 10);
		assertTrue(hits.get(0)[2] > 0);
		assertTrue(played(R.raw.baozha));
		assertTrue(mc.tsm.t > 0);
		mc.ui.shouleishu = 0;
		tap(300, 150);
		assertTrue(played(R.raw.buzu));
		// With no grenades left the tap only clicks and throws nothing, so no player grenade
		// exists.
		for (ZhaDan d : mc.zhaDanManager.wjzhaDan) {
			assertNull(d);
		}
	}

	@Test
	public void oneRecoveryALevelOnASwipeDownFromTheTop() {
		toGame();
		WJ wj = mc.wj;
		// A kind 1 enemy bullet fired from 100 ahead straight at the player.
		mc.zhaDanManager.create(1, wj.x + 100, wj.y - 30, wj.x, wj.y - 30);
		waitFor("the bullet to hurt and vibrate",
				() -> mid.vibrator != null && shadowOf(mid.vibrator).getMilliseconds() == 70);
		assertTrue(mc.ui.xue < 100);
		// A swipe down from y 60 to 180 starts the recovery, Status 7, which refills hp to 100 at
		// once.
		down(300, 60);
		move(300, 180);
		assertEquals(7, WJ.Status);
		assertEquals(100, mc.ui.xue);
		up(300, 180);
		// A second recovery in the same level leaves hp at 50.
		mc.ui.xue = 50;
		down(300, 60);
		move(300, 180);
		up(300, 180);
		assertEquals(50, mc.ui.xue);
	}

	@Test
	public void aBlastKnocksDownAndNoHpLeftFailsTheLevel() {
		toGame();
		WJ wj = mc.wj;
		// A kind 2 shot, the enemy grenade, knocks the player down (Status 9) and takes 15 of the
		// 100 hp.
		mc.zhaDanManager.create(2, wj.x + 100, wj.y - 30, wj.x, wj.y - 30);
		waitFor("the enemy grenade", () -> WJ.Status == 9);
		assertEquals(85, mc.ui.xue);
		// Taking the remaining 85 sets aida and shibai, Status 10 and the wjjiasi sound.
		mc.ui.diaoXue(85, mc);
		assertTrue(mc.aida);
		assertTrue(mc.shibai);
		assertEquals(10, WJ.Status);
		assertTrue(played(R.raw.wjjiasi));
	}

	@Test
	public void tutorialStepsByItsGesturesThenOpensTheGame() {
		toCover();
		// jiaoxue is not set here, so the level tap below opens the tutorial.
		mc.canvasIndex = MC.Menu;
		tap(440, 50);
		waitForScreen(MC.XuanGuan);
		tap(415, 92);
		waitForScreen(MC.JiaoXue);
		JiaoXue j = mc.jiaoXue;
		// j.status counts the steps done: 1 after walking right, 2 after walking left, 3 and 4
		// after the rolls, 5 after the recovery; then a shot and a full cycle of four switch taps
		// open the game.
		down(300, 250);
		waitFor("walked right", () -> j.status == 1);
		up(300, 250);
		down(100, 250);
		waitFor("walked left", () -> j.status == 2);
		up(100, 250);
		down(200, 250);
		up(320, 250);
		assertEquals(6, WJ.Status);
		waitFor("rolled right", () -> j.status == 3);
		down(350, 250);
		up(200, 250);
		waitFor("rolled left", () -> j.status == 4);
		down(300, 60);
		move(300, 180);
		assertEquals(7, WJ.Status);
		up(300, 180);
		waitFor("recovered", () -> j.status == 5);
		tap(300, 100);
		assertFalse(noShots());
		for (int i = 0; i < 4; i++) {
			tap(490, 35);
		}
		waitForScreen(MC.Game);
		// the game's thread saves the tutorial as seen after it opens the game, in the same frame
		waitFor("the tutorial saved as seen", () -> CunChu.getPreference(mid, "jiaoxue") == 1);
	}
}
