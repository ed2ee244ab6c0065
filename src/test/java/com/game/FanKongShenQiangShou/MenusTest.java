/*
 * Drives the cover, main menu, settings, about, help and quit dialog with design-space taps and
 * the back key. It reads the results from Robolectric's shadows of the dialog, SoundPool and
 * MediaPlayer, and from mc's fields.
 */
package com.game.FanKongShenQiangShou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** Cover, main menu, settings, about and help, driven by touches and the back key. */
public class MenusTest extends GameTest {
	void back() {
		mid.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		ShadowLooper.idleMainLooper();
	}

	/** Answers the quit dialog, which must be open. */
	void answer(int button) {
		// The most recent AlertDialog from Robolectric's shadow. The test fails if it is not
		// showing.
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(d.isShowing());
		d.getButton(button).performClick();
		ShadowLooper.idleMainLooper();
	}

	void toMenu() {
		toCover();
		tap(200, 150);
		waitForScreen(MC.Menu);
	}

	float musicVolume() {
		// The left volume of the menu music shows whether music is on (1) or off (0).
		return shadowOf(Music.caidanMediaPlayer).getLeftVolume();
	}

	boolean clicked() {
		// Tells whether the button-click sound was played through the shadow SoundPool.
		return shadowOf(Music.soundPool).wasResourcePlayed(R.raw.anniu);
	}

	@Test
	public void coverTapLeavesGunMarkWithSoundThenMenu() {
		toCover();
		// The cover tap leaves one gun mark at the tap point and plays the shot sound before the
		// menu opens.
		tap(200, 150);
		assertEquals(1, mc.qiangYanManager.shu);
		assertEquals(200, mc.qiangYanManager.x[0], 1);
		assertEquals(150, mc.qiangYanManager.y[0], 1);
		assertTrue(shadowOf(Music.soundPool).wasResourcePlayed(R.raw.caidanqiang));
		waitForScreen(MC.Menu);
	}

	@Test
	public void aTouchWhereTwoButtonsOverlapTakesTheUpperOne() {
		toMenu();
		AdunionIns ads = AdunionIns.GetInstance(mid);
		// At this point the rating button lies over settings, so settings stays closed.
		tap(440, 121);// rating over settings
		assertEquals("gamedetail", ads.lastPlace);
		assertFalse(mc.menus.shezhi);
		tap(440, 250);// more games over exit
		assertEquals("gamedefault", ads.lastPlace);
		// The exit button under "more games" did not open the quit dialog.
		assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
		// Cleared so that the next check shows that the about tap triggers no ad place.
		ads.lastPlace = null;
		tap(440, 207);// about over more games
		assertEquals(null, ads.lastPlace);
		waitForScreen(MC.About);
	}

	@Test
	public void quitDialogFromBackKeyAndExitButton() {
		toCover();
		back();
		// No on the quit dialog leaves the cover in place.
		answer(DialogInterface.BUTTON_NEGATIVE);
		assertEquals(MC.FengMian, mc.canvasIndex);
		tap(200, 150);
		waitForScreen(MC.Menu);
		tap(440, 275);
		answer(DialogInterface.BUTTON_NEGATIVE);
		// Waits for the exit button's pressed state to settle.
		waitFor("exit button up", () -> mc.menus.tuichuM == 0 && !mc.menus.tuichu);
		assertEquals(MC.Menu, mc.canvasIndex);
		assertFalse(mid.isFinishing());
		back();
		answer(DialogInterface.BUTTON_POSITIVE);
		assertTrue(mid.isFinishing());
	}

	@Test
	public void settingsSwitchOffAndOnTakeEffect() {
		toMenu();
		tap(440, 140);
		waitForScreen(MC.SheZhi);
		// (266, 195) switches sound effects, and (266, 105) switches music. With effects off, the
		// music toggle makes no click.
		tap(266, 195);
		assertFalse(MC.yinxiao);
		shadowOf(Music.soundPool).clearPlayed();
		tap(266, 105);
		assertFalse(MC.yinyue);
		assertFalse(clicked());
		// The volume change reaches the player asynchronously, so the test polls for it.
		waitFor("music silent", () -> musicVolume() == 0);
		tap(266, 105);
		waitFor("music heard", () -> musicVolume() == 1);
		tap(266, 195);
		assertTrue(MC.yinxiao);
		assertTrue(clicked());
		// (485, 296) is the back control on these screens.
		tap(485, 296);
		assertEquals(MC.Menu, mc.canvasIndex);
		tap(440, 140);
		waitForScreen(MC.SheZhi);
		back();
		assertEquals(MC.Menu, mc.canvasIndex);
	}

	@Test
	public void aboutBackControlAndBackKey() {
		toMenu();
		tap(440, 185);
		waitForScreen(MC.About);
		tap(485, 296);
		assertEquals(MC.Menu, mc.canvasIndex);
		tap(440, 185);
		waitForScreen(MC.About);
		back();
		assertEquals(MC.Menu, mc.canvasIndex);
	}

	@Test
	public void helpFromPauseMenuReturnsToPausedGame() {
		// With the tutorial marked done, row 0 opens the game directly.
		CunChu.setPreference(mid, "jiaoxue", 1);
		toMenu();
		tap(440, 50);
		waitForScreen(MC.XuanGuan);
		tap(415, 92);
		waitForScreen(MC.Game);
		tap(418, 30);
		// (272, 110) is help in the pause menu. (266, 160) returns from help to the game, which is
		// still paused.
		tap(272, 110);
		waitForScreen(MC.Help);
		tap(266, 160);
		waitForScreen(MC.Game);
		assertTrue(MC.zan);
	}
}
