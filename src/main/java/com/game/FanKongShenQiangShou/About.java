/*
 * Shows the about picture and a back button, and switches MC to the menu when the back button is
 * pressed. The pictures load from the folders with the suffix "English" unless MC.mid.China is
 * set.
 */
package com.game.FanKongShenQiangShou;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

/** The about page; its back button returns to the menu. */
public class About {
	Bitmap bjBitmap;// 关于
	Bitmap backBitmap;

	public About() {
		String f = MC.mid.China ? "" : "English";
		bjBitmap = Tools.createBitmapByStreamJpg("guanyu", "Menu" + f + "/");
		backBitmap = Tools.createBitmapByStreamPng("back0", "ZhuangBei" + f + "/");
	}

	public void render(Canvas canvas, Paint paint) {
		canvas.drawBitmap(bjBitmap, 0, 0, paint);
		canvas.drawBitmap(backBitmap, 450, 280, paint);
	}

	public void onTouchEventDown(MotionEvent e, MC mc) {
		// The hit box is 450 to 520 by 280 to 312, which is where render draws the back button. It
		// reads MC.x and MC.y, not e.
		if (MC.x > 450 && MC.x < 520 && MC.y > 280 && MC.y < 312) {
			Music.player(Music.anniu);
			mc.canvasIndex = MC.Menu;
		}
	}
}
