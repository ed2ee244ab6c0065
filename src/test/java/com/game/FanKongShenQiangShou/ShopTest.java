/*
 * Tests paging in level select across chapters, and the shop's tabs, paging, unlocking, equipping
 * and ammo purchases paid for with stored coins. All interaction goes through screen taps, plus
 * horizontal drags at y 180 built by drag. Pages are checked by their x offsets once the spring
 * animation settles, so most steps poll with waitFor.
 */
package com.game.FanKongShenQiangShou;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ShopTest extends ShopBase {
	void drag(float from, float to) {
		down(from, 180);
		move(to, 180);
		up(to, 180);
	}

	@Test
	public void levelSelectMovesBetweenChaptersAndStartsTheTutorial() {
		toLevelSelect();
		XuanGuan xg = MC.xuanGuan;
		drag(150, 120);// short of a quarter panel, on the first page: springs back
		waitFor("the first page again", () -> xg.delta_Width == 0 && xg.shop_x[0] == 38);
		tap(70, 300); // shop
		waitForScreen(MC.ZhuangBei);
		tap(50, 300); // the shop's back
		assertEquals(MC.XuanGuan, mc.canvasIndex);
		tap(500, 300); // back
		waitForScreen(MC.Menu);
		tap(440, 50);
		waitForScreen(MC.XuanGuan);
		tap(300, 180); // right arrow
		// A chapter page is 250 wide: its offsets are 38, -212 and -462 for chapters 1 to 3.
		waitFor("chapter 2", () -> xg.shop_x[0] == -212);
		tap(400, 92); // chapter 2, level 1: locked
		// A locked level only shows a toast and leaves xg.yi unset.
		assertEquals("Locked", ShadowToast.getTextOfLatestToast());
		assertFalse(xg.yi);
		// A drag of 90 to the left, over a quarter of the 250 page, moves on a chapter, where the
		// drag of 30 above sprang back.
		drag(150, 60);
		waitFor("chapter 3", () -> xg.shop_x[0] == -462 && xg.paze_shop == 2);
		drag(60, 150);
		waitFor("chapter 2 again", () -> xg.shop_x[0] == -212 && xg.paze_shop == 1);
		tap(10, 180); // left arrow
		waitFor("chapter 1", () -> xg.shop_x[0] == 38);
		tap(400, 92);
		waitForScreen(MC.JiaoXue);
		assertEquals(1, MC.level);
	}

	@Test
	public void shopUnlocksEquipsAndSellsAmmoForTheNextLevel() {
		toLevelSelect();
		// Coins are stored before the shop opens, and the shop reads them into zb.jinqian.
		CunChu.setPreference(mid, "jinbiShu", 5000);
		tap(70, 300);
		waitForScreen(MC.ZhuangBei);
		ZhuangBei zb = mc.zhuangBei;
		assertEquals(5000, zb.jinqian);
		down(20, 100);// a page's width to the right on the first pistol page, where there is none
		move(520, 100);
		up(520, 100);
		waitFor("the drag undone", () -> zb.delta_Width == 0);
		assertEquals(0, zb.paze_shop);
		assertEquals(0, zb.shouqiangX[0]);
		tap(320, 300); // machine-gun tab
		down(300, 150);
		move(100, 150);
		up(100, 150);
		// A swipe of 200 to the left pages to machine gun 1; a shop page is 533 wide.
		waitFor("machine gun 1", () -> zb.jiqiangX[0] == -533);
		tap(50, 240); // equip a locked gun
		// Unlocking costs 3500 of the 5000 coins, leaving 1500, which are saved at once along with
		// the gun's level 2.
		answer("3500", BUTTON_POSITIVE);
		assertTrue(zb.jiqiangsuo[0] && played(R.raw.jiesuo));
		assertEquals(1500, zb.jinqian);
		assertEquals(2, saved("jiqiangdengji"));
		assertEquals(1500, saved("jinbiShu"));
		// A second tap on the now unlocked gun equips it, setting its damage to 2.
		tap(50, 240);
		assertEquals(2, zb.jiqiangsha);
		tap(150, 240); // ammo
		// Machine-gun ammo costs 200 coins and shotgun ammo 300 below: 1500 - 200 - 300 leaves the
		// 1000 that are saved.
		answer("200", BUTTON_POSITIVE);
		tap(400, 300); // shotgun tab
		tap(515, 150); // right arrow
		waitFor("shotgun 1", () -> zb.sandanX[0] == -533);
		tap(30, 150); // left arrow
		waitFor("shotgun 0", () -> zb.sandanX[0] == 0);
		tap(150, 240);
		answer("300", BUTTON_POSITIVE);
		assertEquals(1000, saved("jinbiShu"));
		tap(450, 300); // grenade tab
		// Only one tab flag is set at a time.
		assertTrue(zb.shoulei && !zb.sandan);
		tap(260, 300); // pistol tab
		assertTrue(zb.shouqiang && !zb.shoulei);
		tap(50, 300); // back
		assertEquals(MC.XuanGuan, mc.canvasIndex);
		// Each bought ammo pack adds Tools.ZIDAN rounds to the next level's starting 138 and 135.
		tap(400, 92); // the next level gets the ammo bought
		assertEquals(138 + Tools.ZIDAN, mc.ui.jiqiangshu, 0);
		assertEquals(135 + Tools.ZIDAN, mc.ui.sandanshu);
	}
}
