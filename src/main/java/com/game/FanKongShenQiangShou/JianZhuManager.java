/*
 * Loads one building picture per chapter and places the buildings once. render draws the current
 * chapter's picture at each x, with its base 25 px above the ground line.
 */
package com.game.FanKongShenQiangShou;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Random;

/**
 * The buildings behind the street, one chapter picture each. Laid out by the first upDate, which
 * level select makes before the chapter is set, so the picture is chosen when drawn.
 */
public class JianZhuManager {
	JianZhu[] jianZhus;
	Bitmap[] tu = new Bitmap[4];
	boolean buju;
	Random random = new Random();

	public JianZhuManager(MC mc, int n) {
		jianZhus = new JianZhu[n];
		for (int i = 0; i < tu.length; i++) {
			tu[i] = Tools.createBitmapByStreamPng("jianzhu" + (i + 1), "Image/");
		}
	}

	public void render(Canvas canvas, Paint paint) {
		// MC.level must be between 1 and 4 here, or the array index fails.
		Bitmap b = tu[MC.level - 1];
		for (int i = 0; i < jianZhus.length; i++) {
			if (jianZhus[i] != null) {
				canvas.drawBitmap(b, jianZhus[i].x - MC.cx, NPCManager.diMian() - 25
						- b.getHeight(), paint);
			}
		}
	}

	public void upDate(MC mc) {
		if (!buju) {
			buju = true;
			int x = 0;
			// The first building is always at 0. Each next one is a gap from
			// Tools.math_random(random, 250, 400) further on, until x reaches 3600 or the slots
			// run out.
			for (int i = 0; x < 3600 && i < jianZhus.length; i++) {
				jianZhus[i] = new JianZhu(x);
				x += Tools.math_random(random, 250, 400);
			}
		}
	}
}
