/*
 * Draws its image at the world position minus the camera offset MC.cx and MC.cy, so it scrolls
 * with the view; its upDate does nothing.
 */
package com.game.FanKongShenQiangShou;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class LuDeng1 extends LuDeng {
	public LuDeng1(Bitmap _LuDeng,int _x,int _y){
		LuDeng = _LuDeng;
		x = _x;
		y = _y;
	}
	@Override
	public void render(Canvas canvas, Paint paint) {
		canvas.drawBitmap(LuDeng, x - MC.cx, y - MC.cy, paint);
	}

	@Override
	public void upDate() {
	
	}
}
