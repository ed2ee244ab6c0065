/*
 * Runs the shop in Chinese. A purchase the coins cannot cover and a declined one leave both the
 * shop's state and storage untouched. Progress written to storage before a restart is read back
 * into level select and the shop.
 */
package com.game.FanKongShenQiangShou;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ShopZhTest extends ShopBase {
	@Override
	String lang() {
		return "zh";
	}

	@Test
	public void tooFewCoinsOrNoChangesNothing() {
		toLevelSelect();
		tap(70, 300);
		waitForScreen(MC.ZhuangBei);
		ZhuangBei zb = mc.zhuangBei;
		tap(400, 300); // shotgun tab
		// Shotgun 1 is locked and costs 3500, more than the 1000 coins the shop holds when nothing
		// is stored.
		tap(515, 150);
		waitFor("shotgun 1", () -> zb.sandanX[0] == -533);
		tap(50, 240);
		answer("3500", BUTTON_POSITIVE);
		// The refusal shows the Chinese toast, plays R.raw.buzu and keeps the gun locked.
		assertEquals("金币不足", ShadowToast.getTextOfLatestToast());
		assertTrue(played(R.raw.buzu));
		assertFalse(zb.sandansuo[0]);
		tap(30, 150);
		waitFor("shotgun 0", () -> zb.sandanX[0] == 0);
		tap(150, 240); // ammo
		// Declining the ammo dialog spends nothing.
		answer("300", BUTTON_NEGATIVE);
		assertEquals(1000, zb.jinqian);
		// A sum of 0 means none of the three keys was written.
		assertEquals(0, saved("sandandengji") + saved("sandanzidan") + saved("jinbiShu"));
	}

	@Test
	public void progressSurvivesARestart() {
		// saved as the result screen and the shop save them
		CunChu.setPreference(mid, "jiaoxue", 1);
		CunChu.setPreference(mid, "yi_yi", 3);
		CunChu.setPreference(mid, "xiaoLevel1_2", 2);
		CunChu.setPreference(mid, "shouqiangdengji", 2);
		CunChu.setPreference(mid, "jinbiShu", 4321);
		// park and start restart the activity, so everything checked below comes from storage.
		park();
		start();
		toLevelSelect();
		XuanGuan xg = MC.xuanGuan;
		assertTrue(xg.yiguan[1] && !xg.yiguan[2]);
		assertEquals(3, Cun.yi_yi);
		assertTrue(mc.zhuangBei.shouqiangsuo[0]);
		assertEquals(4321, mc.zhuangBei.jinqian);
		// Level rows sit 35 apart from y 92, so level 2 is at 127 and level 5 at 232.
		tap(400, 127); // level 2, unlocked
		waitForScreen(MC.Game);
		assertEquals(2, xg.smallLevel);
	}
}
