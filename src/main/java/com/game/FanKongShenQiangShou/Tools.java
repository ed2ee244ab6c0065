/*
 * Loads asset bitmaps through MC.context, draws digit strips and scaled, turned or mirrored
 * bitmaps, picks inclusive random numbers, and builds the quit and shop dialogs on MC.mid. Each
 * drawing helper wraps its canvas changes in save and restore, so the clip or matrix does not leak
 * into later draws. Every purchase goes through goumai: it parses the price, checks and takes
 * zhuangBei.jinqian, and runs a Runnable with the effect of that purchase. That effect is either a
 * larger saved ammo total or a gun unlock. Last, goumai saves the coins under "jinbiShu".
 */
package com.game.FanKongShenQiangShou;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * Shared helpers: asset images, number strips, scaled and mirrored drawing, random numbers and the
 * game's dialogs.
 */
public class Tools {

	/** Loads the asset image folder+name+".png". */
	public static Bitmap createBitmapByStreamPng(String name, String folder) {
		return load(folder + name + ".png");
	}

	/** Loads the asset image folder+name+".jpg". */
	public static Bitmap createBitmapByStreamJpg(String name, String folder) {
		return load(folder + name + ".jpg");
	}

	/**
	 * Always uses the .png variant.
	 */
	public static Bitmap createBitmapByStream(String name, String folder) {
		return createBitmapByStreamPng(name, folder);
	}

	static Bitmap load(String path) {
		// Try-with-resources closes the asset stream on both paths. A missing file becomes an
		// IllegalStateException that names the path, so a null bitmap never reaches the drawing
		// code.
		try (InputStream in = MC.context.getAssets().open(path)) {
			return BitmapFactory.decodeStream(in);
		} catch (IOException e) {
			throw new IllegalStateException("missing image " + path, e);
		}
	}

	/**
	 * Draws the last count digits of number from a strip of ten w x h glyphs (0 to 9), left to
	 * right from (x, y).
	 */
	public static void DrawNumImage(Canvas canvas, Bitmap digits, float number, float x, float y,
			int count, int w, int h) {
		// The number is cut to an int, and its digits are taken from the ones place up while i
		// moves from the rightmost slot to the left. For 138 with count 3 and w 12, slot 2 gets 8,
		// slot 1 gets 3 and slot 0 gets 1. A count larger than the digit count pads with zeros,
		// and a smaller one drops the high digits.
		int n = (int) number;
		for (int i = count - 1; i >= 0; i--) {
			int d = n % 10;
			n /= 10;
			int dx = (int) x + i * w;
			canvas.save();
			// The clip keeps one cell of width w, and the strip is shifted left by d*w so that
			// only glyph d shows there. For d 8 and w 12 the shift is 96. The restore removes the
			// clip before the next digit.
			canvas.clipRect(dx, y, dx + w, y + h);
			canvas.drawBitmap(digits, dx - d * w, y, null);
			canvas.restore();
		}
	}

	/** Draws bitmap scaled by sx, sy and turned by rotation degrees about its centre (cx, cy). */
	public static void suoBitmap(Bitmap bitmap, float cx, float cy, float sx, float sy,
			float rotation, Canvas canvas, Paint paint) {
		canvas.save();
		// The steps apply to the bitmap in reverse order: scale first, then rotate, then move to
		// (cx, cy). Drawing at minus half the size puts the bitmap's centre on the pivot.
		canvas.translate(cx, cy);
		canvas.rotate(rotation);
		canvas.scale(sx, sy);
		canvas.drawBitmap(bitmap, -bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f, paint);
		canvas.restore();
	}

	/** Draws bitmap mirrored left to right with its top left corner at (x, y). */
	public static void paintMBitmap(Canvas canvas, Bitmap bitmap, float x, float y, Paint paint) {
		canvas.save();
		// Mirroring about the vertical line x + width/2 keeps the bitmap inside its own rectangle
		// x to x + width. The pivot y has no effect because the vertical scale is 1.
		canvas.scale(-1, 1, x + bitmap.getWidth() / 2f, y);
		canvas.drawBitmap(bitmap, x, y, paint);
		canvas.restore();
	}

	/** A random whole number from a to b, both included. */
	public static int math_random(Random random, int a, int b) {
		// nextInt(b - a + 1) gives 0 to b - a, so a 3 and b 5 yield 3, 4 or 5. If b is less than
		// a, the bound is not positive and nextInt throws IllegalArgumentException.
		return a + random.nextInt(b - a + 1);
	}

	public static void ExitGame(MC mc) {
		exitDialog("退出游戏", "确定要退出游戏吗?", "确定", "取消");
	}

	public static void ExitGameEnglish(MC mc) {
		exitDialog("Exit", "Do you want to exit the game?", "Yes", "No");
	}

	static void exitDialog(String title, String message, String yes, String no) {
		// The positive button finishes the activity. The negative button has no listener, so it
		// only dismisses the dialog.
		new AlertDialog.Builder(MC.mid).setTitle(title).setMessage(message)
				.setPositiveButton(yes, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						MC.mid.finish();
					}
				}).setNegativeButton(no, null).show();
	}

	/** Asks to unlock the shop page shown for price coins. */
	public static void systemMenu(String price, MC mc) {
		// price must be a decimal string, because goumai parses it only when yes is pressed.
		jiesuo(price, mc, "解锁", "花费" + price + "金币解锁这把枪?", "确定", "取消", "金币不足");
	}

	public static void systemMenuEnglish(String price, MC mc) {
		jiesuo(price, mc, "Unlock", "Unlock this gun for " + price + " coins?", "Yes", "No",
				"Not enough coins");
	}

	/** Asks to buy machine-gun rounds for price coins. */
	public static void maijiqiangzidan(String price, MC mc) {
		zidan(price, mc, "jiqiangzidan", "购买子弹", "花费" + price + "金币购买" + ZIDAN + "发机枪子弹?",
				"确定", "取消", "金币不足");
	}

	public static void maijiqiangzidanEnglish(String price, MC mc) {
		zidan(price, mc, "jiqiangzidan", "Ammo", "Buy " + ZIDAN + " machine-gun rounds for "
				+ price + " coins?", "Yes", "No", "Not enough coins");
	}

	public static void maisandanzidan(String price, MC mc) {
		zidan(price, mc, "sandanzidan", "购买子弹", "花费" + price + "金币购买" + ZIDAN + "发散弹枪子弹?",
				"确定", "取消", "金币不足");
	}

	public static void maisandanzidanEnglish(String price, MC mc) {
		zidan(price, mc, "sandanzidan", "Ammo", "Buy " + ZIDAN + " shotgun rounds for " + price
				+ " coins?", "Yes", "No", "Not enough coins");
	}

	// Rounds one purchase adds; the next level starts with 138 (machine gun) or 135 (shotgun) plus
	// all rounds bought, so 100 is about one more full load.
	static final int ZIDAN = 100;

	/** Adds ZIDAN rounds to the saved total under key, once paid. */
	static void zidan(String price, MC mc, final String key, String title, String message,
			String yes, String no, String buzu) {
		goumai(price, mc, title, message, yes, no, buzu, new Runnable() {
			public void run() {
				// Only the saved total grows. The UI constructor reads it, so the bought rounds
				// appear when the next level's UI is built.
				CunChu.setPreference(MC.mid, key, CunChu.getPreference(MC.mid, key) + ZIDAN);
			}
		});
	}

	/**
	 * Unlocks the page the shown strip rests on (X[0] = -533 * page) once paid. Page p is lock
	 * entry p-1, saved as MC.read() reads it: key "...dengji" (p 1) or "...dengji"+(p-1), value p+1.
	 */
	static void jiesuo(String price, MC mc, String title, String message, String yes, String no,
			String buzu) {
		ZhuangBei zb = mc.zhuangBei;
		final boolean[] suo;
		String key;
		int x;
		// The weapon page is chosen by these flags in this order: pistol, then machine gun,
		// otherwise shotgun.
		if (zb.shouqiang) {
			suo = zb.shouqiangsuo;
			key = "shouqiangdengji";
			x = zb.shouqiangX[0];
		} else if (zb.jiqiang) {
			suo = zb.jiqiangsuo;
			key = "jiqiangdengji";
			x = zb.jiqiangX[0];
		} else {
			suo = zb.sandansuo;
			key = "sandandengji";
			x = zb.sandanX[0];
		}
		// For example, jiqiangX[0] of -1066 gives page 2, so k is 1. The unlock then sets
		// jiqiangsuo[1] and saves "jiqiangdengji1" with the value 3. Page 1 gives k 0, which uses
		// the bare key and the value 2.
		final int k = -x / 533 - 1;
		final String dengji = k == 0 ? key : key + k;
		goumai(price, mc, title, message, yes, no, buzu, new Runnable() {
			public void run() {
				// suo is the live lock array of ZhuangBei, so the click marks the gun open at once
				// without a reload.
				suo[k] = true;
				Music.player(Music.jiesuo);
				CunChu.setPreference(MC.mid, dengji, k + 2);
			}
		});
	}

	/**
	 * The buying dialog: yes with enough coins takes price from them, runs mai and saves the coins;
	 * yes without enough changes nothing and says so; no changes nothing.
	 */
	static void goumai(final String price, final MC mc, String title, String message, String yes,
			String no, final String buzu, final Runnable mai) {
		new AlertDialog.Builder(MC.mid).setTitle(title).setMessage(message)
				.setPositiveButton(yes, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// The price is parsed at click time, and a non-numeric string throws
						// NumberFormatException here.
						int qian = Integer.parseInt(price);
						if (mc.zhuangBei.jinqian >= qian) {
							mc.zhuangBei.jinqian -= qian;
							// The effect runs before the coin save, so both are stored in the same
							// click.
							mai.run();
							CunChu.setPreference(MC.mid, "jinbiShu", mc.zhuangBei.jinqian);
						} else {
							Music.player(Music.zidannull);
							Toast.makeText(MC.mid, buzu, Toast.LENGTH_SHORT).show();
						}
					}
				}).setNegativeButton(no, null).show();
	}
}
