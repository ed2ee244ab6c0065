/*
 * Base for flip cards: it holds the frame images, a centre position and size, a face mode m, a
 * frame sequence fs with index fi, and a prize kind.
 */
package com.game.FanKongShenQiangShou;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Random;

public abstract class KaPian {//卡片类
	Random random;//伪随机类
	public Bitmap[] kapianBitmaps;//卡片的图片
	int x;//坐标和宽高
	int y;	
	int w;
	int h;
	int m;//卡片的模式
	int[] fs;//卡片播放的帧数组
	int fi;//卡片帧动画的播放下标
	int zhonglei;//卡片的种类
	public abstract void render(Canvas canvas,Paint paint);
	public abstract void upDate();
	
}
