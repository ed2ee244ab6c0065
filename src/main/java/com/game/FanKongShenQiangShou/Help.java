/*
 * Shows the seven control lines and a back button, loaded from the English folders unless
 * MC.mid.China is set. Any touch plays the button sound and shows the pressed back image. upDate
 * then counts three frames and switches back to MC.Game.
 */
package com.game.FanKongShenQiangShou;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * The help page: the controls, one line each in the tutorial's words. A tap anywhere returns to
 * the paused game.
 */
public class Help {
	Bitmap bjBitmap;
	Bitmap[] wenziBitmaps = new Bitmap[7];// 操作说明
	Bitmap[] backBitmaps = new Bitmap[2];
	int backM, backT;

	public Help() {
		String f = MC.mid.China ? "" : "English";
		String[] wenzi = { "youzou", "zuozou", "yougun", "zuogun", "huifu", "qiehuan", "sheji" };
		bjBitmap = Tools.createBitmapByStreamPng("huibu", "Draw/");
		for (int i = 0; i < wenzi.length; i++) {
			wenziBitmaps[i] = Tools.createBitmapByStreamPng(wenzi[i], "Draw" + f + "/");
		}
		for (int i = 0; i < 2; i++) {
			backBitmaps[i] = Tools.createBitmapByStreamPng("back" + i, "ZhuangBei" + f + "/");
		}
	}

	public void render(Canvas canvas, Paint paint, MC mc) {
		canvas.drawBitmap(bjBitmap, 0, 0, paint);
		// Lines 38 px apart, centred.
		for (int i = 0; i < wenziBitmaps.length; i++) {
			// The last line sits at y 248, above the back button at 280.
			canvas.drawBitmap(wenziBitmaps[i], 266 - wenziBitmaps[i].getWidth() / 2, 20 + i * 38, paint);
		}
		canvas.drawBitmap(backBitmaps[backM], 450, 280, paint);
	}

	public void upDate(MC mc) {
		// The pressed button shows for 3 frames, then the game comes back with its pause menu.
		if (backM == 1) {
			backT++;
			if (backT >= 3) {
				mc.canvasIndex = MC.Game;
			}
		}
	}

	public void touchDown(MC mc, float x, float y) {
		Music.player(Music.anniu);
		// The touch position is ignored, so a tap anywhere counts as back.
		backM = 1;
	}
}
