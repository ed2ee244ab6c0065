package com.game.FanKongShenQiangShou;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import com.xuanku.sheji.spx.SpxSprite;

/** The player. */
public class WJ extends SpxSprite {
	public static int Status;
	public boolean left, right, create, down, down1, down2;
	public int downT;
	public float chuX, chuY;

	public WJ(int x, int y) {
		super("spx/wj.spx", "spx/wj.png", x, y, null);
	}

	public void upDate(MC mc) {
	}

	public void onTouch(float x, float y, MotionEvent e, MC mc) {
	}

	public void onTouchEventDown(MotionEvent e, MC mc) {
	}

	public void onTouchEventUp(MotionEvent e, MC mc) {
	}

	public void onTouchEventMove(MotionEvent e, MC mc) {
	}

	public void createShouQiang(MC mc) {
	}
}
