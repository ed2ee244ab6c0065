/*
 * Shared helpers for the level select and shop tests. answer checks that the latest dialog shows
 * the text, clicks the given button and then idles the main looper, so the click's effects are
 * done before the test reads them. played and saved read the shadowed sound pool and the stored
 * preferences.
 */
package com.game.FanKongShenQiangShou;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** Level select and shop helpers. */
public abstract class ShopBase extends GameTest {
	/** Opens the menu as the cover's tap does, then level select. */
	void toLevelSelect() {
		toCover();
		mc.canvasIndex = MC.Menu;
		tap(440, 50);
		waitForScreen(MC.XuanGuan);
	}

	/** Checks that a dialog showing the text is open and presses the button. */
	void answer(String shows, int button) {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(d.isShowing() && shadowOf(d).getMessage().toString().contains(shows));
		d.getButton(button).performClick();
		ShadowLooper.idleMainLooper();
	}

	boolean played(int sound) {
		return shadowOf(Music.soundPool).wasResourcePlayed(sound);
	}

	int saved(String key) {
		return CunChu.getPreference(mid, key);
	}
}
