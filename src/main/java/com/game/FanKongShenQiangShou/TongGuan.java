/*
 * Runs the level-cleared screen. The caller sets shu and change; the first upDate after that saves
 * once through cun, guarded by dengji, and the shown score then climbs to shu. Touching a card
 * flips it, adds its prize and saves the coins, and fan blocks any further pick. render draws the
 * title, the score, the stars set by cun, the coins and the cards.
 */
package com.game.FanKongShenQiangShou;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

/** The level cleared screen: the score counts up, one card is turned for a prize, progress is saved. */
public class TongGuan {
	public boolean change, dengji, fan;// 过关了, 已存档, 已翻卡片
	public int jifen, shu;// 显示的积分, 本关的积分
	int xing;// 本关的星数
	// 卡片的奖金, 按种类6到11 (jiangli6 到 jiangli11 上写的数)
	static final int[] jiangli = {100, 200, 300, 500, 800, 1000};
	// 存档名: 大关_小关, 如 yi_yi, si_wu
	static final String[] ming = {"yi", "er", "san", "si", "wu"};
	Bitmap bjBitmap = Tools.createBitmapByStreamPng("huibu", "Draw/");//背景
	Bitmap shuBitmap = Tools.createBitmapByStreamPng("laodshu", "Draw/");//数字
	Bitmap xingBitmap = Tools.createBitmapByStreamPng("xuanguanxing", "XuanGuan/");//星
	Bitmap xingdiBitmap = Tools.createBitmapByStreamPng("xuanguanxingdi", "XuanGuan/");//星底
	Bitmap tongguanBitmap, defenBitmap;//标题, 积分

	public TongGuan() {
		if (MC.mid.China) {
			tongguanBitmap = Tools.createBitmapByStreamPng("tongguan", "Draw/");
			defenBitmap = Tools.createBitmapByStreamPng("defen", "Draw/");
		} else if (MC.mid.English) {
			tongguanBitmap = Tools.createBitmapByStreamPng("tongguan", "DrawEnglish/");
			defenBitmap = Tools.createBitmapByStreamPng("defen", "DrawEnglish/");
		}
	}

	public void render(Canvas canvas, Paint paint, MC mc) {
		canvas.drawBitmap(bjBitmap, 0, 0, paint);
		canvas.drawBitmap(tongguanBitmap, 333, 20, paint);
		canvas.drawBitmap(defenBitmap, 333, 80, paint);
		Tools.DrawNumImage(canvas, shuBitmap, jifen, 420, 82, String.valueOf(jifen).length(), 16, 20);
		Tools.suoBitmap(xingdiBitmap, 428, 150, 2, 2, 0, canvas, paint);
		// xing is 0 until cun runs, so no stars are drawn before the first upDate.
		for (int i = 0; i < xing; i++) {
			Tools.suoBitmap(xingBitmap, 390 + i * 38, 150, 2, 2, 0, canvas, paint);
		}
		canvas.drawBitmap(mc.zhuangBei.jinqianBitmap, 378, 200, paint);//金钱
		Tools.DrawNumImage(canvas, mc.zhuangBei.numberBitmap, mc.zhuangBei.jinqian, 383, 202,
				String.valueOf(mc.zhuangBei.jinqian).length(), 12, 16);
		mc.kaPianManager.render(canvas, paint);//卡片, 最后的白布
	}

	public void upDate(MC mc) {
		if (change && !dengji) {//过关后存一次
			cun(mc);
			dengji = true;
		}
		// 积分从0数到本关的积分, 约40帧
		if (jifen < shu) {
			// The step is shu/40, at least 1. For example, shu 1000 steps 25 for 40 frames, and
			// shu 30 steps 1 for 30 frames. The clamp stops overshoot: shu 1030 steps 25 and ends
			// at 1030, not 1050.
			jifen += Math.max(1, shu / 40);
			if (jifen > shu) {
				jifen = shu;
			}
		}
	}

	/** Saves the stars of MC.level / smallLevel, the next level's unlock and the coins. */
	void cun(MC mc) {
		// 星数按剩下的血 (满100): 70以上3颗, 35以上2颗, 其余1颗
		xing = mc.ui.xue >= 70 ? 3 : mc.ui.xue >= 35 ? 2 : 1;
		int da = MC.level, xiao = MC.xuanGuan.smallLevel;
		// For example, chapter 2 level 3 gives er_san. Both numbers must be between 1 and 5.
		String key = ming[da - 1] + "_" + ming[xiao - 1];
		// A replay with fewer stars keeps the old best. A key never saved reads 0, so the first
		// result is always stored.
		if (xing > CunChu.getPreference(MC.mid, key)) {//只存更好的
			CunChu.setPreference(MC.mid, key, xing);
		}
		// 开下一关, 第五关后开下一大关的第一关
		if (xiao < 5) {
			CunChu.setPreference(MC.mid, "xiaoLevel" + da + "_" + (xiao + 1), 1);
		} else if (da < 4) {
			// After level 5 of chapter 4 nothing more unlocks.
			CunChu.setPreference(MC.mid, "xiaoLevel" + (da + 1) + "_1", 1);
		}
		CunChu.setPreference(MC.mid, "jinbiShu", mc.zhuangBei.jinqian);
	}

	public void onTouchEventDown(MotionEvent e, MC mc) {
		// Scales the raw touch from the device size MID.SJ_SW by SJ_SH to the game frame KF_SW by
		// KF_SH, the frame the cards' boxes use.
		float x = e.getX() * MC.KF_SW / MID.SJ_SW;
		float y = e.getY() * MC.KF_SH / MID.SJ_SH;
		if (fan) {//只能选一张
			return;
		}
		for (KaPian k : mc.kaPianManager.kaPians) {
			// A card's x and y are its centre, and its box spans w by h around them.
			if (k != null && x > k.x - k.w / 2 && x < k.x + k.w / 2 && y > k.y - k.h / 2
					&& y < k.y + k.h / 2) {
				Music.player(Music.anniu);
				k.m = 1;//翻开
				fan = true;
				// zhonglei 6 to 11 maps to prizes from 100 to 1000. For example, 9 gives 500.
				mc.zhuangBei.jinqian += jiangli[k.zhonglei - 6];
				// 马上存金币, 回选关时 read() 会读回来
				CunChu.setPreference(MC.mid, "jinbiShu", mc.zhuangBei.jinqian);
				break;
			}
		}
	}
}
