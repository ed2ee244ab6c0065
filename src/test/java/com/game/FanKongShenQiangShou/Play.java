/*
 * Reads a script file line by line and drives the running game with it, turning each step into
 * touch events on mc, a back key on mid, a button press on the latest dialog, a sleep, or a PNG of
 * mc.buf. After every known step it idles the main looper, so the work that step posted runs
 * before anything is read. It then prints the line, the screen number and only those toasts and
 * dialogs not yet reported. It tracks them by remembering the last toast text and the last dialog
 * object.
 */
package com.game.FanKongShenQiangShou;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Plays a script on the running game: mvn -q test -Dtest=Play -Dplay.script=FILE [-Dplay.lang=zh].
 * Steps, one a line: down|move|up X Y (screen pixels of the 800x480 screen), tap X Y, back,
 * yes, no (the open dialog), wait MS, save NAME (the current frame as target/play/NAME.png).
 * After each step it prints the screen number and any new toast or dialog text.
 */
public class Play extends GameTest {
	@Override
	String lang() {
		return System.getProperty("play.lang", "en");
	}

	@Test
	public void play() throws Exception {
		new File("target/play").mkdirs();
		// The last toast text and dialog already printed, so each is reported only once.
		String toast = null;
		AlertDialog dialog = null;
		for (String line : Files.readAllLines(Paths.get(System.getProperty("play.script", "play.txt")))) {
			// A blank line splits into one empty word, which falls to default.
			String[] w = line.trim().split("\\s+");
			switch (w[0]) {
			case "down":
				event(MotionEvent.ACTION_DOWN, w);
				break;
			case "move":
				event(MotionEvent.ACTION_MOVE, w);
				break;
			case "up":
				event(MotionEvent.ACTION_UP, w);
				break;
			case "tap":
				event(MotionEvent.ACTION_DOWN, w);
				event(MotionEvent.ACTION_UP, w);
				break;
			case "back":
				// Only a key-down is sent to mid, with no matching key-up.
				mid.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
				break;
			case "yes":
			case "no":
				ShadowAlertDialog.getLatestAlertDialog().getButton(w[0].equals("yes")
						? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
				break;
			case "wait":
				sleep(Long.parseLong(w[1]));
				break;
			case "save":
				// Copies the frame buffer and writes the copy; PNG is lossless, so the quality 100
				// has no effect.
				Bitmap frame = mc.buf.copy(Bitmap.Config.ARGB_8888, false);
				try (FileOutputStream out = new FileOutputStream("target/play/" + w[1] + ".png")) {
					frame.compress(Bitmap.CompressFormat.PNG, 100, out);
				}
				break;
			default:
				// Unknown words skip the looper idle and the report below, so blank or other lines
				// print nothing.
				continue;
			}
			// Runs the work the step posted to the main thread, such as a dialog or toast it
			// caused, before they are read below.
			ShadowLooper.idleMainLooper();
			StringBuilder said = new StringBuilder(line.trim() + " -> screen " + mc.canvasIndex);
			if (ShadowToast.getTextOfLatestToast() != null && !ShadowToast.getTextOfLatestToast().equals(toast)) {
				toast = ShadowToast.getTextOfLatestToast();
				said.append(", toast \"" + toast + "\"");
			}
			AlertDialog open = ShadowAlertDialog.getLatestAlertDialog();
			// Compared by reference, so a dialog that is still the latest is not printed again on
			// later steps.
			if (open != null && open != dialog) {
				dialog = open;
				said.append(", dialog \"" + shadowOf(open).getTitle() + ": " + shadowOf(open).getMessage() + "\"");
			}
			if (mid.isFinishing()) {
				said.append(", finished");
			}
			System.out.println(said);
		}
	}

	static ShadowAlertDialog shadowOf(AlertDialog dialog) {
		return org.robolectric.Shadows.shadowOf(dialog);
	}

	void event(int action, String[] w) {
		// Down and event times are 0 and there is no meta state; the event goes straight to mc's
		// touch handler, and recycle hands it back to the pool afterwards.
		MotionEvent e = MotionEvent.obtain(0, 0, action, Float.parseFloat(w[1]), Float.parseFloat(w[2]), 0);
		mc.onTouchEvent(e);
		e.recycle();
	}
}
