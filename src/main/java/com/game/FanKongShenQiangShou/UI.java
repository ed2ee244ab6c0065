/*
 * Holds the player's HP and the counts of machine-gun rounds, shotgun rounds and grenades, which
 * WJ and ZhaDanManager spend. Draws them as a clipped HP bar and digit strips. diaoXue applies
 * damage, and reaching 0 HP puts the player in the dead state and sets mc.shibai. A swipe down
 * from the top of the screen gives one full recovery per UI instance.
 */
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
		// These replace the field initialisers. With 100 machine-gun rounds bought, the level
		// starts with 238.
		jiqiangshu = 138 + CunChu.getPreference(MC.mid, "jiqiangzidan");
		sandanshu = 135 + CunChu.getPreference(MC.mid, "sandanzidan");
	}

	boolean huifu;// 本关的恢复是否用过
	float downY;// 按下的Y坐标
	Bitmap xuekuang = Tools.createBitmapByStreamPng("xuekuang", "Draw/");
	Bitmap xuetiao = Tools.createBitmapByStreamPng("xuetiao", "Draw/");
	Bitmap shuzi = Tools.createBitmapByStreamPng("shuzi", "ZhuangBei/");

	/** The player loses n HP: red flash and vibration; at 0 the player dies and the level fails. */
	public void diaoXue(int n, MC mc) {
		// A player already dead takes no more damage, so the death sound and frame never repeat.
		if (xue <= 0) {
			return;
		}
		xue -= n;
		mc.aida = true;
		MC.mid.zhen();
		if (xue <= 0) {
			// The clamp keeps the bar width from going negative.
			xue = 0;
			Music.player(Music.wjsi);
			mc.wj.setFrame(10, false);
			WJ.Status = 10;
			mc.shibai = true;
		}
	}

	/** The HP bar, then the machine-gun, shotgun and grenade counts beside their weapons' icons. */
	public void render(Canvas canvas, Paint paint, MC mc) {
		canvas.drawBitmap(xuekuang, 10, 10, paint);
		canvas.save();
		// Integer width: 150 * 50 / 100 gives 75 px at half HP, and 0 HP gives an empty clip.
		canvas.clipRect(12, 12, 12 + 150 * xue / 100, 26);
		canvas.drawBitmap(xuetiao, 12, 12, paint);
		canvas.restore();
		shu(canvas, paint, mc, 1, (int) jiqiangshu, 10);
		shu(canvas, paint, mc, 2, sandanshu, 90);
		shu(canvas, paint, mc, 3, shouleishu, 170);
	}

	void shu(Canvas canvas, Paint paint, MC mc, int i, int n, int x) {
		Tools.suoBitmap(mc.menu[i], x + 16, 42, 0.4f, 0.4f, 0, canvas, paint);
		// The count equals the number's own digit count, so there are no leading zeros. For
		// example, 135 fills three 12 px cells from x + 34.
		Tools.DrawNumImage(canvas, shuzi, n, x + 34, 34, String.valueOf(n).length(), 12, 16);
	}

	public void upDate(MC mc) {
	}

	public void onTouchEventDown(float x, float y, MotionEvent e, MC mc) {
		downY = y;
	}

	public void onTouchEventUp(float x, float y, MotionEvent e, MC mc) {
	}

	/** A swipe down of more than 100 px from the top recovers full HP, once a level. */
	public void onTouchEventMove(float x, float y, MotionEvent e, MC mc) {
		// Needs a press that starts above y 100 and a move more than 100 px lower. huifu then
		// blocks a second recovery.
		if (!huifu && downY < 100 && y - downY > 100) {
			huifu = true;
			xue = 100;
			mc.wj.setFrame(7, false);
			WJ.Status = 7;
		}
	}
}
