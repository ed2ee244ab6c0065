/*
 * An NPC1 with ID 3 that fires three bullets per shot, aimed at the player's height and 30 px
 * above and below it.
 */
package com.game.FanKongShenQiangShou;

/** The boss: much more HP, does not flinch, and fires a fan of three bullets at a time. */
public class Boss1 extends NPC1 {
	public Boss1(int _x, int _y, int _Hp, int _sX) {
		super(3, _x, _y, _Hp, _sX);
		danjia = 9;
		sudu = 2;
		// Chapter 1 fires every 20 frames and chapter 4 every 14.
		jiange = 22 - 2 * MC.level;
	}

	@Override
	void kaiHuo(MC mc) {
		for (int i = -1; i <= 1; i++) {
			mc.zhaDanManager.create(1, x + (mirro ? 25 : -25), y - 60, mc.wj.x,
					mc.wj.y - 35 + 30 * i);
		}
	}
}
