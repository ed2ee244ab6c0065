/*
 * Loads three strip pictures for MC. render loads the chapter background when it is first needed
 * and tiles it across the screen width.
 */
package com.game.FanKongShenQiangShou;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * The level's background, one picture a chapter repeated along the street, and the strips MC
 * draws in front on chapters 3 and 4.
 */
public class GameMap {
	public Bitmap mapsan_1Bitmap, mapsan_2Bitmap, zhalanBitmap;
	Bitmap bj;// 背景
	int lv;// 背景所属的关卡

	public GameMap(MC mc) {
		mapsan_1Bitmap = Tools.createBitmapByStreamPng("mapsan_1", "Image/");
		mapsan_2Bitmap = Tools.createBitmapByStreamPng("mapsan_2", "Image/");
		zhalanBitmap = Tools.createBitmapByStreamPng("zhalan", "Image/");
	}

	public void render(Canvas canvas, Paint paint) {
		// Loaded when drawn: level 1-1 sets MC.level only after the map is made.
		if (lv != MC.level) {
			lv = MC.level;
			bj = Tools.createBitmapByStreamJpg("map" + lv, "Image/");
		}
		int w = bj.getWidth();
		// The start is minus (cx mod w), kept positive for negative cx. For example, w 800 and cx
		// 1000 start at -200, and the picture is drawn every 800 px while x is left of KF_SW. cx
		// -100 starts at -700.
		for (int x = -((MC.cx % w + w) % w); x < MC.KF_SW; x += w) {
			canvas.drawBitmap(bj, x, 0, paint);
		}
	}
}
