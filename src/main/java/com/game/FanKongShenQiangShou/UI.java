package com.game.FanKongShenQiangShou;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

/** The game HUD: HP, ammunition and the recovery. */
public class UI {
	public float jiqiangshu = 138f;
	public int sandanshu = 135;
	public int shouleishu = 3;
	public int xue = 100;

	/** Ammo starts with the rounds bought in the shop added. */
	public UI(MC mc) {
		jiqiangshu = 138 + CunChu.getPreference(MC.mid, "jiqiangzidan");
		sandanshu = 135 + CunChu.getPreference(MC.mid, "sandanzidan");
	}

	/** The player loses n HP. */
	public void diaoXue(int n, MC mc) {
	}

	public void render(Canvas canvas, Paint paint, MC mc) {
	}

	public void upDate(MC mc) {
	}

	public void onTouchEventDown(float x, float y, MotionEvent e, MC mc) {
	}

	public void onTouchEventUp(float x, float y, MotionEvent e, MC mc) {
	}

	public void onTouchEventMove(float x, float y, MotionEvent e, MC mc) {
	}
}
