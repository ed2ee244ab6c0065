/*
 * Runs one NPC as a state machine over NPC's Status codes, advancing actionT and the animation
 * each frame. In the walk states it moves sudu px towards sX; when it arrives, a civilian is
 * marked to vanish and the others aim. While shooting it fires every jiange frames and counts
 * shots in huandanjia to decide when to reload or throw a grenade. The reload, hit and grenade
 * states return to aiming after 30, 5 and 8 frames, and a dying NPC vanishes after 12.
 */
package com.game.FanKongShenQiangShou;

import java.util.Random;

/**
 * An NPC run by the Status codes (NPC的实现类). ID 0 a rifleman, 1 a grenadier, 2 a civilian who
 * walks across and never shoots, 3 the boss (Boss1). It walks in to sX, then shoots at the player,
 * changes magazine after danjia shots and, unless a rifleman, throws a grenade halfway through it.
 */
public class NPC1 extends NPC {
	static final String[] tu = { "spx/npc0.png", "spx/npc1.png", "spx/pingmin.png",
			"spx/boss.png" };
	int jiange;// 开枪的间隔帧数
	int danjia = 6;// 一个弹匣的子弹数
	int sudu = 3;// 走路的速度

	public NPC1(int _ID, int _x, int _y, int _Hp, int _sX) {
		super("spx/npc" + _ID + ".spx", tu[_ID], _x, _y, null);
		ID = _ID;
		Hp = _Hp;
		sX = _sX;
		random = new Random();
		// Later chapters shoot faster.
		jiange = (ID == 1 ? 24 : 18) - 2 * MC.level;
		if (ID == 2) {
			sudu = 2;
		}
		zou();
	}

	/** Walks on towards sX. */
	void zou() {
		move = true;
		NPCManager.zhuangTai(this, x > sX ? Status_goLeft : Status_goRight);
		mirro = Status == Status_goRight;// 图片朝左, 镜像朝右
	}

	/** Turns to the player and takes the shooting status for where he stands. */
	void miaoZhun(MC mc) {
		float d = mc.wj.x - x;
		mirro = d > 0;
		// Within 60 px either side of the NPC counts as middle.
		NPCManager.zhuangTai(this, d < -60 ? Status_ShootLeft : d > 60 ? Status_ShootRight
				: Status_ShootMiddle);
	}

	/** One shot at the player. */
	void kaiHuo(MC mc) {
		mc.zhaDanManager.create(1, x + (mirro ? 15 : -15), y - 40, mc.wj.x, mc.wj.y - 35);
	}

	@Override
	public void upDate(MC mc) {
		actionT++;
		nextFrame();
		switch (Status) {
		case Status_goLeft:
		case Status_goRight:
			int d = Status == Status_goLeft ? -sudu : sudu;
			x += d;
			// The product is not negative once x has reached or passed sX in the walking
			// direction. For example, walking left (d -3) towards sX 300: at 302 it is -6, not
			// yet; at 299 it is 3, arrived.
			if ((x - sX) * d >= 0) {// 走到了
				move = false;
				if (ID == 2) {
					xiaoshi = true;// 平民走出屏幕后消失
				} else {
					miaoZhun(mc);
				}
			}
			break;
		case Status_ShootLeft:
		case Status_ShootRight:
		case Status_ShootMiddle:
			// zhuangTai resets actionT on every status change, so the interval counts from the
			// last aim.
			if (actionT >= jiange) {
				kaiHuo(mc);
				Music.player(Music.zidanfei);
				huandanjia++;
				if (huandanjia >= danjia) {// 换弹匣: 射击状态加3即对应的上弹状态
					NPCManager.zhuangTai(this, Status + 3);
				} else if (ID != 0 && huandanjia == danjia / 2) {
					NPCManager.zhuangTai(this, Status_ShouLei);
				} else {
					miaoZhun(mc);
				}
			}
			break;
		case Status_ShangDanLfet:
		case Status_ShangDanRight:
		case Status_ShangDanMiddle:
			if (actionT >= 30) {
				huandanjia = 0;
				miaoZhun(mc);
			}
			break;
		case Status_Hit:
			if (actionT >= 5) {
				if (move) {
					zou();
				} else {
					miaoZhun(mc);
				}
			}
			break;
		case Status_ShouLei:
			// The grenade is thrown only on frame 4, so it is created once per throw.
			if (actionT == 4) {
				mc.zhaDanManager.create(2, x, y - 50, mc.wj.x, mc.wj.y);
			}
			if (actionT >= 8) {
				miaoZhun(mc);
			}
			break;
		case Status_Death:
			if (actionT >= 12) {
				xiaoshi = true;
			}
			break;
		}
	}
}
