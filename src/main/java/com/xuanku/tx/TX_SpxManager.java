package com.xuanku.tx;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.game.FanKongShenQiangShou.MC;
import com.xuanku.sheji.spx.SpxSprite;

/** The hit and blast effects. */
public class TX_SpxManager {
	public SpxSprite[] txSpx = new SpxSprite[100];
	public int t;

	/** Starts effect kind (0 a hit, 1 a blast) at world point (x, y). */
	public void create(int kind, int x, int y) {
	}

	public void onDraw(Canvas canvas, Paint paint) {
	}

	public void upData(MC mc) {
	}
}
