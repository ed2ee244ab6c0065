/*
 * Shared base for the Robolectric tests. It starts the activity in a chosen language on a
 * landscape 800x480 screen and exposes mid and mc. Helpers poll for a game state while pumping the
 * main looper, and they send touches given in the 533x320 design space after converting them to
 * device pixels. The @After step moves canvasIndex off every screen so the game thread stops
 * acting between tests.
 */
package com.game.FanKongShenQiangShou;

import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts MID on an 800x480 landscape screen, as its host does, with MC's own thread running, and
 * offers touches in MC's 533x320 design coordinates.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
	MID mid;
	MC mc;

	/** The language the game is started in: en or zh. */
	String lang() {
		return "en";
	}

	@Before
	public void start() {
		// Gives every media data source a 1000 ms media info so that the shadow players can
		// prepare.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		// Sets the locale, the size and landscape orientation before the activity is built.
		RuntimeEnvironment.setQualifiers(lang() + "-w800dp-h480dp-land");
		mid = Robolectric.buildActivity(MID.class).setup().get();
		mc = mid.mc;
	}

	/** Parks the game on a screen that no case handles, so its thread leaves later tests alone. */
	@After
	public void park() {
		if (mc != null) {
			mc.canvasIndex = -1;
		}
	}

	void waitFor(String what, BooleanSupplier done) {
		// Polls for up to 60 s. Idling the main looper each time lets dialogs and posted work run
		// between checks.
		long end = System.currentTimeMillis() + 60000;
		while (!done.getAsBoolean()) {
			assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
			sleep(20);
			ShadowLooper.idleMainLooper();
		}
	}

	void waitForScreen(int index) {
		waitFor("screen " + index, () -> mc.canvasIndex == index);
	}

	/** Waits until the start has built every screen and shows the cover. */
	void toCover() {
		waitForScreen(MC.FengMian);
	}

	static void sleep(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}

	void touch(int action, float x, float y) {
		// This is the inverse of the scaling in WJ and MC, so the game reads back the design point
		// that was passed in.
		MotionEvent e = MotionEvent.obtain(0, 0, action, x * MID.SJ_SW / MC.KF_SW,
				y * MID.SJ_SH / MC.KF_SH, 0);
		mc.onTouchEvent(e);
		e.recycle();
		// Runs whatever the touch posted to the main thread before the test checks state.
		ShadowLooper.idleMainLooper();
	}

	void down(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
	}

	void move(float x, float y) {
		touch(MotionEvent.ACTION_MOVE, x, y);
	}

	void up(float x, float y) {
		touch(MotionEvent.ACTION_UP, x, y);
	}

	void tap(float x, float y) {
		down(x, y);
		up(x, y);
	}
}
