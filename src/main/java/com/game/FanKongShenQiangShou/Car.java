/*
 * One vehicle with HP and a frame counter. A parked car (kind 0) does nothing each frame. A tank
 * moves 2 px left per frame until it is at or left of sX. After that, every 40th frame, unless the
 * player has failed, it fires a kind 2 shell from its barrel at the player.
 */
package com.game.FanKongShenQiangShou;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/** A vehicle: kind 0 a parked car, 1 a tank that drives in to sX and shells the player. */
public class Car {
	Bitmap bitmap;
	int kind, x, y, Hp, sX, t;

	public Car(Bitmap _bitmap, int _kind, int _x, int _y, int _Hp, int _sX) {
		bitmap = _bitmap;
		kind = _kind;
		x = _x;
		y = _y;
		Hp = _Hp;
		sX = _sX;
	}

	public void render(Canvas canvas, Paint paint) {
		canvas.drawBitmap(bitmap, x - bitmap.getWidth() / 2 - MC.cx, y - bitmap.getHeight(), paint);
	}

	public void upDate(MC mc) {
		if (kind == 1) {
			if (x > sX) {
				x -= 2;
			} else if (++t % 40 == 0 && !mc.shibai) {// 开炮
				mc.zhaDanManager.create(2, x - 50, y - 45, mc.wj.x, mc.wj.y);
				Music.player(Music.tanke);
			}
		}
	}
}
