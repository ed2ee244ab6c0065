package com.xuanku.sheji.spx;

import android.app.ActivityThread;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

/**
 * Small working replacement of the SPX sprite runtime, which is not served anywhere. The sprite
 * data files are missing art: every action has FRAMES frames, fi steps through them, and the
 * sprite draws its placeholder image (the asset spxImg) with its feet at (x, y), mirrored when
 * mirro is set.
 */
public class SpxSprite {
	public static final int FRAMES = 8;
	static final HashMap<String, Bitmap> images = new HashMap<String, Bitmap>();

	public int x, y;
	public int fi;
	public int action;
	public boolean loop;
	public boolean mirro;
	public int[] imageFrames;
	public Bitmap image;

	public SpxSprite(String spxData, String spxImg, int x, int y, int[] imageFrames) {
		this.x = x;
		this.y = y;
		this.imageFrames = imageFrames;
		image = load(spxImg);
	}

	static synchronized Bitmap load(String path) {
		Bitmap b = images.get(path);
		if (b == null) {
			try (InputStream in = ActivityThread.currentApplication().getAssets().open(path)) {
				b = BitmapFactory.decodeStream(in);
			} catch (IOException e) {
				throw new IllegalStateException("missing sprite image " + path, e);
			}
			images.put(path, b);
		}
		return b;
	}

	/** Starts action from its first frame; a looping action starts again after its last frame. */
	public void setFrame(int action, boolean loop) {
		this.action = action;
		this.loop = loop;
		fi = 0;
	}

	/** Steps to the next frame of the action. */
	public void nextFrame() {
		fi++;
		if (fi >= FRAMES) {
			fi = loop ? 0 : FRAMES - 1;
		}
	}

	/** True on the last frame of an action that does not loop. */
	public boolean isEnd() {
		return !loop && fi == FRAMES - 1;
	}

	public void onDraw(Canvas canvas, Paint paint) {
		canvas.save();
		if (mirro) {
			canvas.scale(-1, 1, x, y);
		}
		canvas.drawBitmap(image, x - image.getWidth() / 2f, y - image.getHeight(), paint);
		canvas.restore();
	}
}
