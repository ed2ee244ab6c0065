/*
 * Keeps up to 100 short effect sprites in a fixed pool, with t as the live count. The sprites are
 * placed in world coordinates and drawn under one translation by -MC.cx. upData advances each
 * sprite and frees it once its animation has ended.
 */
package com.xuanku.tx;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.game.FanKongShenQiangShou.MC;
import com.xuanku.sheji.spx.SpxSprite;

/** The hit and blast effects. */
public class TX_SpxManager {
	public SpxSprite[] txSpx = new SpxSprite[100];
	public int t;// 特效的个数

	/** Starts effect kind (0 a hit, 1 a blast) at world point (x, y). */
	public void create(int kind, int x, int y) {
		for (int i = 0; i < txSpx.length; i++) {
			if (txSpx[i] == null) {
				// kind 0 uses the spark image and kind 1 the blast image. The same kind also
				// selects the frame. A full pool drops the effect.
				SpxSprite s = new SpxSprite(null, kind == 0 ? "spx/huohua.png" : "spx/baozha.png", x, y, null);
				s.y += s.image.getHeight() / 2;// 中心在(x, y)
				s.setFrame(kind, false);
				txSpx[i] = s;
				t++;
				return;
			}
		}
	}

	public void onDraw(Canvas canvas, Paint paint) {
		canvas.save();
		canvas.translate(-MC.cx, 0);
		for (int i = 0; i < txSpx.length; i++) {
			SpxSprite s = txSpx[i];
			if (s != null) {
				s.onDraw(canvas, paint);
			}
		}
		canvas.restore();
	}

	public void upData(MC mc) {
		for (int i = 0; i < txSpx.length; i++) {
			SpxSprite s = txSpx[i];
			if (s != null) {
				// An ended sprite frees its slot and lowers t. The others move on one frame.
				if (s.isEnd()) {
					txSpx[i] = null;
					t--;
				} else {
					s.nextFrame();
				}
			}
		}
	}
}
