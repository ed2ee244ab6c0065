/*
 * Runs an equipment shop screen with three weapon categories (pistol, machine gun and shotgun),
 * each a horizontal strip of five full-width pages, plus a grenade tab. The touch handlers record
 * a drag offset from MC.x or set an arrow flag. Each upDate call then animates that offset or flag
 * until the strip settles on a page, updating the category's page index and X positions. render
 * draws the strip and its equip, lock, price and buy-ammo overlays, then the tabs, arrows, back
 * button and money, all from those same fields. The page in view is read from the category's X[0],
 * and the hard-coded positions treat pages as 533 pixels apart, so page k shows when X[0] is
 * -533*k.
 */
package com.game.FanKongShenQiangShou;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

// 装备画面设计
public class ZhuangBei {
	// 机枪价格
	public static final int jiqiangqian = 2500;
	/**
	 * Prices for machine-gun pages 1 to 4. render draws the same values as literals, and the equip
	 * handler passes them as strings (6000 for page 3, for example), so changing a price means
	 * changing all three places.
	 */
	public static final int jiqiangqian1 = 3500;
	public static final int jiqiangqian2 = 5000;
	public static final int jiqiangqian3 = 6000;
	public static final int jiqiangqian4 = 7000;
	// 散弹枪价格
	public static final int sandanqian = 2500;
	/**
	 * Prices for shotgun pages 1 to 4. They are repeated as literals in render's price row and as
	 * strings in the equip handler's locked-page branch.
	 */
	public static final int sandanqian1 = 3500;
	public static final int sandanqian2 = 5000;
	public static final int sandanqian3 = 6500;
	public static final int sandanqian4 = 7500;
	// 手枪价格
	public static final int shouqiangqian = 1500;
	/**
	 * Prices for pistol pages 1 to 4. Page 0's 1500 is also drawn on the first page, although page
	 * 0 has no lock flag and always equips.
	 */
	public static final int shouqiangqian1 = 2000;
	public static final int shouqiangqian2 = 3000;
	public static final int shouqiangqian3 = 4500;
	public static final int shouqiangqian4 = 6000;

	/**
	 * Unselected tab images, indexed pistol, machine gun, shotgun, grenade. dianjiBitmaps at the
	 * same index holds the selected image for that tab.
	 */
	public Bitmap[] weidianBitmaps = new Bitmap[4];
	public Bitmap[] dianjiBitmaps = new Bitmap[4];
	/**
	 * One full-width page image per weapon, five per category. Index k is page k, and the width of
	 * each image sets the page spacing the constructor stores in the X arrays.
	 */
	public Bitmap[] shouqiangBitmaps = new Bitmap[5];
	public Bitmap[] jiqiangBitmaps = new Bitmap[5];
	public Bitmap[] sandanBitmaps = new Bitmap[5];
	/**
	 * Player money shown in the bottom bar. render draws the number only for values from 0 to
	 * 999999.
	 */
	public int jinqian = 1000;
	/**
	 * Left edge of each pistol page. The constructor sets X[k] = width*k, and every later change
	 * shifts all five entries by the same amount, so the spacing is kept. With 533-pixel pages,
	 * page 2 is in view when X[0] is -1066.
	 */
	public int[] shouqiangX = new int[5];
	/**
	 * Machine-gun page positions, kept the same way as shouqiangX but moved only while the
	 * machine-gun tab is active.
	 */
	public int[] jiqiangX = new int[5];
	/**
	 * Shotgun page positions, moved only while the shotgun tab is active.
	 */
	public int[] sandanX = new int[5];
	/**
	 * Pistol page index, 0 to 4. upDate changes it together with shouqiangX whenever a drag or an
	 * arrow slide completes, so the index and X[0] = -533*index stay in step.
	 */
	public int paze_shop;
	/**
	 * Machine-gun page index. It is read by upDate's settling and slide switches; the touch and
	 * render code read jiqiangX[0] instead.
	 */
	public int paze_shopJiQiang;
	/**
	 * Shotgun page index, kept in step with sandanX by upDate.
	 */
	public int paze_shopSanDan;
	// 返回按钮
	public Bitmap[] backBitmap = new Bitmap[2];
	// 手枪的判断
	boolean shouqiang = true;
	// 机枪的判断
	boolean jiqiang;
	// 散弹枪的判断
	boolean sandan;
	// 手雷的判断
	boolean shoulei;
	// 右移
	boolean right = false;
	// 左移
	boolean left = false;
	// 散弹枪伤害
	int sandansha = 1;
	// 机枪的伤害
	int jiqiangsha = 1;
	// 手枪的伤害
	int shouqiangsha = 1;
	// 手枪枪械是否解锁
	boolean[] shouqiangsuo = new boolean[4];
	// 机枪枪械是否解锁
	boolean[] jiqiangsuo = new boolean[4];
	// 散弹枪枪械是否解锁
	boolean[] sandansuo = new boolean[4];
	// 按下时的X坐标
	int deltaX;
	// 拖动
	boolean deltaData;
	// 差值
	int delta_Width;
	/**
	 * Drag offset for the machine-gun strip. The three offsets are separate, so a drag only moves
	 * the strip of the tab that is active.
	 */
	int delta_JiQiangWidth;
	/**
	 * Drag offset for the shotgun strip, written by onTouchEventMove and settled by upDate.
	 */
	int delta_SanDanWidth;

	// 图片
	public Bitmap suoBitmap = Tools.createBitmapByStreamPng("suo", "ZhuangBei/");
	/**
	 * These field images load only from ZhuangBei/. Unlike the text-bearing images in the
	 * constructor, they have no English folder variant.
	 */
	public Bitmap goumaiBitmap = Tools.createBitmapByStreamPng("goumaishoulei",
			"ZhuangBei/");
	// 未解锁
	Bitmap weijiesuoBitmap;
	// 已装备
	Bitmap yizhuangbeiBitmap;
	// 装备
	Bitmap zhuangbeiBitmap;
	// 手雷画面
	public Bitmap shouleiBitmap;
	// 购买子弹
	public Bitmap maizidanBitmap;
	// 数字
	public Bitmap numberBitmap;
	// 选择枪框
	Bitmap kuangBitmap = Tools.createBitmapByStreamPng("xuanqiangkuang",
			"ZhuangBei/");
	// 选择枪底
	Bitmap diBitmap = Tools
			.createBitmapByStreamPng("xuangqiangdi", "ZhuangBei/");

	// 金钱
	public Bitmap jinqianBitmap = Tools.createBitmapByStreamPng("jinqian",
			"ZhuangBei/");
	// 箭头
	public Bitmap jiantouBitmap;

	// 构造函数
	public ZhuangBei() {
		// 返回按钮
		if (MC.mid.China) {
			// Each text-bearing image loads from ZhuangBei/ when MC.mid.China is set, or from
			// ZhuangBeiEnglish/ when only MC.mid.English is set. If neither flag is set, the field
			// stays null.
			backBitmap[0] = Tools.createBitmapByStreamPng("back0",
					"ZhuangBei/");
			backBitmap[1] = Tools.createBitmapByStreamPng("back1",
					"ZhuangBei/");
		} else if (MC.mid.English) {
			backBitmap[0] = Tools.createBitmapByStreamPng("back0",
					"ZhuangBeiEnglish/");
			backBitmap[1] = Tools.createBitmapByStreamPng("back1",
					"ZhuangBeiEnglish/");
		}
		// 未解锁
		if (MC.mid.China) {
			weijiesuoBitmap = Tools.createBitmapByStreamPng("weijiesuo",
					"ZhuangBei/");
		} else if (MC.mid.English) {
			weijiesuoBitmap = Tools.createBitmapByStreamPng("weijiesuo",
					"ZhuangBeiEnglish/");
		}
		// 已装备
		if (MC.mid.China) {
			yizhuangbeiBitmap = Tools.createBitmapByStreamPng("yizhuangbei",
					"ZhuangBei/");
		} else if (MC.mid.English) {
			yizhuangbeiBitmap = Tools.createBitmapByStreamPng("yizhuangbei",
					"ZhuangBeiEnglish/");
		}
		// 装备
		if (MC.mid.China) {
			zhuangbeiBitmap = Tools.createBitmapByStreamPng("zhuangbei",
					"ZhuangBei/");
		} else if (MC.mid.English) {
			zhuangbeiBitmap = Tools.createBitmapByStreamPng("zhuangbei",
					"ZhuangBeiEnglish/");
		}
		// 手枪图片
		for (int i = 0; i < shouqiangBitmaps.length; i++) {
			if (MC.mid.China) {
				// File names are built from the loop index (shouqiang0 to shouqiang4), one image
				// per page.
				shouqiangBitmaps[i] = Tools.createBitmapByStreamPng("shouqiang"
						+ i, "ZhuangBei/");
			} else if (MC.mid.English) {
				shouqiangBitmaps[i] = Tools.createBitmapByStreamPng("shouqiang"
						+ i, "ZhuangBeiEnglish/");
			}
		}
		// 机枪图片
		for (int i = 0; i < jiqiangBitmaps.length; i++) {
			if (MC.mid.China) {
				// Machine-gun pages jiqiang0 to jiqiang4, loaded in the same language-dependent
				// way as the pistol pages.
				jiqiangBitmaps[i] = Tools.createBitmapByStreamPng("jiqiang" + i,
						"ZhuangBei/");
			} else if (MC.mid.English) {
				jiqiangBitmaps[i] = Tools.createBitmapByStreamPng("jiqiang" + i,
						"ZhuangBeiEnglish/");
			}
		}
		// 散弹枪图片
		for (int i = 0; i < sandanBitmaps.length; i++) {
			if (MC.mid.China) {
				// Shotgun pages sandan0 to sandan4.
				sandanBitmaps[i] = Tools.createBitmapByStreamPng("sandan" + i,
						"ZhuangBei/");
			} else if (MC.mid.English) {
				sandanBitmaps[i] = Tools.createBitmapByStreamPng("sandan" + i,
						"ZhuangBeiEnglish/");
			}
		}
		// 手雷
		if (MC.mid.China) {
			shouleiBitmap = Tools.createBitmapByStreamPng("shoulei",
					"ZhuangBei/");
		} else if (MC.mid.English) {
			shouleiBitmap = Tools.createBitmapByStreamPng("shoulei",
					"ZhuangBeiEnglish/");
		}
		// 购买子弹
		if (MC.mid.China) {
			// The Chinese buy-ammo image loads through createBitmapByStream, while the English one
			// loads through createBitmapByStreamPng.
			maizidanBitmap = Tools.createBitmapByStream("maizidan", "ZhuangBei/");
		} else if (MC.mid.English) {
			maizidanBitmap = Tools.createBitmapByStreamPng("maizidan",
					"ZhuangBeiEnglish/");
		}
		// 数字
		numberBitmap = Tools.createBitmapByStreamPng("shuzi", "ZhuangBei/");
		// 未点击
		weidianBitmaps[0] = Tools.createBitmapByStreamPng("weidianshouqiang",
				"ZhuangBei/");
		// Unselected tab images. Their draw positions in render line up with the tab boxes in
		// onTouchEventDown: for example, the pistol tab is drawn at (242, 284) and tapped inside x
		// 240–280, y 284–320.
		weidianBitmaps[1] = Tools.createBitmapByStreamPng("weidianjiqiang",
				"ZhuangBei/");
		weidianBitmaps[2] = Tools.createBitmapByStreamPng("weidiansandan",
				"ZhuangBei/");
		weidianBitmaps[3] = Tools.createBitmapByStreamPng("weidianshoulei",
				"ZhuangBei/");
		// 点击后
		dianjiBitmaps[0] = Tools.createBitmapByStreamPng("dianjishouqiang",
				"ZhuangBei/");
		// Selected tab images. render draws them slightly offset from the unselected ones, for
		// example the pistol at (223, 277) instead of (242, 284).
		dianjiBitmaps[1] = Tools.createBitmapByStreamPng("dianjijiqiang",
				"ZhuangBei/");
		dianjiBitmaps[2] = Tools.createBitmapByStreamPng("dianjisandan",
				"ZhuangBei/");
		dianjiBitmaps[3] = Tools.createBitmapByStreamPng("dianjishoulei",
				"ZhuangBei/");
		// 箭头
		jiantouBitmap = Tools
				.createBitmapByStreamPng("jiantou", "ZhuangBei/");
		// 手枪X坐标
		for (int i = 0; i < 5; i++) {
			// Lays the pages out end to end. With 533-pixel images this gives 0, 533, 1066, 1599,
			// 2132, the spacing that render's offsets and upDate's snap targets are written
			// against. The loop reads the page bitmaps, so one of the language flags must be set
			// before construction.
			shouqiangX[i] = shouqiangBitmaps[i].getWidth() * i;
		}
		// 机枪X坐标
		for (int i = 0; i < jiqiangX.length; i++) {
			// Machine-gun pages laid out the same way from their own image widths.
			jiqiangX[i] = jiqiangBitmaps[i].getWidth() * i;
		}
		// 散弹枪的X坐标
		for (int i = 0; i < sandanX.length; i++) {
			// Shotgun pages laid out the same way.
			sandanX[i] = sandanBitmaps[i].getWidth() * i;
		}
	}

	// 各枪械是否已装备，默认装备第一把
	boolean[] shouqiangzhuangbei = { true, false, false, false, false };
	/**
	 * Every equip branch in onTouchEventDown sets one index true and the other four false, so each
	 * category has at most one equipped page. Page 0 starts equipped.
	 */
	boolean[] jiqiangzhuangbei = { true, false, false, false, false };
	boolean[] sandanzhuangbei = { true, false, false, false, false };

	/**
	 * Draws the screen back to front: background and frames, the active category's pages and
	 * overlays, the tabs, the selection frame, the arrows, the back button and the money. Every
	 * overlay position in a category is X[0] + offset plus a multiple of 533. That way the
	 * buttons, locks and prices slide with the pages during a drag or an arrow slide.
	 */
	public void render(Canvas canvas, Paint paint, MC mc) {
		// 背景
		mc.fucBG.onDraw(canvas, paint);
		// 上边框
		canvas.drawBitmap(mc.kuang[0], 0, 0, paint);
		// 下边框
		canvas.drawBitmap(mc.kuang[1], 0, 279, paint);
		// 选择枪底
		canvas.drawBitmap(diBitmap, 223, 280, paint);
		// 判断手枪
		if (shouqiang) {
			// Only the active tab uses its selected image; each inactive tab falls to its else
			// branch and draws the unselected image.
			canvas.drawBitmap(dianjiBitmaps[0], 223, 277, paint);
			// 各种枪界面
			for (int i = 0; i < 5; i++) {
				// Each page adds the live drag offset, so during a drag the strip follows the
				// finger until upDate either completes the page turn or springs the strip back.
				canvas.drawBitmap(shouqiangBitmaps[i],
						shouqiangX[i] + delta_Width, 0, paint);
			}

			// 装备枪界面
			if (shouqiangzhuangbei[0]) {
				// The equip button sits 22 pixels into the page at y 226. When that page is in
				// view, this is the area covered by the equip tap box (x 20–90, y 226–260).
				canvas.drawBitmap(yizhuangbeiBitmap, shouqiangX[0] + 22
						+ delta_Width, 226, paint);
			} else {
				canvas.drawBitmap(zhuangbeiBitmap, shouqiangX[0] + 22
						+ delta_Width, 226, paint);
			}
			if (shouqiangzhuangbei[1]) {
				// Pages 1 to 4 use X[0] plus 533, 1066, 1599 or 2132 instead of their own X
				// entries; with 533-pixel pages these are the same positions.
				canvas.drawBitmap(yizhuangbeiBitmap, shouqiangX[0] + 22 + 533
						+ delta_Width, 226, paint);
			} else {
				canvas.drawBitmap(zhuangbeiBitmap, shouqiangX[0] + 22 + 533
						+ delta_Width, 226, paint);
			}

			if (shouqiangzhuangbei[2]) {
				canvas.drawBitmap(yizhuangbeiBitmap, shouqiangX[0] + 22 + 1066
						+ delta_Width, 226, paint);
			} else {
				canvas.drawBitmap(zhuangbeiBitmap, shouqiangX[0] + 22 + 1066
						+ delta_Width, 226, paint);
			}
			if (shouqiangzhuangbei[3]) {
				canvas.drawBitmap(yizhuangbeiBitmap, shouqiangX[0] + 22 + 1599
						+ delta_Width, 226, paint);
			} else {
				canvas.drawBitmap(zhuangbeiBitmap, shouqiangX[0] + 22 + 1599
						+ delta_Width, 226, paint);
			}
			if (shouqiangzhuangbei[4]) {
				canvas.drawBitmap(yizhuangbeiBitmap, shouqiangX[0] + 22 + 2132
						+ delta_Width, 226, paint);
			} else {
				canvas.drawBitmap(zhuangbeiBitmap, shouqiangX[0] + 22 + 2132
						+ delta_Width, 226, paint);
			}

			// 枪械锁
			if (!shouqiangsuo[0]) {
				// shouqiangsuo[k] belongs to page k+1, since page 0 has no lock flag. The
				// not-unlocked image is drawn after the equip button, so it covers that button on
				// a locked page.
				canvas.drawBitmap(suoBitmap, shouqiangX[0] + 533 + delta_Width,
						0, paint);
				canvas.drawBitmap(weijiesuoBitmap, shouqiangX[0] + 22 + 533
						+ delta_Width, 226, paint);
			}
			if (!shouqiangsuo[1]) {
				canvas.drawBitmap(suoBitmap, shouqiangX[0] + 1066 + delta_Width,
						0, paint);
				canvas.drawBitmap(weijiesuoBitmap, shouqiangX[0] + 22 + 1066
						+ delta_Width, 226, paint);
			}

			if (!shouqiangsuo[2]) {
				canvas.drawBitmap(suoBitmap, shouqiangX[0] + 1599 + delta_Width,
						0, paint);
				canvas.drawBitmap(weijiesuoBitmap, shouqiangX[0] + 22 + 1599
						+ delta_Width, 226, paint);
			}
			if (!shouqiangsuo[3]) {
				canvas.drawBitmap(suoBitmap, shouqiangX[0] + 2132 + delta_Width,
						0, paint);
				canvas.drawBitmap(weijiesuoBitmap, shouqiangX[0] + 22 + 2132
						+ delta_Width, 226, paint);
			}

			// 手枪的各个金钱数
			Tools.DrawNumImage(canvas, numberBitmap, 1500, shouqiangX[0] + 410
					+ delta_Width, 205, 4, 12, 16);

			// Prices are drawn 410 pixels into each page at y 205 with digit count 4, since every
			// price here has four digits.
			Tools.DrawNumImage(canvas, numberBitmap, 2000, shouqiangX[0] + 533
					+ 410 + delta_Width, 205, 4, 12, 16);

			Tools.DrawNumImage(canvas, numberBitmap, 3000, shouqiangX[0] + 1066
					+ 410 + delta_Width, 205, 4, 12, 16);
			Tools.DrawNumImage(canvas, numberBitmap, 4500, shouqiangX[0] + 1599
					+ 410 + delta_Width, 205, 4, 12, 16);
			Tools.DrawNumImage(canvas, numberBitmap, 6000, shouqiangX[0] + 2132
					+ 410 + delta_Width, 205, 4, 12, 16);
		} else {
			// Unselected pistol tab, drawn where the pistol tap box begins.
			canvas.drawBitmap(weidianBitmaps[0], 242, 284, paint);
		}

		// 判断机枪
		if (jiqiang) {
			// 点击
			canvas.drawBitmap(dianjiBitmaps[1], 283, 279, paint);
			// 各种枪界面
			for (int i = 0; i < jiqiangBitmaps.length; i++) {
				// Machine-gun pages move with their own offset, so a pistol drag never shifts
				// them.
				canvas.drawBitmap(jiqiangBitmaps[i], jiqiangX[i]
						+ delta_JiQiangWidth, 0, paint);
			}
			// 装备枪界面
			if (jiqiangzhuangbei[0]) {
				// On the equipped machine-gun or shotgun page, the buy-ammo image is also drawn at
				// +115, over the buy-ammo tap box (x 115–190, y 226–260). Pistol pages have no
				// such image.
				canvas.drawBitmap(yizhuangbeiBitmap, jiqiangX[0] + 22
						+ delta_JiQiangWidth, 226, paint);
				canvas.drawBitmap(maizidanBitmap, jiqiangX[0] + 115
						+ delta_JiQiangWidth, 226, paint);
			} else {
				canvas.drawBitmap(zhuangbeiBitmap, jiqiangX[0] + 22
						+ delta_JiQiangWidth, 226, paint);
			}
			if (jiqiangzhuangbei[1]) {
				canvas.drawBitmap(yizhuangbeiBitmap, jiqiangX[0] + 22
						+ delta_JiQiangWidth + 533, 226, paint);
				canvas.drawBitmap(maizidanBitmap, jiqiangX[0] + 115
						+ delta_JiQiangWidth + 533, 226, paint);
			} else {
				canvas.drawBitmap(zhuangbeiBitmap, jiqiangX[0] + 22
						+ delta_JiQiangWidth + 533, 226, paint);
			}
			if (jiqiangzhuangbei[2]) {
				canvas.drawBitmap(yizhuangbeiBitmap, jiqiangX[0] + 22
						+ delta_JiQiangWidth + 1066, 226, paint);
				canvas.drawBitmap(maizidanBitmap, jiqiangX[0] + 115
						+ delta_JiQiangWidth + 1066, 226, paint);
			} else {
				canvas.drawBitmap(zhuangbeiBitmap, jiqiangX[0] + 22
						+ delta_JiQiangWidth + 1066, 226, paint);
			}
			if (jiqiangzhuangbei[3]) {
				canvas.drawBitmap(yizhuangbeiBitmap, jiqiangX[0] + 22
						+ delta_JiQiangWidth + 1599, 226, paint);
				canvas.drawBitmap(maizidanBitmap, jiqiangX[0] + 115
						+ delta_JiQiangWidth + 1599, 226, paint);
			} else {
				canvas.drawBitmap(zhuangbeiBitmap, jiqiangX[0] + 22
						+ delta_JiQiangWidth + 1599, 226, paint);
			}

			if (jiqiangzhuangbei[4]) {
				canvas.drawBitmap(yizhuangbeiBitmap, jiqiangX[0] + 22
						+ delta_JiQiangWidth + 2132, 226, paint);
				canvas.drawBitmap(maizidanBitmap, jiqiangX[0] + 115
						+ delta_JiQiangWidth + 2132, 226, paint);
			} else {
				canvas.drawBitmap(zhuangbeiBitmap, jiqiangX[0] + 22
						+ delta_JiQiangWidth + 2132, 226, paint);
			}
			// 枪械锁
			if (!jiqiangsuo[0]) {
				// Same lock layout as the pistol strip: jiqiangsuo[k] marks page k+1.
				canvas.drawBitmap(suoBitmap,
						jiqiangX[0] + delta_JiQiangWidth + 533, 0, paint);
				canvas.drawBitmap(weijiesuoBitmap, jiqiangX[0] + 22
						+ delta_JiQiangWidth + 533, 226, paint);
			}
			if (!jiqiangsuo[1]) {
				canvas.drawBitmap(suoBitmap,
						jiqiangX[0] + delta_JiQiangWidth + 1066, 0, paint);
				canvas.drawBitmap(weijiesuoBitmap, jiqiangX[0] + 22
						+ delta_JiQiangWidth + 1066, 226, paint);
			}

			if (!jiqiangsuo[2]) {
				canvas.drawBitmap(suoBitmap,
						jiqiangX[0] + delta_JiQiangWidth + 1599, 0, paint);
				canvas.drawBitmap(weijiesuoBitmap, jiqiangX[0] + 22
						+ delta_JiQiangWidth + 1599, 226, paint);
			}
			if (!jiqiangsuo[3]) {
				canvas.drawBitmap(suoBitmap,
						jiqiangX[0] + delta_JiQiangWidth + 2132, 0, paint);
				canvas.drawBitmap(weijiesuoBitmap, jiqiangX[0] + 22
						+ delta_JiQiangWidth + 2132, 226, paint);
			}
			// Prices 2500 to 7000, the same values as the jiqiangqian constants.
			Tools.DrawNumImage(canvas, numberBitmap, 2500, jiqiangX[0] + 410
					+ delta_JiQiangWidth, 205, 4, 12, 16);
			Tools.DrawNumImage(canvas, numberBitmap, 3500, jiqiangX[0] + 533
					+ 410 + delta_JiQiangWidth, 205, 4, 12, 16);
			Tools.DrawNumImage(canvas, numberBitmap, 5000, jiqiangX[0] + 1066
					+ 410 + delta_JiQiangWidth, 205, 4, 12, 16);
			Tools.DrawNumImage(canvas, numberBitmap, 6000, jiqiangX[0] + 1599
					+ 410 + delta_JiQiangWidth, 205, 4, 12, 16);
			Tools.DrawNumImage(canvas, numberBitmap, 7000, jiqiangX[0] + 2132
					+ 410 + delta_JiQiangWidth, 205, 4, 12, 16);
		} else {
			// Unselected machine-gun tab at (301, 283), matching its tap box.
			canvas.drawBitmap(weidianBitmaps[1], 301, 283, paint);
		}

		// 判断散弹枪
		if (sandan) {
			canvas.drawBitmap(dianjiBitmaps[2], 352, 279, paint);
			// 各种枪界面
			for (int i = 0; i < sandanBitmaps.length; i++) {
				// Shotgun pages move with delta_SanDanWidth.
				canvas.drawBitmap(sandanBitmaps[i], sandanX[i]
						+ delta_SanDanWidth, 0, paint);
			}

			// 装备枪界面
			if (sandanzhuangbei[0]) {
				// The equipped shotgun page gets both the equipped image and the buy-ammo image;
				// the others get the equip image only.
				canvas.drawBitmap(yizhuangbeiBitmap, sandanX[0] + 22
						+ delta_SanDanWidth, 226, paint);
				canvas.drawBitmap(maizidanBitmap, sandanX[0] + 115
						+ delta_SanDanWidth, 226, paint);
			} else {
				canvas.drawBitmap(zhuangbeiBitmap, sandanX[0] + 22
						+ delta_SanDanWidth, 226, paint);
			}
			if (sandanzhuangbei[1]) {
				canvas.drawBitmap(yizhuangbeiBitmap, sandanX[0] + 22
						+ delta_SanDanWidth + 533, 226, paint);
				canvas.drawBitmap(maizidanBitmap, sandanX[0] + 115
						+ delta_SanDanWidth + 533, 226, paint);
			} else {
				canvas.drawBitmap(zhuangbeiBitmap, sandanX[0] + 22
						+ delta_SanDanWidth + 533, 226, paint);
			}
			if (sandanzhuangbei[2]) {
				canvas.drawBitmap(yizhuangbeiBitmap, sandanX[0] + 22
						+ delta_SanDanWidth + 1066, 226, paint);
				canvas.drawBitmap(maizidanBitmap, sandanX[0] + 115
						+ delta_SanDanWidth + 1066, 226, paint);
			} else {
				canvas.drawBitmap(zhuangbeiBitmap, sandanX[0] + 22
						+ delta_SanDanWidth + 1066, 226, paint);
			}
			if (sandanzhuangbei[3]) {
				canvas.drawBitmap(yizhuangbeiBitmap, sandanX[0] + 22
						+ delta_SanDanWidth + 1599, 226, paint);
				canvas.drawBitmap(maizidanBitmap, sandanX[0] + 115
						+ delta_SanDanWidth + 1599, 226, paint);
			} else {
				canvas.drawBitmap(zhuangbeiBitmap, sandanX[0] + 22
						+ delta_SanDanWidth + 1599, 226, paint);
			}

			if (sandanzhuangbei[4]) {
				canvas.drawBitmap(yizhuangbeiBitmap, sandanX[0] + 22
						+ delta_SanDanWidth + 2132, 226, paint);
				canvas.drawBitmap(maizidanBitmap, sandanX[0] + 115
						+ delta_SanDanWidth + 2132, 226, paint);
			} else {
				canvas.drawBitmap(zhuangbeiBitmap, sandanX[0] + 22
						+ delta_SanDanWidth + 2132, 226, paint);
			}
			// 枪械锁
			if (!sandansuo[0]) {
				// Shotgun lock images are drawn at y 20, while the other two categories draw
				// theirs at y 0.
				canvas.drawBitmap(suoBitmap,
						sandanX[0] + delta_SanDanWidth + 533, 20, paint);
				canvas.drawBitmap(weijiesuoBitmap, sandanX[0] + 22
						+ delta_SanDanWidth + 533, 226, paint);
			}
			if (!sandansuo[1]) {
				canvas.drawBitmap(suoBitmap,
						sandanX[0] + delta_SanDanWidth + 1066, 20, paint);
				canvas.drawBitmap(weijiesuoBitmap, sandanX[0] + 22
						+ delta_SanDanWidth + 1066, 226, paint);
			}

			if (!sandansuo[2]) {
				canvas.drawBitmap(suoBitmap,
						sandanX[0] + delta_SanDanWidth + 1599, 20, paint);
				canvas.drawBitmap(weijiesuoBitmap, sandanX[0] + 22
						+ delta_SanDanWidth + 1599, 226, paint);
			}
			if (!sandansuo[3]) {
				canvas.drawBitmap(suoBitmap,
						sandanX[0] + delta_SanDanWidth + 2132, 20, paint);
				canvas.drawBitmap(weijiesuoBitmap, sandanX[0] + 22
						+ delta_SanDanWidth + 2132, 226, paint);
			}
			// 枪的金钱数
			Tools.DrawNumImage(canvas, numberBitmap, 2500, sandanX[0] + 410
					+ delta_SanDanWidth, 205, 4, 12, 16);

			// Prices 2500 to 7500, the same values as the sandanqian constants.
			Tools.DrawNumImage(canvas, numberBitmap, 3500, sandanX[0] + 533 + 410
					+ delta_SanDanWidth, 205, 4, 12, 16);
			Tools.DrawNumImage(canvas, numberBitmap, 5000, sandanX[0] + 1066
					+ 410 + delta_SanDanWidth, 205, 4, 12, 16);
			Tools.DrawNumImage(canvas, numberBitmap, 6500, sandanX[0] + 1599
					+ 410 + delta_SanDanWidth, 205, 4, 12, 16);
			Tools.DrawNumImage(canvas, numberBitmap, 7500, sandanX[0] + 2132
					+ 410 + delta_SanDanWidth, 205, 4, 12, 16);
		} else {
			// Unselected shotgun tab at (371, 287), matching its tap box.
			canvas.drawBitmap(weidianBitmaps[2], 371, 287, paint);
		}

		// 判断手雷
		if (!shoulei) {
			// Selecting the grenade tab clears the three weapon flags. So when shouleiBitmap is
			// drawn at the origin, no weapon strip has been drawn beneath it.
			canvas.drawBitmap(weidianBitmaps[3], 438, 282, paint);
		} else {
			canvas.drawBitmap(dianjiBitmaps[3], 428, 279, paint);
			// The grenade image is drawn before the selection frame and is followed by no arrows,
			// since the arrow block needs the grenade flag to be false.
			canvas.drawBitmap(shouleiBitmap, 0, 0, paint);
		}
		// 选择枪框
		canvas.drawBitmap(kuangBitmap, 196, 274, paint);
		// 判断手雷和枪
		if (!shoulei) {
			// 判断箭头显示
			if (shouqiang) {
				// The right arrow is hidden only when the pistol strip sits at -2132 (the last
				// page) or at -2665. At every other position, including during a slide, it is
				// drawn at (502, 141), inside the right-arrow tap box.
				if (shouqiangX[0] == -2132 || shouqiangX[0] == -2665) {
				} else {
					canvas.drawBitmap(jiantouBitmap, 502, 141, paint);
				}
				// The left arrow appears once the strip has moved at least 266 pixels left, about
				// half of a 533-pixel page. It therefore shows on pages 1 to 4 and partway through
				// a slide off page 0.
				if (shouqiangX[0] <= -266) {
					Tools.paintMBitmap(canvas, jiantouBitmap, 26, 141, paint);
				}
			}

			if (jiqiang) {
				// For the machine gun, only the last-page position -2132 hides the right arrow.
				if (jiqiangX[0] == -2132) {
				} else {
					canvas.drawBitmap(jiantouBitmap, 502, 141, paint);
				}
				if (jiqiangX[0] <= -266) {
					Tools.paintMBitmap(canvas, jiantouBitmap, 26, 141, paint);
				}
			}
			if (sandan) {
				// Shotgun arrows follow the same thresholds as the machine gun.
				if (sandanX[0] == -2132) {
				} else {
					canvas.drawBitmap(jiantouBitmap, 502, 141, paint);
				}
				if (sandanX[0] <= -266) {
					Tools.paintMBitmap(canvas, jiantouBitmap, 26, 141, paint);
				}
			}
		}
		// 判断返回按钮
		if (!back) {
			// back is set by the back tap in onTouchEventDown, which switches to another screen in
			// the same call. Within this class back is only ever set to true.
			canvas.drawBitmap(backBitmap[0], 20, 285, paint);
		} else {
			canvas.drawBitmap(backBitmap[1], 20, 285, paint);
		}
		// 金钱
		canvas.drawBitmap(jinqianBitmap, 90, 290, paint);
		// 金钱数
		if (jinqian >= 0 && jinqian < 10) {
			// The digit count for DrawNumImage is chosen from the value's range. For example, the
			// starting 1000 falls in 1000–9999 and is drawn with 4 digits. A negative amount, or
			// one of 1000000 or more, matches no branch and no number is drawn.
			Tools.DrawNumImage(canvas, numberBitmap, jinqian, 95, 290, 1, 12,
					16);
		} else if (jinqian >= 10 && jinqian <= 99) {
			Tools.DrawNumImage(canvas, numberBitmap, jinqian, 95, 290, 2, 12,
					16);
		} else if (jinqian >= 100 && jinqian <= 999) {
			Tools.DrawNumImage(canvas, numberBitmap, jinqian, 95, 290, 3, 12,
					16);
		} else if (jinqian >= 1000 && jinqian <= 9999) {
			Tools.DrawNumImage(canvas, numberBitmap, jinqian, 95, 290, 4, 12,
					16);
		} else if (jinqian >= 10000 && jinqian <= 99999) {
			Tools.DrawNumImage(canvas, numberBitmap, jinqian, 95, 290, 5, 12,
					16);
		} else if (jinqian >= 100000 && jinqian <= 999999) {
			Tools.DrawNumImage(canvas, numberBitmap, jinqian, 95, 290, 6, 12,
					16);
		}

	}

	// 返回按钮是否按下
	boolean back;
	// 下
	boolean down;
	/**
	 * Counts upDate calls while down is true. At 20 both the count and the flag are reset, so down
	 * lasts twenty ticks once something sets it.
	 */
	int downT;

	/**
	 * Advances the screen one tick: first the down timer, then, only while no finger is down, the
	 * settling of the active strip's drag offset, then any arrow slide. Settling makes two checks
	 * per strip, one for rightward offsets (toward the previous page) and one for leftward offsets
	 * (toward the next page). Each check either springs the offset back to zero at 30 per tick, or
	 * runs it out to a full page width at 50 per tick and then folds it into the X array and moves
	 * the page index.
	 */
	public void upDate(MC mc) {
		mc.fucBG.upData();
		if (down) {
			downT++;
			if (downT >= 20) {
				downT = 0;
				down = false;
			}
		}
		// 判断拖动
		if (!deltaData) {
			// 判断手枪移动
			if (shouqiang) {
				// 手枪页回弹或翻页
				if ((delta_Width > 0
						&& delta_Width <= shouqiangBitmaps[0].getWidth() / 4)
						|| (paze_shop >= shouqiangX.length - 1 && delta_Width <= 200)) {
					// 移动速度
					delta_Width -= 30;
					// Rightward spring-back. Offsets from 1 to a quarter page (133 for 533-pixel
					// images) shrink by 30 per tick. On the last page, any offset up to 200 also
					// lands here, including leftward ones, so a leftward drag there is cleared in
					// one tick. When zero is reached the loop adds 0, so positions and page stay
					// as they were.
					if (delta_Width <= 0) {
						delta_Width = 0;
						for (int i = 0; i < shouqiangX.length; i++) {
							shouqiangX[i] += delta_Width;
						}
						delta_Width = 0;
					}
				} else if (delta_Width > shouqiangBitmaps[0].getWidth() / 4
						&& paze_shop > 0) {
					// 移动速度
					delta_Width += 50;
					// Past a quarter page, with a previous page available, the offset grows by 50
					// per tick to a full page width. For example, a release at 200 runs 250, 300 …
					// 550, which is clamped to 533. All five X values then move right by that
					// width, the offset returns to 0 and the page index drops by one, which puts
					// the previous page at 0.
					if (delta_Width >= shouqiangBitmaps[0].getWidth()) {
						delta_Width = shouqiangBitmaps[0].getWidth();
						for (int i = 0; i < shouqiangX.length; i++) {
							shouqiangX[i] += delta_Width;
						}
						delta_Width = 0;
						paze_shop--;
					}
				}

				// paze_shop <= 0 also catches rightward offsets. On the first page the block above
				// turns no page, so a rightward drag is pulled back to zero in this same tick.
				if ((delta_Width < 0 && delta_Width >= -shouqiangBitmaps[0]
						.getWidth() / 4)
						|| (paze_shop <= 0 && delta_Width >= -shouqiangBitmaps[0]
								.getWidth() / 4)) {
					// 移动速度
					delta_Width += 30;
					// Leftward spring-back. For example, -100 becomes -70, -40, -10, then 20,
					// which is clamped to 0 on the fourth tick.
					if (delta_Width >= 0) {
						delta_Width = 0;
						for (int i = 0; i < shouqiangX.length; i++) {
							shouqiangX[i] += delta_Width;
						}
						delta_Width = 0;
					}
				} else if (delta_Width < -shouqiangBitmaps[0].getWidth() / 4) {
					// 移动速度
					delta_Width -= 50;
					// Past a quarter page to the left, the offset shrinks by 50 per tick down to
					// minus a page width. The strip then shifts left by that width and the page
					// index rises. A release at -150 on page 0 reaches -550 on the eighth tick, is
					// clamped to -533, and leaves shouqiangX[0] at -533 with paze_shop 1.
					if (delta_Width <= -shouqiangBitmaps[0].getWidth()) {
						delta_Width = -shouqiangBitmaps[0].getWidth();
						for (int i = 0; i < shouqiangX.length; i++) {
							shouqiangX[i] += delta_Width;
						}
						delta_Width = 0;
						paze_shop++;
					}
				}

			}
			// 判断机枪移动
			if (jiqiang) {
				// 机枪页回弹或翻页
				if ((delta_JiQiangWidth > 0 && delta_JiQiangWidth <= jiqiangBitmaps[0]
						.getWidth() / 4)
						|| (paze_shopJiQiang >= jiqiangX.length - 1 && delta_JiQiangWidth <= 200)) {
					// 移动速度
					delta_JiQiangWidth -= 30;
					// The machine-gun strip settles by the same rules: 30 per tick back, 50 per
					// tick forward, a quarter-page threshold, and the 200 limit on its last page.
					if (delta_JiQiangWidth <= 0) {
						delta_JiQiangWidth = 0;
						for (int i = 0; i < jiqiangX.length; i++) {
							jiqiangX[i] += delta_JiQiangWidth;
						}
						delta_JiQiangWidth = 0;
					}
				} else if (delta_JiQiangWidth > jiqiangBitmaps[0].getWidth() / 4
						&& paze_shopJiQiang > 0) {
					// 移动速度
					delta_JiQiangWidth += 50;
					// Completing a page turn to the right moves all machine-gun pages by one width
					// and lowers paze_shopJiQiang.
					if (delta_JiQiangWidth >= jiqiangBitmaps[0].getWidth()) {
						delta_JiQiangWidth = jiqiangBitmaps[0].getWidth();
						for (int i = 0; i < jiqiangX.length; i++) {
							jiqiangX[i] += delta_JiQiangWidth;
						}
						delta_JiQiangWidth = 0;
						paze_shopJiQiang--;
					}
				}

				// Leftward check for the machine-gun strip. On its first page, a positive offset
				// also lands here and is cleared to 0 in this tick.
				if ((delta_JiQiangWidth < 0 && delta_JiQiangWidth >= -jiqiangBitmaps[0]
						.getWidth() / 4)
						|| (paze_shopJiQiang <= 0 && delta_JiQiangWidth >= -jiqiangBitmaps[0]
								.getWidth() / 4)) {
					// 移动速度
					delta_JiQiangWidth += 30;
					if (delta_JiQiangWidth >= 0) {
						delta_JiQiangWidth = 0;
						for (int i = 0; i < jiqiangX.length; i++) {
							jiqiangX[i] += delta_JiQiangWidth;
						}
						delta_JiQiangWidth = 0;
					}
				} else if (delta_JiQiangWidth < -jiqiangBitmaps[0].getWidth() / 4) {
					// 移动速度
					delta_JiQiangWidth -= 50;
					// Completing a page turn to the left moves the machine-gun pages one width
					// left and raises paze_shopJiQiang.
					if (delta_JiQiangWidth <= -jiqiangBitmaps[0].getWidth()) {
						delta_JiQiangWidth = -jiqiangBitmaps[0].getWidth();
						for (int i = 0; i < jiqiangX.length; i++) {
							jiqiangX[i] += delta_JiQiangWidth;
						}
						delta_JiQiangWidth = 0;
						paze_shopJiQiang++;
					}
				}

			}
			// 判断散弹枪移动
			if (sandan) {
				// 散弹枪页回弹或翻页
				if ((delta_SanDanWidth > 0 && delta_SanDanWidth <= sandanBitmaps[0]
						.getWidth() / 4)
						|| (paze_shopSanDan >= sandanX.length - 1 && delta_SanDanWidth <= 200)) {
					// 移动速度
					delta_SanDanWidth -= 30;
					// The shotgun strip settles by the same rules as the other two.
					if (delta_SanDanWidth <= 0) {
						delta_SanDanWidth = 0;
						for (int i = 0; i < sandanX.length; i++) {
							sandanX[i] += delta_SanDanWidth;
						}
						delta_SanDanWidth = 0;
					}
				} else if (delta_SanDanWidth > sandanBitmaps[0].getWidth() / 4
						&& paze_shopSanDan > 0) {
					// 移动速度
					delta_SanDanWidth += 50;
					if (delta_SanDanWidth >= sandanBitmaps[0].getWidth()) {
						delta_SanDanWidth = sandanBitmaps[0].getWidth();
						for (int i = 0; i < sandanX.length; i++) {
							sandanX[i] += delta_SanDanWidth;
						}
						delta_SanDanWidth = 0;
						paze_shopSanDan--;
					}
				}

				// Leftward check for the shotgun strip; on page 0 it also clears any rightward
				// offset.
				if ((delta_SanDanWidth < 0 && delta_SanDanWidth >= -sandanBitmaps[0]
						.getWidth() / 4)
						|| (paze_shopSanDan <= 0 && delta_SanDanWidth >= -sandanBitmaps[0]
								.getWidth() / 4)) {
					// 移动速度
					delta_SanDanWidth += 30;
					if (delta_SanDanWidth >= 0) {
						delta_SanDanWidth = 0;
						for (int i = 0; i < sandanX.length; i++) {
							sandanX[i] += delta_SanDanWidth;
						}
						delta_SanDanWidth = 0;
					}
				} else if (delta_SanDanWidth < -sandanBitmaps[0].getWidth() / 4) {
					// 移动速度
					delta_SanDanWidth -= 50;
					// Completing a page turn to the left moves the shotgun pages one width left
					// and raises paze_shopSanDan.
					if (delta_SanDanWidth <= -sandanBitmaps[0].getWidth()) {
						delta_SanDanWidth = -sandanBitmaps[0].getWidth();
						for (int i = 0; i < sandanX.length; i++) {
							sandanX[i] += delta_SanDanWidth;
						}
						delta_SanDanWidth = 0;
						paze_shopSanDan++;
					}
				}

			}

		}

		// 判断向左移动
		if (left) {

			// A left-arrow slide moves the strip right 40 pixels per tick until it lands on the
			// previous page, then sets the page index and clears left. There is no case 0, so on
			// the first page a set left flag moves nothing.
			if (shouqiang) {
				// 选择枪械
				switch (paze_shop) {
				// From page 1, X[0] runs -533, -493 … -13, then 27 on the 14th tick, which is
				// clamped to 0.
				case 1:
					// 向左移动的速度
					shouqiangX[0] += 40;
					shouqiangX[1] += 40;
					shouqiangX[2] += 40;
					shouqiangX[3] += 40;
					shouqiangX[4] += 40;
					// Each entry is clamped on its own, so all five land exactly on the page-0
					// positions. The equip and buy-ammo switches in onTouchEventDown need those
					// exact values.
					if (shouqiangX[0] >= 0) {
						paze_shop = 0;
						shouqiangX[0] = 0;
						left = false;
					}
					if (shouqiangX[1] >= 533) {
						paze_shop = 0;
						shouqiangX[1] = 533;
						left = false;
					}
					if (shouqiangX[2] >= 1066) {
						paze_shop = 0;
						shouqiangX[2] = 1066;
						left = false;
					}
					if (shouqiangX[3] >= 1599) {
						paze_shop = 0;
						shouqiangX[3] = 1599;
						left = false;
					}
					if (shouqiangX[4] >= 2132) {
						paze_shop = 0;
						shouqiangX[4] = 2132;
						left = false;
					}
					break;
				// From page 2 the slide ends with X[0] at -533 and paze_shop 1.
				case 2:
					// 向左移动的速度
					shouqiangX[0] += 40;
					shouqiangX[1] += 40;
					shouqiangX[2] += 40;
					shouqiangX[3] += 40;
					shouqiangX[4] += 40;

					if (shouqiangX[0] >= -533) {
						paze_shop = 1;
						shouqiangX[0] = -533;
						left = false;
					}
					if (shouqiangX[1] >= 0) {
						paze_shop = 1;
						shouqiangX[1] = 0;
						left = false;
					}
					if (shouqiangX[2] >= 533) {
						paze_shop = 1;
						shouqiangX[2] = 533;
						left = false;
					}

					if (shouqiangX[3] >= 1066) {
						paze_shop = 1;
						shouqiangX[3] = 1066;
						left = false;
					}
					if (shouqiangX[4] >= 1599) {
						paze_shop = 1;
						shouqiangX[4] = 1599;
						left = false;
					}
					break;
				// From page 3 the slide ends with X[0] at -1066 and paze_shop 2.
				case 3:
					// 向左移动的速度
					shouqiangX[0] += 40;
					shouqiangX[1] += 40;
					shouqiangX[2] += 40;
					shouqiangX[3] += 40;
					shouqiangX[4] += 40;

					if (shouqiangX[0] >= -1066) {
						paze_shop = 2;
						shouqiangX[0] = -1066;
						left = false;
					}
					if (shouqiangX[1] >= -533) {
						paze_shop = 2;
						shouqiangX[1] = -533;
						left = false;
					}
					if (shouqiangX[2] >= 0) {
						paze_shop = 2;
						shouqiangX[2] = 0;
						left = false;
					}

					if (shouqiangX[3] >= 533) {
						paze_shop = 2;
						shouqiangX[3] = 533;
						left = false;
					}
					if (shouqiangX[4] >= 1066) {
						paze_shop = 2;
						shouqiangX[4] = 1066;
						left = false;
					}

					break;
				// From page 4 the slide ends with X[0] at -1599 and paze_shop 3.
				case 4:
					// 向左移动的速度
					shouqiangX[0] += 40;
					shouqiangX[1] += 40;
					shouqiangX[2] += 40;
					shouqiangX[3] += 40;
					shouqiangX[4] += 40;
					if (shouqiangX[0] >= -1599) {
						paze_shop = 3;
						shouqiangX[0] = -1599;
						left = false;
					}
					if (shouqiangX[1] >= -1066) {
						paze_shop = 3;
						shouqiangX[1] = -1066;
						left = false;
					}
					if (shouqiangX[2] >= -533) {
						paze_shop = 3;
						shouqiangX[2] = -533;
						left = false;
					}

					if (shouqiangX[3] >= 0) {
						paze_shop = 3;
						shouqiangX[3] = 0;
						left = false;
					}
					if (shouqiangX[4] >= 533) {
						paze_shop = 3;
						shouqiangX[4] = 533;
						left = false;
					}
					break;
				}
			}
			// Machine-gun left slides step by 40 and use the same snap targets as the pistol.
			if (jiqiang) {
				// 选择枪械
				switch (paze_shopJiQiang) {
				case 1:
					// 向左移动的速度
					jiqiangX[0] += 40;
					jiqiangX[1] += 40;
					jiqiangX[2] += 40;
					jiqiangX[3] += 40;
					jiqiangX[4] += 40;
					if (jiqiangX[0] >= 0) {
						paze_shopJiQiang = 0;
						jiqiangX[0] = 0;
						left = false;
					}
					if (jiqiangX[1] >= 533) {
						paze_shopJiQiang = 0;
						jiqiangX[1] = 533;
						left = false;
					}
					if (jiqiangX[2] >= 1066) {
						paze_shopJiQiang = 0;
						jiqiangX[2] = 1066;
						left = false;
					}
					if (jiqiangX[3] >= 1599) {
						paze_shopJiQiang = 0;
						jiqiangX[3] = 1599;
						left = false;
					}
					if (jiqiangX[4] >= 2132) {
						paze_shopJiQiang = 0;
						jiqiangX[4] = 2132;
						left = false;
					}
					break;
				case 2:
					// 向左移动的速度
					jiqiangX[0] += 40;
					jiqiangX[1] += 40;
					jiqiangX[2] += 40;
					jiqiangX[3] += 40;
					jiqiangX[4] += 40;

					if (jiqiangX[0] >= -533) {
						paze_shopJiQiang = 1;
						jiqiangX[0] = -533;
						left = false;
					}
					if (jiqiangX[1] >= 0) {
						paze_shopJiQiang = 1;
						jiqiangX[1] = 0;
						left = false;
					}
					if (jiqiangX[2] >= 533) {
						paze_shopJiQiang = 1;
						jiqiangX[2] = 533;
						left = false;
					}

					if (jiqiangX[3] >= 1066) {
						paze_shopJiQiang = 1;
						jiqiangX[3] = 1066;
						left = false;
					}
					if (jiqiangX[4] >= 1599) {
						paze_shopJiQiang = 1;
						jiqiangX[4] = 1599;
						left = false;
					}
					break;
				case 3:
					// 向左移动的速度
					jiqiangX[0] += 40;
					jiqiangX[1] += 40;
					jiqiangX[2] += 40;
					jiqiangX[3] += 40;
					jiqiangX[4] += 40;

					if (jiqiangX[0] >= -1066) {
						paze_shopJiQiang = 2;
						jiqiangX[0] = -1066;
						left = false;
					}
					if (jiqiangX[1] >= -533) {
						paze_shopJiQiang = 2;
						jiqiangX[1] = -533;
						left = false;
					}
					if (jiqiangX[2] >= 0) {
						paze_shopJiQiang = 2;
						jiqiangX[2] = 0;
						left = false;
					}

					if (jiqiangX[3] >= 533) {
						paze_shopJiQiang = 2;
						jiqiangX[3] = 533;
						left = false;
					}
					if (jiqiangX[4] >= 1066) {
						paze_shopJiQiang = 2;
						jiqiangX[4] = 1066;
						left = false;
					}

					break;
				case 4:
					// 向左移动的速度
					jiqiangX[0] += 40;
					jiqiangX[1] += 40;
					jiqiangX[2] += 40;
					jiqiangX[3] += 40;
					jiqiangX[4] += 40;
					if (jiqiangX[0] >= -1599) {
						paze_shopJiQiang = 3;
						jiqiangX[0] = -1599;
						left = false;
					}
					if (jiqiangX[1] >= -1066) {
						paze_shopJiQiang = 3;
						jiqiangX[1] = -1066;
						left = false;
					}
					if (jiqiangX[2] >= -533) {
						paze_shopJiQiang = 3;
						jiqiangX[2] = -533;
						left = false;
					}

					if (jiqiangX[3] >= 0) {
						paze_shopJiQiang = 3;
						jiqiangX[3] = 0;
						left = false;
					}
					if (jiqiangX[4] >= 533) {
						paze_shopJiQiang = 3;
						jiqiangX[4] = 533;
						left = false;
					}
					break;
				}
			}
			// Shotgun left slides step by 40 and use the same snap targets as the pistol.
			if (sandan) {
				// 选择枪械
				switch (paze_shopSanDan) {
				case 1:
					// 向左移动的速度
					sandanX[0] += 40;
					sandanX[1] += 40;
					sandanX[2] += 40;
					sandanX[3] += 40;
					sandanX[4] += 40;
					if (sandanX[0] >= 0) {
						paze_shopSanDan = 0;
						sandanX[0] = 0;
						left = false;
					}
					if (sandanX[1] >= 533) {
						paze_shopSanDan = 0;
						sandanX[1] = 533;
						left = false;
					}
					if (sandanX[2] >= 1066) {
						paze_shopSanDan = 0;
						sandanX[2] = 1066;
						left = false;
					}
					if (sandanX[3] >= 1599) {
						paze_shopSanDan = 0;
						sandanX[3] = 1599;
						left = false;
					}
					if (sandanX[4] >= 2132) {
						paze_shopSanDan = 0;
						sandanX[4] = 2132;
						left = false;
					}
					break;
				case 2:
					// 向左移动的速度
					sandanX[0] += 40;
					sandanX[1] += 40;
					sandanX[2] += 40;
					sandanX[3] += 40;
					sandanX[4] += 40;

					if (sandanX[0] >= -533) {
						paze_shopSanDan = 1;
						sandanX[0] = -533;
						left = false;
					}
					if (sandanX[1] >= 0) {
						paze_shopSanDan = 1;
						sandanX[1] = 0;
						left = false;
					}
					if (sandanX[2] >= 533) {
						paze_shopSanDan = 1;
						sandanX[2] = 533;
						left = false;
					}
					if (sandanX[3] >= 1066) {
						paze_shopSanDan = 1;
						sandanX[3] = 1066;
						left = false;
					}
					if (sandanX[4] >= 1599) {
						paze_shopSanDan = 1;
						sandanX[4] = 1599;
						left = false;
					}
					break;
				case 3:
					// 向左移动的速度
					sandanX[0] += 40;
					sandanX[1] += 40;
					sandanX[2] += 40;
					sandanX[3] += 40;
					sandanX[4] += 40;
					if (sandanX[0] >= -1066) {
						paze_shopSanDan = 2;
						sandanX[0] = -1066;
						left = false;
					}
					if (sandanX[1] >= -533) {
						paze_shopSanDan = 2;
						sandanX[1] = -533;
						left = false;
					}
					if (sandanX[2] >= 0) {
						paze_shopSanDan = 2;
						sandanX[2] = 0;
						left = false;
					}
					if (sandanX[3] >= 533) {
						paze_shopSanDan = 2;
						sandanX[3] = 533;
						left = false;
					}
					if (sandanX[4] >= 1066) {
						paze_shopSanDan = 2;
						sandanX[4] = 1066;
						left = false;
					}
					break;
				case 4:
					// 向左移动的速度
					sandanX[0] += 40;
					sandanX[1] += 40;
					sandanX[2] += 40;
					sandanX[3] += 40;
					sandanX[4] += 40;
					if (sandanX[0] >= -1599) {
						paze_shopSanDan = 3;
						sandanX[0] = -1599;
						left = false;
					}
					if (sandanX[1] >= -1066) {
						paze_shopSanDan = 3;
						sandanX[1] = -1066;
						left = false;
					}
					if (sandanX[2] >= -533) {
						paze_shopSanDan = 3;
						sandanX[2] = -533;
						left = false;
					}
					if (sandanX[3] >= 0) {
						paze_shopSanDan = 3;
						sandanX[3] = 0;
						left = false;
					}
					if (sandanX[4] >= 533) {
						paze_shopSanDan = 3;
						sandanX[4] = 533;
						left = false;
					}
					break;
				}
			}
		}

		// 判断向右移动
		if (right) {
			// A right-arrow slide subtracts 40 per tick until the strip lands on the next page.
			// There is no case 4, so on the last page a set right flag moves nothing.
			if (shouqiang) {
				switch (paze_shop) {
				case 0:
					// 向右移动速度
					shouqiangX[0] -= 40;
					shouqiangX[1] -= 40;
					shouqiangX[2] -= 40;
					shouqiangX[3] -= 40;
					shouqiangX[4] -= 40;
					// From page 0, X[0] passes -533 on the 14th tick (-560) and is clamped.
					// Keeping X[0] on exact multiples of -533 is what render's arrow tests and the
					// touch switches compare against.
					if (shouqiangX[0] <= -533) {
						paze_shop = 1;
						shouqiangX[0] = -533;
						right = false;
					}
					if (shouqiangX[1] <= 0) {
						paze_shop = 1;
						shouqiangX[1] = 0;
						right = false;
					}
					if (shouqiangX[2] <= 533) {
						paze_shop = 1;
						shouqiangX[2] = 533;
						right = false;
					}
					if (shouqiangX[3] <= 1066) {
						paze_shop = 1;
						shouqiangX[3] = 1066;
						right = false;
					}
					if (shouqiangX[4] <= 1599) {
						paze_shop = 1;
						shouqiangX[4] = 1599;
						right = false;
					}
					break;
				case 1:
					// 向右移动速度
					shouqiangX[0] -= 40;
					shouqiangX[1] -= 40;
					shouqiangX[2] -= 40;
					shouqiangX[3] -= 40;
					shouqiangX[4] -= 40;
					if (shouqiangX[0] <= -1066) {
						paze_shop = 2;
						shouqiangX[0] = -1066;
						right = false;
					}
					if (shouqiangX[1] <= -533) {
						paze_shop = 2;
						shouqiangX[1] = -533;
						right = false;
					}
					if (shouqiangX[2] <= 0) {
						paze_shop = 2;
						shouqiangX[2] = 0;
						right = false;
					}
					if (shouqiangX[3] <= 533) {
						paze_shop = 2;
						shouqiangX[3] = 533;
						right = false;
					}
					if (shouqiangX[4] <= 1066) {
						paze_shop = 2;
						shouqiangX[4] = 1066;
						right = false;
					}
					break;
				case 2:
					// 向右移动速度
					shouqiangX[0] -= 40;
					shouqiangX[1] -= 40;
					shouqiangX[2] -= 40;
					shouqiangX[3] -= 40;
					shouqiangX[4] -= 40;
					if (shouqiangX[0] <= -1599) {
						paze_shop = 3;
						shouqiangX[0] = -1599;
						right = false;
					}
					if (shouqiangX[1] <= -1066) {
						paze_shop = 3;
						shouqiangX[1] = -1066;
						right = false;
					}
					if (shouqiangX[2] <= -533) {
						paze_shop = 3;
						shouqiangX[2] = -533;
						right = false;
					}
					if (shouqiangX[3] <= 0) {
						paze_shop = 3;
						shouqiangX[3] = 0;
						right = false;
					}
					if (shouqiangX[4] <= 533) {
						paze_shop = 3;
						shouqiangX[4] = 533;
						right = false;
					}
					break;
				// From page 3, X[0] reaches -2159 on the 14th tick, is clamped to -2132, and the
				// page index becomes 4.
				case 3:
					// 向右移动速度
					shouqiangX[0] -= 40;
					shouqiangX[1] -= 40;
					shouqiangX[2] -= 40;
					shouqiangX[3] -= 40;
					shouqiangX[4] -= 40;
					if (shouqiangX[0] <= -2132) {
						paze_shop = 4;
						shouqiangX[0] = -2132;
						right = false;
					}
					if (shouqiangX[1] <= -1599) {
						paze_shop = 4;
						shouqiangX[1] = -1599;
						right = false;
					}
					if (shouqiangX[2] <= -1066) {
						paze_shop = 4;
						shouqiangX[2] = -1066;
						right = false;
					}
					if (shouqiangX[3] <= -533) {
						paze_shop = 4;
						shouqiangX[3] = -533;
						right = false;
					}
					if (shouqiangX[4] <= 0) {
						paze_shop = 4;
						shouqiangX[4] = 0;
						right = false;
					}
					break;
				}
			}
			// Machine-gun right slides use the same step and snap targets as the pistol.
			if (jiqiang) {
				switch (paze_shopJiQiang) {
				case 0:
					// 向右移动速度
					jiqiangX[0] -= 40;
					jiqiangX[1] -= 40;
					jiqiangX[2] -= 40;
					jiqiangX[3] -= 40;
					jiqiangX[4] -= 40;
					if (jiqiangX[0] <= -533) {
						paze_shopJiQiang = 1;
						jiqiangX[0] = -533;
						right = false;
					}
					if (jiqiangX[1] <= 0) {
						paze_shopJiQiang = 1;
						jiqiangX[1] = 0;
						right = false;
					}
					if (jiqiangX[2] <= 533) {
						paze_shopJiQiang = 1;
						jiqiangX[2] = 533;
						right = false;
					}
					if (jiqiangX[3] <= 1066) {
						paze_shopJiQiang = 1;
						jiqiangX[3] = 1066;
						right = false;
					}
					if (jiqiangX[4] <= 1599) {
						paze_shopJiQiang = 1;
						jiqiangX[4] = 1599;
						right = false;
					}
					break;
				case 1:
					// 向右移动速度
					jiqiangX[0] -= 40;
					jiqiangX[1] -= 40;
					jiqiangX[2] -= 40;
					jiqiangX[3] -= 40;
					jiqiangX[4] -= 40;
					if (jiqiangX[0] <= -1066) {
						paze_shopJiQiang = 2;
						jiqiangX[0] = -1066;
						right = false;
					}
					if (jiqiangX[1] <= -533) {
						paze_shopJiQiang = 2;
						jiqiangX[1] = -533;
						right = false;
					}
					if (jiqiangX[2] <= 0) {
						paze_shopJiQiang = 2;
						jiqiangX[2] = 0;
						right = false;
					}
					if (jiqiangX[3] <= 533) {
						paze_shopJiQiang = 2;
						jiqiangX[3] = 533;
						right = false;
					}
					if (jiqiangX[4] <= 1066) {
						paze_shopJiQiang = 2;
						jiqiangX[4] = 1066;
						right = false;
					}
					break;
				case 2:
					// 向右移动速度
					jiqiangX[0] -= 40;
					jiqiangX[1] -= 40;
					jiqiangX[2] -= 40;
					jiqiangX[3] -= 40;
					jiqiangX[4] -= 40;
					if (jiqiangX[0] <= -1599) {
						paze_shopJiQiang = 3;
						jiqiangX[0] = -1599;
						right = false;
					}
					if (jiqiangX[1] <= -1066) {
						paze_shopJiQiang = 3;
						jiqiangX[1] = -1066;
						right = false;
					}
					if (jiqiangX[2] <= -533) {
						paze_shopJiQiang = 3;
						jiqiangX[2] = -533;
						right = false;
					}
					if (jiqiangX[3] <= 0) {
						paze_shopJiQiang = 3;
						jiqiangX[3] = 0;
						right = false;
					}
					if (jiqiangX[4] <= 533) {
						paze_shopJiQiang = 3;
						jiqiangX[4] = 533;
						right = false;
					}
					break;
				case 3:
					// 向右移动速度
					jiqiangX[0] -= 40;
					jiqiangX[1] -= 40;
					jiqiangX[2] -= 40;
					jiqiangX[3] -= 40;
					jiqiangX[4] -= 40;
					if (jiqiangX[0] <= -2132) {
						paze_shopJiQiang = 4;
						jiqiangX[0] = -2132;
						right = false;
					}
					if (jiqiangX[1] <= -1599) {
						paze_shopJiQiang = 4;
						jiqiangX[1] = -1599;
						right = false;
					}
					if (jiqiangX[2] <= -1066) {
						paze_shopJiQiang = 4;
						jiqiangX[2] = -1066;
						right = false;
					}
					if (jiqiangX[3] <= -533) {
						paze_shopJiQiang = 4;
						jiqiangX[3] = -533;
						right = false;
					}
					if (jiqiangX[4] <= 0) {
						paze_shopJiQiang = 4;
						jiqiangX[4] = 0;
						right = false;
					}
					break;
				}
			}
			// Shotgun right slides use the same step and snap targets as the pistol.
			if (sandan) {
				switch (paze_shopSanDan) {
				case 0:
					// 向右移动速度
					sandanX[0] -= 40;
					sandanX[1] -= 40;
					sandanX[2] -= 40;
					sandanX[3] -= 40;
					sandanX[4] -= 40;
					if (sandanX[0] <= -533) {
						paze_shopSanDan = 1;
						sandanX[0] = -533;
						right = false;
					}
					if (sandanX[1] <= 0) {
						paze_shopSanDan = 1;
						sandanX[1] = 0;
						right = false;
					}
					if (sandanX[2] <= 533) {
						paze_shopSanDan = 1;
						sandanX[2] = 533;
						right = false;
					}
					if (sandanX[3] <= 1066) {
						paze_shopSanDan = 1;
						sandanX[3] = 1066;
						right = false;
					}
					if (sandanX[4] <= 1599) {
						paze_shopSanDan = 1;
						sandanX[4] = 1599;
						right = false;
					}
					break;
				case 1:
					// 向右移动速度
					sandanX[0] -= 40;
					sandanX[1] -= 40;
					sandanX[2] -= 40;
					sandanX[3] -= 40;
					sandanX[4] -= 40;
					if (sandanX[0] <= -1066) {
						paze_shopSanDan = 2;
						sandanX[0] = -1066;
						right = false;
					}
					if (sandanX[1] <= -533) {
						paze_shopSanDan = 2;
						sandanX[1] = -533;
						right = false;
					}
					if (sandanX[2] <= 0) {
						paze_shopSanDan = 2;
						sandanX[2] = 0;
						right = false;
					}
					if (sandanX[3] <= 533) {
						paze_shopSanDan = 2;
						sandanX[3] = 533;
						right = false;
					}
					if (sandanX[4] <= 1066) {
						paze_shopSanDan = 2;
						sandanX[4] = 1066;
						right = false;
					}
					break;
				case 2:
					// 向右移动速度
					sandanX[0] -= 40;
					sandanX[1] -= 40;
					sandanX[2] -= 40;
					sandanX[3] -= 40;
					sandanX[4] -= 40;
					if (sandanX[0] <= -1599) {
						paze_shopSanDan = 3;
						sandanX[0] = -1599;
						right = false;
					}
					if (sandanX[1] <= -1066) {
						paze_shopSanDan = 3;
						sandanX[1] = -1066;
						right = false;
					}
					if (sandanX[2] <= -533) {
						paze_shopSanDan = 3;
						sandanX[2] = -533;
						right = false;
					}
					if (sandanX[3] <= 0) {
						paze_shopSanDan = 3;
						sandanX[3] = 0;
						right = false;
					}
					if (sandanX[4] <= 533) {
						paze_shopSanDan = 3;
						sandanX[4] = 533;
						right = false;
					}
					break;
				case 3:
					// 向右移动速度
					sandanX[0] -= 40;
					sandanX[1] -= 40;
					sandanX[2] -= 40;
					sandanX[3] -= 40;
					sandanX[4] -= 40;
					if (sandanX[0] <= -2132) {
						paze_shopSanDan = 4;
						sandanX[0] = -2132;
						right = false;
					}
					if (sandanX[1] <= -1599) {
						paze_shopSanDan = 4;
						sandanX[1] = -1599;
						right = false;
					}
					if (sandanX[2] <= -1066) {
						paze_shopSanDan = 4;
						sandanX[2] = -1066;
						right = false;
					}
					if (sandanX[3] <= -533) {
						paze_shopSanDan = 4;
						sandanX[3] = -533;
						right = false;
					}
					if (sandanX[4] <= 0) {
						paze_shopSanDan = 4;
						sandanX[4] = 0;
						right = false;
					}
					break;
				}
			}
		}
	}

	/**
	 * Handles a press. It starts a drag and records the start from MC.x, the same shared field
	 * onTouchEventMove reads, rather than from the x argument. The point is then tested against
	 * fixed boxes for the arrows, tabs, buy-ammo, equip and back, and every box containing it
	 * acts. Equip and buy-ammo find the page from the exact value of X[0], so a tap while a strip
	 * is between pages matches no case.
	 */
	public void onTouchEventDown(float x, float y, MC mc) {
		// 开始拖动
		deltaData = true;
		// 初始距离
		deltaX = (int) MC.x;
		if (x > 120 && x < 400) {
			if (y > 60 && y < 260) {
				if (sandan) {
				}
			}
		}
		// 向左移动
		if (x >= 0 && x <= 60) {
			// Left-arrow box x 0–60, y 135–180, around the arrow drawn at (26, 141). A slide
			// starts only when the strip is off page 0 and no right slide is running.
			if (y >= 135 && y <= 180) {
				if (shouqiang) {

					if (shouqiangX[0] != 0) {
						if (!right) {
							left = true;
						}
					}
				}
				if (jiqiang) {
					if (jiqiangX[0] != 0) {
						if (!right) {
							left = true;
						}
					}
				}
				if (sandan) {
					if (sandanX[0] != 0) {
						if (!right) {
							left = true;
						}
					}
				}
			}
		}
		// 向右移动
		if (x >= 500 && x <= 533) {
			// Right-arrow box x 500–533. -2132 is X[0] on the last page, so no slide starts there.
			// Because left is checked first, this handler never sets both flags.
			if (y >= 135 && y <= 180) {
				if (shouqiang) {
					if (shouqiangX[0] != -2132) {
						if (!left) {
							right = true;
						}
					}
				}
				if (jiqiang) {
					if (jiqiangX[0] != -2132) {
						if (!left) {
							right = true;
						}
					}
				}
				if (sandan) {
					if (sandanX[0] != -2132) {
						if (!left) {
							right = true;
						}
					}
				}
			}
		}
		// 选择手枪
		if (x > 240 && x < 280) {
			// Choosing a tab clears the other three flags but leaves every strip's page and
			// positions alone, so a tab reopens on the page it was left on.
			if (y > 284 && y < 320) {
				Music.player(Music.anniu);
				shouqiang = true;
				shoulei = false;
				sandan = false;
				jiqiang = false;
			}
		}
		// 选择机枪
		if (x > 301 && x < 345) {
			// Machine-gun tab box, matching the unselected image drawn at (301, 283).
			if (y > 283 && y < 320) {
				Music.player(Music.anniu);
				jiqiang = true;
				shoulei = false;
				sandan = false;
				shouqiang = false;
			}
		}
		// 选择散弹枪
		if (x > 371 && x < 426) {
			// Shotgun tab box, matching the unselected image drawn at (371, 287).
			if (y > 287 && y < 320) {
				Music.player(Music.anniu);
				sandan = true;
				shoulei = false;
				shouqiang = false;
				jiqiang = false;
			}
		}
		// 选择手雷
		if (x > 438 && x < 470) {
			// Grenade tab box. While it is selected no strip is active, so drags and arrow taps
			// change nothing.
			if (y > 282 && y < 320) {
				Music.player(Music.anniu);
				shoulei = true;
				shouqiang = false;
				sandan = false;
				jiqiang = false;
			}
		}

		// 购买子弹
		if (x > 115 && x < 190) {
			// Buy-ammo box. The pistol is not handled here. The call is made only when the page in
			// view is the equipped one, matching render, which draws the buy-ammo image only
			// there.
			if (y > 226 && y < 260) {
				if (jiqiang) { // 机枪判断
					// X[0] values 0, -533, -1066, -1599 and -2132 are pages 0 to 4 of the
					// machine-gun strip.
					switch (jiqiangX[0]) {
					case 0:
						if (jiqiangzhuangbei[0]) {
							if (MC.mid.China) {
								// Every machine-gun page passes the same string "200", to the
								// Chinese or English variant depending on the language flag.
								Tools.maijiqiangzidan("200", mc);
							} else if (MC.mid.English) {
								Tools.maijiqiangzidanEnglish("200", mc);
							}
						}
						break;
					case -533:
						if (jiqiangzhuangbei[1]) {
							if (MC.mid.China) {
								Tools.maijiqiangzidan("200", mc);
							} else if (MC.mid.English) {
								Tools.maijiqiangzidanEnglish("200", mc);
							}
						}
						break;

					case -1066:
						if (jiqiangzhuangbei[2]) {
							if (MC.mid.China) {
								Tools.maijiqiangzidan("200", mc);
							} else if (MC.mid.English) {
								Tools.maijiqiangzidanEnglish("200", mc);
							}
						}
						break;
					case -1599:
						if (jiqiangzhuangbei[3]) {
							if (MC.mid.China) {
								Tools.maijiqiangzidan("200", mc);
							} else if (MC.mid.English) {
								Tools.maijiqiangzidanEnglish("200", mc);
							}
						}
						break;
					case -2132:
						if (jiqiangzhuangbei[4]) {
							if (MC.mid.China) {
								Tools.maijiqiangzidan("200", mc);
							} else if (MC.mid.English) {
								Tools.maijiqiangzidanEnglish("200", mc);
							}
						}
						break;
					}
				}

				if (sandan) { // 散弹枪判断
					// Shotgun pages are matched the same way and all pass "300".
					switch (sandanX[0]) {
					case 0:
						if (sandanzhuangbei[0]) {
							if (MC.mid.China) {
								Tools.maisandanzidan("300", mc);
							} else if (MC.mid.English) {
								Tools.maisandanzidanEnglish("300", mc);
							}
						}
						break;
					case -533:
						if (sandanzhuangbei[1]) {
							if (MC.mid.China) {
								Tools.maisandanzidan("300", mc);
							} else if (MC.mid.English) {
								Tools.maisandanzidanEnglish("300", mc);
							}
						}
						break;
					case -1066:
						if (sandanzhuangbei[2]) {
							if (MC.mid.China) {
								Tools.maisandanzidan("300", mc);
							} else if (MC.mid.English) {
								Tools.maisandanzidanEnglish("300", mc);
							}
						}
						break;
					case -1599:
						if (sandanzhuangbei[3]) {
							if (MC.mid.China) {
								Tools.maisandanzidan("300", mc);
							} else if (MC.mid.English) {
								Tools.maisandanzidanEnglish("300", mc);
							}
						}
						break;
					case -2132:
						if (sandanzhuangbei[4]) {
							if (MC.mid.China) {
								Tools.maisandanzidan("300", mc);
							} else if (MC.mid.English) {
								Tools.maisandanzidanEnglish("300", mc);
							}
						}
						break;
					}
				}
			}
		}

		// 装备武器
		if (x > 20 && x < 90) {
			// Equip box x 20–90, y 226–260, over the equip button drawn 22 pixels into the page in
			// view.
			if (y > 226 && y < 260) {
				if (shouqiang) { // 手枪判断
					switch (shouqiangX[0]) {
					// Page 0 has no lock flag, so it always equips, with damage 1.
					case 0:
						Music.player(Music.zhuangbei1);
						shouqiangzhuangbei[0] = true;
						shouqiangsha = 1;
						shouqiangzhuangbei[1] = shouqiangzhuangbei[2] = shouqiangzhuangbei[3] = shouqiangzhuangbei[4] = false;
						break;
					case -533:
						// A locked page does not equip. Instead its price, the same value drawn on
						// the page, goes to Tools.systemMenu as a string. An unlocked page becomes
						// the only equipped pistol and sets shouqiangsha to the page index plus
						// one, here 2.
						if (!shouqiangsuo[0]) {
							if (MC.mid.China) {
								Tools.systemMenu("2000", mc);
							} else if (MC.mid.English) {
								Tools.systemMenuEnglish("2000", mc);
							}
						} else {
							Music.player(Music.zhuangbei1);
							shouqiangzhuangbei[1] = true;
							shouqiangsha = 2;
							shouqiangzhuangbei[2] = shouqiangzhuangbei[3] = shouqiangzhuangbei[4] = shouqiangzhuangbei[0] = false;
						}
						break;

					case -1066:
						// Page 2 checks shouqiangsuo[1], since lock flags are offset by one from
						// page numbers.
						if (!shouqiangsuo[1]) {
							if (MC.mid.China) {
								Tools.systemMenu("3000", mc);
							} else if (MC.mid.English) {
								Tools.systemMenuEnglish("3000", mc);
							}
						} else {
							Music.player(Music.zhuangbei1);
							shouqiangzhuangbei[2] = true;
							shouqiangsha = 3;
							shouqiangzhuangbei[1] = shouqiangzhuangbei[3] = shouqiangzhuangbei[4] = shouqiangzhuangbei[0] = false;
						}
						break;
					case -1599:
						if (!shouqiangsuo[2]) {
							if (MC.mid.China) {
								Tools.systemMenu("4500", mc);
							} else if (MC.mid.English) {
								Tools.systemMenuEnglish("4500", mc);
							}
						} else {
							Music.player(Music.zhuangbei1);
							shouqiangzhuangbei[3] = true;
							shouqiangsha = 4;
							shouqiangzhuangbei[1] = shouqiangzhuangbei[2] = shouqiangzhuangbei[4] = shouqiangzhuangbei[0] = false;
						}
						break;
					case -2132:
						// The last pistol page passes "6000" when locked and sets damage 5 when
						// equipped.
						if (!shouqiangsuo[3]) {
							if (MC.mid.China) {
								Tools.systemMenu("6000", mc);
							} else if (MC.mid.English) {
								Tools.systemMenuEnglish("6000", mc);
							}
						} else {
							Music.player(Music.zhuangbei1);
							shouqiangzhuangbei[4] = true;
							shouqiangsha = 5;
							shouqiangzhuangbei[1] = shouqiangzhuangbei[2] = shouqiangzhuangbei[3] = shouqiangzhuangbei[0] = false;
						}
						break;
					}
				}

				if (jiqiang) { // 机枪判断
					switch (jiqiangX[0]) {
					// Machine-gun damage by page is 1, 2, 3, 4, and 40 on the last page.
					case 0:
						Music.player(Music.zhuangbei1);
						jiqiangzhuangbei[0] = true;
						jiqiangsha = 1;
						jiqiangzhuangbei[1] = jiqiangzhuangbei[2] = jiqiangzhuangbei[3] = jiqiangzhuangbei[4] = false;
						break;
					case -533:
						// Locked machine-gun pages pass 3500, 5000, 6000 or 7000, the prices drawn
						// on those pages.
						if (!jiqiangsuo[0]) {
							if (MC.mid.China) {
								Tools.systemMenu("3500", mc);
							} else if (MC.mid.English) {
								Tools.systemMenuEnglish("3500", mc);
							}
						} else {
							Music.player(Music.zhuangbei1);
							jiqiangzhuangbei[1] = true;
							jiqiangsha = 2;
							jiqiangzhuangbei[2] = jiqiangzhuangbei[3] = jiqiangzhuangbei[4] = jiqiangzhuangbei[0] = false;
						}
						break;

					case -1066:
						if (!jiqiangsuo[1]) {
							if (MC.mid.China) {
								Tools.systemMenu("5000", mc);
							} else if (MC.mid.English) {
								Tools.systemMenuEnglish("5000", mc);
							}
						} else {
							Music.player(Music.zhuangbei1);
							jiqiangzhuangbei[2] = true;
							jiqiangsha = 3;
							jiqiangzhuangbei[1] = jiqiangzhuangbei[3] = jiqiangzhuangbei[4] = jiqiangzhuangbei[0] = false;
						}
						break;
					case -1599:
						if (!jiqiangsuo[2]) {
							if (MC.mid.China) {
								Tools.systemMenu("6000", mc);
							} else if (MC.mid.English) {
								Tools.systemMenuEnglish("6000", mc);
							}
						} else {
							Music.player(Music.zhuangbei1);
							jiqiangzhuangbei[3] = true;
							jiqiangsha = 4;
							jiqiangzhuangbei[1] = jiqiangzhuangbei[2] = jiqiangzhuangbei[4] = jiqiangzhuangbei[0] = false;
						}
						break;
					case -2132:
						if (!jiqiangsuo[3]) {
							if (MC.mid.China) {
								Tools.systemMenu("7000", mc);
							} else if (MC.mid.English) {
								Tools.systemMenuEnglish("7000", mc);
							}
						} else {
							Music.player(Music.zhuangbei1);
							jiqiangzhuangbei[4] = true;
							jiqiangsha = 40;
							jiqiangzhuangbei[1] = jiqiangzhuangbei[2] = jiqiangzhuangbei[3] = jiqiangzhuangbei[0] = false;
						}
						break;
					}
				}

				if (sandan) { // 散弹枪判断
					switch (sandanX[0]) {
					// Shotgun damage by page is 1 to 5; page 0 always equips.
					case 0:
						Music.player(Music.zhuangbei1);
						sandanzhuangbei[0] = true;
						sandansha = 1;
						sandanzhuangbei[1] = sandanzhuangbei[2] = sandanzhuangbei[3] = sandanzhuangbei[4] = false;
						break;
					case -533:
						// Locked shotgun pages pass 3500, 5000, 6500 or 7500.
						if (!sandansuo[0]) {
							if (MC.mid.China) {
								Tools.systemMenu("3500", mc);
							} else if (MC.mid.English) {
								Tools.systemMenuEnglish("3500", mc);
							}
						} else {
							Music.player(Music.zhuangbei1);
							sandanzhuangbei[1] = true;
							sandansha = 2;
							sandanzhuangbei[2] = sandanzhuangbei[3] = sandanzhuangbei[4] = sandanzhuangbei[0] = false;
						}
						break;

					case -1066:
						if (!sandansuo[1]) {
							if (MC.mid.China) {
								Tools.systemMenu("5000", mc);
							} else if (MC.mid.English) {
								Tools.systemMenuEnglish("5000", mc);
							}
						} else {
							Music.player(Music.zhuangbei1);
							sandanzhuangbei[2] = true;
							sandansha = 3;
							sandanzhuangbei[1] = sandanzhuangbei[3] = sandanzhuangbei[4] = sandanzhuangbei[0] = false;
						}
						break;
					case -1599:
						if (!sandansuo[2]) {
							if (MC.mid.China) {
								Tools.systemMenu("6500", mc);
							} else if (MC.mid.English) {
								Tools.systemMenuEnglish("6500", mc);
							}
						} else {
							Music.player(Music.zhuangbei1);
							sandanzhuangbei[3] = true;
							sandansha = 4;
							sandanzhuangbei[1] = sandanzhuangbei[2] = sandanzhuangbei[4] = sandanzhuangbei[0] = false;
						}
						break;
					case -2132:
						if (!sandansuo[3]) {
							if (MC.mid.China) {
								Tools.systemMenu("7500", mc);
							} else if (MC.mid.English) {
								Tools.systemMenuEnglish("7500", mc);
							}
						} else {
							Music.player(Music.zhuangbei1);
							sandanzhuangbei[4] = true;
							sandansha = 5;
							sandanzhuangbei[1] = sandanzhuangbei[2] = sandanzhuangbei[3] = sandanzhuangbei[0] = false;
						}
						break;
					}
				}

			}
		}

		// 返回按钮
		if (x > 20 && x < 96) {
			// Back box x 20–96, y 276–320, over the back button at (20, 285). It sets back, so
			// render shows the pressed image, and sets mc.canvasIndex to MC.XuanGuan.
			if (y > 276 && y < 320) {
				Music.player(Music.anniu);
				back = true;
				mc.canvasIndex = MC.XuanGuan;
			}
		}
	}

	/**
	 * Ends the drag but leaves the offset as it is, so the next upDate springs it back or
	 * completes the page turn.
	 */
	public void onTouchEventUp(float x, float y) {
		// 拖动
		deltaData = false;
	}

	// 移动的差值
	public void onTouchEventMove(float x, float y) {
		// 手枪差值
		if (shouqiang) {
			// The offset is the current MC.x minus the value recorded at the press, positive when
			// the finger moves right, and only the active category's offset changes. For example,
			// a press at 300 dragged to 150 gives -150, which after release turns to the next
			// page.
			delta_Width = (int) MC.x - deltaX;
		}
		// 机枪差值
		if (jiqiang) {
			delta_JiQiangWidth = (int) MC.x - deltaX;
		}
		// 散弹枪差值
		if (sandan) {
			delta_SanDanWidth = (int) MC.x - deltaX;
		}

	}

	public void closeImage() {
	}
}
