/*
 * Base for a drawn object with one image and a world position; subclasses render and update it.
 */
package com.game.FanKongShenQiangShou;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public abstract  class LuDeng {
	Bitmap LuDeng;
	int x;
	int y;
	public abstract void render(Canvas canvas,Paint paint);
	public abstract void upDate();
}
