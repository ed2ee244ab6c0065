/*
 * Draws the two switches and the back button. A touch-down inside a switch's 200 by 50 box flips
 * the static MC.yinyue or MC.yinxiao flag. The back button needs both touch events: a down inside
 * it sets backM to 1 so the pressed image shows, and an up inside it while pressed switches to the
 * menu.
 */
package com.game.FanKongShenQiangShou;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

/**
 * Settings: music (MC.yinyue) and sound effects (MC.yinxiao) each on or off, and back to the menu.
 * Image 0 of each switch is on, 1 is off.
 */
public class SheZhi {
	Bitmap bjBitmap;
	Bitmap[] yinyueBitmaps = new Bitmap[2];// 音乐开关
	Bitmap[] yinxiaoBitmaps = new Bitmap[2];// 音效开关
	Bitmap[] backBitmaps = new Bitmap[2];
	int backM;

	public SheZhi() {
		bjBitmap = Tools.createBitmapByStreamPng("huibu", "Draw/");
		String f = MC.mid.China ? "" : "English";
		for (int i = 0; i < 2; i++) {
			yinyueBitmaps[i] = Tools.createBitmapByStreamPng("yinyue" + i, "Menu" + f + "/");
			yinxiaoBitmaps[i] = Tools.createBitmapByStreamPng("yinxiao" + i, "Menu" + f + "/");
			backBitmaps[i] = Tools.createBitmapByStreamPng("back" + i, "ZhuangBei" + f + "/");
		}
	}

	public void render(Canvas canvas, Paint paint, MC mc) {
		canvas.drawBitmap(bjBitmap, 0, 0, paint);
		canvas.drawBitmap(yinyueBitmaps[MC.yinyue ? 0 : 1], 166, 80, paint);
		canvas.drawBitmap(yinxiaoBitmaps[MC.yinxiao ? 0 : 1], 166, 170, paint);
		canvas.drawBitmap(backBitmaps[backM], 450, 280, paint);
	}

	/** Nothing moves here: MC applies the music switch every frame. */
	public void upDate(MC mc) {
	}

	public void onTouchEventDown(float x, float y, MotionEvent e, MC mc) {
		// Each box matches the switch picture drawn at (166, 80) or (166, 170). The switch flips
		// once per press, on touch-down.
		if (x > 166 && x < 366 && y > 80 && y < 130) {
			MC.yinyue = !MC.yinyue;
			Music.player(Music.anniu);
		}
		if (x > 166 && x < 366 && y > 170 && y < 220) {
			MC.yinxiao = !MC.yinxiao;
			Music.player(Music.anniu);
		}
		if (x > 450 && x < 520 && y > 280 && y < 312) {
			Music.player(Music.anniu);
			backM = 1;
		}
	}

	/** Back acts when the finger leaves the pressed button. */
	public void onTouchEventUp(float x, float y, MotionEvent e, MC mc) {
		if (backM == 1 && x > 450 && x < 520 && y > 280 && y < 312) {
			mc.canvasIndex = MC.Menu;
		}
		// Every release clears the pressed image, so sliding off the button before lifting cancels
		// it.
		backM = 0;
	}
}
