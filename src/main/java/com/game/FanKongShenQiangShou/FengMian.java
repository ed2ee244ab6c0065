/*
 * Runs the cover screen from the frame counter t. render shrinks the title from 2x and then blinks
 * the prompt. A touch adds a gun mark and plays a sound. upDate opens the menu 10 frames after the
 * first touch.
 */
package com.game.FanKongShenQiangShou;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

/**
 * The cover. The title zooms in and the prompt blinks; a tap leaves a gun mark where it landed and
 * then opens the menu.
 */
public class FengMian {
	Bitmap bjBitmap;// 封面背景
	Bitmap biaotiBitmap;// 标题
	Bitmap dianjiBitmap;// 点击开始
	int t;
	boolean dianji;// 已点击
	int dianjiT;

	public FengMian() {
		bjBitmap = Tools.createBitmapByStreamJpg("fengmian", "Menu/");
		String f = MC.mid.China ? "" : "English";
		biaotiBitmap = Tools.createBitmapByStreamPng("biaoti", "Menu" + f + "/");
		dianjiBitmap = Tools.createBitmapByStreamPng("dianji", "Menu" + f + "/");
	}

	public void render(Canvas canvas, Paint paint, MC mc) {
		canvas.drawBitmap(bjBitmap, 0, 0, paint);
		// The title starts at twice its size and settles in 10 frames.
		float s = t < 10 ? 2 - t * 0.1f : 1;
		Tools.suoBitmap(biaotiBitmap, 266, 100, s, s, 0, canvas, paint);
		// Then the prompt blinks, 5 frames on and 5 off.
		if (t >= 10 && t / 5 % 2 == 0) {
			canvas.drawBitmap(dianjiBitmap, 266 - dianjiBitmap.getWidth() / 2, 240, paint);
		}
	}

	public void upDate(MC mc) {
		t++;
		// The menu opens 10 frames (half a second) after the tap, so the gun mark is seen.
		if (dianji) {
			dianjiT++;
			if (dianjiT >= 10) {
				mc.canvasIndex = MC.Menu;
			}
		}
	}

	public void onTouchEventDown(MotionEvent e, MC mc) {
		mc.qiangYanManager.create(MC.x, MC.y);
		Music.player(Music.caidanqiang);
		// Later taps add more marks but do not restart the wait, because dianjiT keeps counting.
		dianji = true;
	}
}
