package com.game.FanKongShenQiangShou;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

/** The about page. */
public class About {
	public About() {
	}

	public void render(Canvas canvas, Paint paint) {
	}

	public void onTouchEventDown(MotionEvent e, MC mc) {
	}
}
