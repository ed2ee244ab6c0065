/*
 * Checks that the first loading screen builds the menu, level select, player and shop before the
 * cover shows. It also checks that both loading bars build the parts for a percentage only once,
 * however many frames stay at that percentage.
 */
package com.game.FanKongShenQiangShou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class StartTest extends GameTest {
	@Test
	public void loadingBarBuildsTheScreensAndOpensTheCover() {
		assertEquals(MC.LoadIng1, mc.canvasIndex);
		toCover();
		assertNotNull(mc.menus);
		assertNotNull(mc.xuanGuan);
		assertNotNull(mc.wj);
		assertNotNull(mc.zhuangBei);
	}

	@Test
	public void eachLoadingPercentageBuildsItsPartsOnce() {
		toCover();
		mc.canvasIndex = -1;// parked: only the calls below step the bars, a frame each
		Loading1 start = new Loading1();
		start.kehuiW = 29;
		start.upDate(mc);// 15%, which builds the menu
		Menu menu = mc.menus;
		start.upDate(mc);// 15% still
		// assertSame: the repeated update kept the same menu object instead of building a new one.
		assertSame(menu, mc.menus);
		Loading level = new Loading();
		level.kehuiW = 29;
		level.upDate(mc);// 15%, which builds the UI
		UI ui = mc.ui;
		level.upDate(mc);
		// The level bar likewise keeps the UI it built on the first update.
		assertSame(ui, mc.ui);
	}
}
