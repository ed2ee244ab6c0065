package com.game.FanKongShenQiangShou;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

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

	public static Bitmap createBitmapByStream(String name, String folder) {
		return createBitmapByStreamPng(name, folder);
	}

	static Bitmap load(String path) {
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
		int n = (int) number;
		for (int i = count - 1; i >= 0; i--) {
			int d = n % 10;
			n /= 10;
			int dx = (int) x + i * w;
			canvas.save();
			canvas.clipRect(dx, y, dx + w, y + h);
			canvas.drawBitmap(digits, dx - d * w, y, null);
			canvas.restore();
		}
	}

	/** Draws bitmap scaled by sx, sy and turned by rotation degrees about its centre (cx, cy). */
	public static void suoBitmap(Bitmap bitmap, float cx, float cy, float sx, float sy,
			float rotation, Canvas canvas, Paint paint) {
		canvas.save();
		canvas.translate(cx, cy);
		canvas.rotate(rotation);
		canvas.scale(sx, sy);
		canvas.drawBitmap(bitmap, -bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f, paint);
		canvas.restore();
	}

	/** Draws bitmap mirrored left to right with its top left corner at (x, y). */
	public static void paintMBitmap(Canvas canvas, Bitmap bitmap, float x, float y, Paint paint) {
		canvas.save();
		canvas.scale(-1, 1, x + bitmap.getWidth() / 2f, y);
		canvas.drawBitmap(bitmap, x, y, paint);
		canvas.restore();
	}

	/** A random whole number from a to b, both included. */
	public static int math_random(Random random, int a, int b) {
		return a + random.nextInt(b - a + 1);
	}

	public static void ExitGame(MC mc) {
		exitDialog("退出游戏", "确定要退出游戏吗?", "确定", "取消");
	}

	public static void ExitGameEnglish(MC mc) {
		exitDialog("Exit", "Do you want to exit the game?", "Yes", "No");
	}

	static void exitDialog(String title, String message, String yes, String no) {
		new AlertDialog.Builder(MC.mid).setTitle(title).setMessage(message)
				.setPositiveButton(yes, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						MC.mid.finish();
					}
				}).setNegativeButton(no, null).show();
	}

	public static void systemMenu(String price, MC mc) {
	}

	public static void systemMenuEnglish(String price, MC mc) {
	}

	public static void maijiqiangzidan(String price, MC mc) {
	}

	public static void maijiqiangzidanEnglish(String price, MC mc) {
	}

	public static void maisandanzidan(String price, MC mc) {
	}

	public static void maisandanzidanEnglish(String price, MC mc) {
	}
}
