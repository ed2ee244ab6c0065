package com.game.FanKongShenQiangShou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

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
}
