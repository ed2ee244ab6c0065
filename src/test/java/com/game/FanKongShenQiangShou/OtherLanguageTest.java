/*
 * Runs the game in French, goes from the cover to the menu, draws the menu once into an off-screen
 * 533x320 bitmap, then checks that the exit tap at (440, 275) opens a dialog.
 */
package com.game.FanKongShenQiangShou;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** A language that the game has no art for gets the English art. */
public class OtherLanguageTest extends GameTest {
	@Override
	String lang() {
		return "fr";
	}

	@Test
	public void menuShowsItsButtonsAndExitAsks() {
		toCover();
		tap(200, 150);
		waitForScreen(MC.Menu);
		mc.menus.render(new Canvas(Bitmap.createBitmap(533, 320, Bitmap.Config.ARGB_8888)),
				new Paint(), mc);
		tap(440, 275);
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}
}
