/*
 * Holds the player sprite's world position, its walk, roll and shooting state, and its touch
 * handling. Status is static and shared with ZhaDanManager and UI, which set it to 9 and 10.
 * upDate runs every frame. It advances the animation and the shotgun cooldown, moves by Status,
 * fires the held machine gun from the UI ammo, and either scrolls the shared camera MC.cx or stops
 * the player at the screen edge. The aim point chuX and chuY is kept in screen coordinates, and
 * MC.cx is added when a shot is created.
 */
package com.game.FanKongShenQiangShou;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import com.xuanku.sheji.spx.SpxSprite;

/**
 * The player. Status, also the action shown: 0 stands, 1 walks, 5 shoots or throws, 6 rolls (no
 * hit lands), 7 recovers, 9 knocked down by a blast, 10 dead. MC blocks input in 9 and 10.
 */
public class WJ extends SpxSprite {
	public static int Status;
	/**
	 * left and right drive the walk. create means the machine gun is firing. down1 makes the aim
	 * follow the finger.
	 */
	public boolean left, right, create, down, down1, down2;
	public int downT;// 机枪按住的帧数
	public float chuX, chuY;// 瞄准的点(屏幕坐标)
	int downX;// 按下的X坐标
	int sandanT;// 散弹枪的冷却

	public WJ(int x, int y) {
		super("spx/wj.spx", "spx/wj.png", x, y, null);
		Status = 0;// 新的玩家站着
		setFrame(0, true);
	}

	/** The world x is drawn at x - MC.cx. */
	public void onDraw(Canvas canvas, Paint paint) {
		// x is shifted by the camera only for the draw and then restored, so the world position
		// stays unchanged.
		x -= MC.cx;
		super.onDraw(canvas, paint);
		x += MC.cx;
	}

	public void upDate(MC mc) {
		nextFrame();
		// The shotgun sets sandanT to 20. The shell sound plays when the countdown passes 10.
		if (sandanT > 0) {
			sandanT--;
			if (sandanT == 10) {// 冷却一半, 弹壳落地
				Music.player(Music.sandanluo);
			}
		}
		switch (Status) {
		case 1:// 走
			if (right) {
				x += 5;
			}
			if (left) {
				x -= 5;
			}
			break;
		case 5:// 开枪的动作放完就站着, 机枪按住时不放
			// While the machine gun is held, the pose stays in 5 even after its animation ends.
			if (isEnd() && !create) {
				stand();
			}
			break;
		case 6:// 朝面对的方向滚, 每帧 MC.V
			// mirro is true when the player faces right, so the roll moves by +MC.V.
			x += mirro ? MC.V : -MC.V;
			if (isEnd()) {
				stand();
			}
			break;
		case 7:
		case 9:
			if (isEnd()) {
				stand();
			}
			break;
		}
		if (x < 15) {
			x = 15;
		}
		// 机枪按住时每两帧一发
		if (create && Status == 5) {
			// Fires on even values of downT: 0, 2, 4 and so on. One round therefore leaves every
			// two frames, and 138 rounds last 276 held frames. An empty gun stops firing and plays
			// the empty sound once.
			if (mc.ui.jiqiangshu < 1) {
				create = false;
				Music.player(Music.zidannull);
			} else {
				if (downT % 2 == 0) {
					mc.ui.jiqiangshu--;
					mc.txManager.create(chuX + MC.cx, chuY, mc.zhuangBei.jiqiangsha);
					Music.player(Music.jiqiang);
				}
				downT++;
			}
		}
		// 游戏中镜头跟着人走, 人在屏幕左边三分之一处; 敌人没打完 (MC.go 为 false) 时镜头停住, 人走不出屏幕
		if (mc.canvasIndex == MC.Game) {
			if (MC.go) {
				// The camera keeps the player 177 px from the screen's left and never scrolls left
				// of 0. When scrolling is stopped, the player is held 20 px inside the right edge.
				MC.cx = Math.max(0, x - 177);
			} else if (x > MC.cx + MC.KF_SW - 20) {
				x = MC.cx + MC.KF_SW - 20;
			}
		}
	}

	void stand() {
		setFrame(0, true);
		Status = 0;
	}

	/** Aims at screen point (x, y): faces it and takes the shooting pose; a grenade is thrown there. */
	public void onTouch(float x, float y, MotionEvent e, MC mc) {
		chuX = x;
		chuY = y;
		// The aim is in screen coordinates, so MC.cx is added to compare it with the world x.
		mirro = x + MC.cx > this.x;
		setFrame(5, false);
		Status = 5;
		if (MC.currentIndex == 3) {
			if (mc.ui.shouleishu > 0) {
				mc.ui.shouleishu--;
				// The grenade leaves 50 px above the player's feet and flies to the aim point in
				// world coordinates.
				mc.zhaDanManager.create(0, this.x, this.y - 50, x + MC.cx, y);
			} else {
				Music.player(Music.zidannull);
			}
		}
	}

	/** Below y 200 walks towards the touch; above it shoots there with weapon MC.currentIndex. */
	public void onTouchEventDown(MotionEvent e, MC mc) {
		// Converts the device touch into the 533x320 design space that the rest of the game uses.
		float x = e.getX() * MC.KF_SW / MID.SJ_SW;
		float y = e.getY() * MC.KF_SH / MID.SJ_SH;
		downX = (int) x;
		if (Status == 6) {// 滚的时候不接受
			return;
		}
		if (y > 200) {
			mirro = right = x + MC.cx > this.x;
			left = !right;
			setFrame(1, true);
			Status = 1;
		} else if (!mc.change) {// 换枪的那一下不开枪
			switch (MC.currentIndex) {
			case 0:// 手枪
				onTouch(x, y, e, mc);
				createShouQiang(mc);
				Music.player(Music.shouqiang);
				break;
			case 1:// 机枪
				onTouch(x, y, e, mc);
				down1 = create = true;
				break;
			case 2:// 散弹枪
				if (sandanT == 0) {
					if (mc.ui.sandanshu > 0) {
						onTouch(x, y, e, mc);
						mc.ui.sandanshu--;
						// For 20 frames, further shotgun touches are ignored.
						sandanT = 20;
						// 教学自己放散弹的声音
						if (mc.canvasIndex == MC.Game) {
							Music.player(Music.sandan);
						}
						// Five pellets spread 18 px apart across x. In Java, i % 2 keeps the sign,
						// so the y offsets are 0, -14, 0, 14, 0.
						for (int i = -2; i <= 2; i++) {
							mc.txManager.create(chuX + MC.cx + i * 18, chuY + (i % 2) * 14,
									mc.zhuangBei.sandansha);
						}
					} else {
						Music.player(Music.zidannull);
					}
				}
				break;
			case 3:// 手雷
				onTouch(x, y, e, mc);
				break;
			}
		}
	}

	/** Release stops walking and firing; a walk swipe of more than 100 px sideways rolls. */
	public void onTouchEventUp(MotionEvent e, MC mc) {
		float x = e.getX() * MC.KF_SW / MID.SJ_SW;
		if (create) {// 机枪停火, 弹壳落地
			Music.player(Music.zidanluo);
		}
		create = down1 = false;
		downT = 0;
		left = right = false;
		if (Status == 1) {
			// A release more than 100 px from the press point turns the walk into a roll toward
			// the release side. A shorter release just stands the player.
			if (Math.abs(x - downX) > 100) {
				mirro = x > downX;
				setFrame(6, false);
				Status = 6;
			} else {
				stand();
			}
		}
	}

	/** The machine gun follows the finger. */
	public void onTouchEventMove(MotionEvent e, MC mc) {
		if (down1) {
			// Kept in screen coordinates; upDate adds MC.cx when each round is created.
			chuX = e.getX() * MC.KF_SW / MID.SJ_SW;
			chuY = e.getY() * MC.KF_SH / MID.SJ_SH;
			mirro = chuX + MC.cx > x;
		}
	}

	/** One pistol shot at the aim point. */
	public void createShouQiang(MC mc) {
		mc.txManager.create(chuX + MC.cx, chuY, mc.zhuangBei.shouqiangsha);
	}
}
