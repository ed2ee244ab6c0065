/*
 * Tests the level-won screen. winLevel enters a chapter 1 level, then sets hp and the score shu
 * and switches to MC.TongGuan by hand, so the screen's own updates save progress, deal the reward
 * cards and count the score up. The tests then read storage, the cards, the coins and level select
 * after the screen returns there by itself.
 */
package com.game.FanKongShenQiangShou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TongGuanTest extends GameTest {
	int get(String key) {
		return CunChu.getPreference(mid, key);
	}

	/** From the cover through the menu and level select into chapter 1, row y, then wins it as the game does once no enemy is left. */
	void winLevel(float y, int xue, int shu) {
		toCover();
		mc.canvasIndex = MC.Menu;
		tap(440, 50);
		waitForScreen(MC.XuanGuan);
		CunChu.setPreference(mid, "jiaoxue", 1);
		// Reloads the stored values after jiaoxue is set, so the level tap opens the game and not
		// the tutorial.
		mc.read();
		tap(415, y);
		waitForScreen(MC.Game);
		mc.ui.xue = xue;
		// Builds the result screen first; shu and change are set before switching to it, so its
		// first update starts from them.
		mc.initGame(MC.TongGuan);
		mc.tongGuan.shu = shu;
		mc.tongGuan.change = true;
		mc.canvasIndex = MC.TongGuan;
	}

	@Test
	public void winSavesProgressCardPaysAndLevelSelectShowsIt() {
		winLevel(92, 100, 400);
		TongGuan t = mc.tongGuan;
		// The score counts up from below shu to shu over frames.
		assertTrue(t.jifen < 400);
		waitFor("saved", () -> t.dengji);
		// Full hp stores 3 in yi_yi, and the next level, xiaoLevel1_2, is stored as 1.
		assertEquals(3, get("yi_yi"));
		assertEquals(1, get("xiaoLevel1_2"));
		assertEquals(mc.zhuangBei.jinqian, get("jinbiShu"));
		waitFor("cards", () -> mc.kaPianManager.kaPians[5] != null);
		int coins = mc.zhuangBei.jinqian;
		// Flips the first card, which pays TongGuan.jiangli[zhonglei - 6] coins at once.
		tap(83, 90);
		KaPian k = mc.kaPianManager.kaPians[0];
		assertEquals(1, k.m);
		assertTrue(t.fan);
		int prize = TongGuan.jiangli[k.zhonglei - 6];
		assertEquals(coins + prize, mc.zhuangBei.jinqian);
		// A second card tap after one card has flipped neither turns it nor pays.
		tap(243, 180);
		assertEquals(0, mc.kaPianManager.kaPians[3].m);
		assertEquals(coins + prize, mc.zhuangBei.jinqian);
		waitFor("count up", () -> t.jifen == 400);
		// Once the count reaches 400, the screen returns to level select by itself and clears
		// change and dengji.
		waitForScreen(MC.XuanGuan);
		assertFalse(t.change || t.dengji);
		assertEquals(3, Cun.yi_yi);
		assertTrue(MC.xuanGuan.yiguan[1]);
		assertFalse(MC.xuanGuan.yiguan[2]);
		assertEquals(coins + prize, mc.zhuangBei.jinqian);
	}

	@Test
	public void fifthLevelOpensNextChapterAndStarsFollowHp() {
		// Unlocks level 5, so the tap on its row at y 232 starts it.
		CunChu.setPreference(mid, "xiaoLevel1_5", 1);
		winLevel(232, 40, 50);
		assertEquals(5, MC.xuanGuan.smallLevel);
		waitFor("saved", () -> mc.tongGuan.dengji);
		// 40 of 100 hp stores 2 in yi_wu, and winning level 5 opens chapter 2's first level.
		assertEquals(2, get("yi_wu"));
		assertEquals(1, get("xiaoLevel2_1"));
		tap(243, 270);
		waitForScreen(MC.XuanGuan);
		assertEquals(2, Cun.yi_wu);
		assertTrue(MC.xuanGuan.erguan[0]);
	}
}
