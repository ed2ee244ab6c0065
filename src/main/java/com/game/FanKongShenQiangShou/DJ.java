/*
 * Holds a pickup's kind and world position; DJManager reads them.
 */
package com.game.FanKongShenQiangShou;

/** A pickup lying at world x on y: kind 0 MG ammo, 1 shotgun ammo, 2 grenade, 3 HP, 4 coins. */
public class DJ {
	int kind, x, y;

	public DJ(int _kind, int _x, int _y) {
		kind = _kind;
		x = _x;
		y = _y;
	}
}
