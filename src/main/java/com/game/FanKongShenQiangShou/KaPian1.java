/*
 * A 146 by 86 card whose sequence plays frames 0 to 5 and ends on a prize frame drawn by
 * Tools.math_random with bounds 6 and 11.
 */
package com.game.FanKongShenQiangShou;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Random;

public class KaPian1 extends KaPian {//卡片类的实现类
	public KaPian1(Bitmap[] _kapianBitmap,int _x,int _y){
		random = new Random();
		kapianBitmaps=_kapianBitmap;
		x=_x;
		y=_y;
		w=146;
		h=86;
		zhonglei=Tools.math_random(random, 6, 11);
		fs=new int[]{0,1,2,3,4,5,zhonglei};
	}
	@Override
	public void render(Canvas canvas, Paint paint) {
		switch (m) {
		case 0:
			// Face down draws image 0, centred using the current frame's size.
			canvas.drawBitmap(kapianBitmaps[0], x-kapianBitmaps[fs[fi]].getWidth()/2, y-kapianBitmaps[fs[fi]].getHeight()/2, paint);//背面图片
			break;
		case 1:
			canvas.drawBitmap(kapianBitmaps[fs[fi]], x-kapianBitmaps[fs[fi]].getWidth()/2, y-kapianBitmaps[fs[fi]].getHeight()/2, paint);//正面图片
			break;
		}
		
	}

	@Override
	public void upDate() {
		switch (m) {
		case 1:
			// Face up, fi advances one per frame and stays on the last entry, the prize; with 7
			// entries that is index 6 after 6 frames.
			fi++;
			if(fi>=fs.length-1){
				fi=fs.length-1;//显示的是中奖的图片
			}
			break;
		}
		
	}

}
