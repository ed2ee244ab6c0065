/*
 * Static slots for saved progress. Each chapter and level has a star count, named chapter_level
 * with yi to wu, and there are unlock flags xiaoLevelN_M. The class only holds fields; nothing
 * here loads or saves them.
 */
package com.game.FanKongShenQiangShou;

/**
 * Progress read by MC.read(): the stars of each level (chapter_level, 0 to 3) and the saved
 * unlocks.
 */
public class Cun {
	public static int yi_yi, yi_er, yi_san, yi_si, yi_wu;
	public static int er_yi, er_er, er_san, er_si, er_wu;
	public static int san_yi, san_er, san_san, san_si, san_wu;
	public static int si_yi, si_er, si_san, si_si, si_wu;
	public static int xiaoLevel1_2, xiaoLevel1_3, xiaoLevel1_4, xiaoLevel1_5;
	public static int xiaoLevel2_2, xiaoLevel2_3, xiaoLevel2_4, xiaoLevel2_5;
	public static int xiaoLevel3_2, xiaoLevel3_3, xiaoLevel3_4, xiaoLevel3_5;
	public static int xiaoLevel4_2, xiaoLevel4_3, xiaoLevel4_4, xiaoLevel4_5;
	public static int xiaoLevel5_2, xiaoLevel5_3, xiaoLevel5_4, xiaoLevel5_5;
}
