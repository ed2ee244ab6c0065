/*
 * Holds only a world x; JianZhuManager supplies the picture and the ground height.
 */
package com.game.FanKongShenQiangShou;

/** A building at world x; its picture and ground come from the chapter when drawn. */
public class JianZhu {
	int x;

	public JianZhu(int _x) {
		x = _x;
	}
}
