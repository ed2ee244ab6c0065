/*
 * Startup loading screen: the bar and running figure advance one pixel per frame up to 214, and
 * the percentage shu is half of that. At set percentages it has MC build screens in turns,
 * spreading the work over frames, and at 99 it opens the cover screen.
 */
package com.game.FanKongShenQiangShou;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.MediaPlayer;

public class Loading1 {//加载类
	
	Bitmap[] renwuBitmaps=new Bitmap[10];
	int renFi=0;
	Bitmap kuang;
	Bitmap shuBitmap;
	int shu=0;
	Bitmap baifenBitmap;
	int weishu=1;
	boolean jia=true;
	int kehuiW;
	int yiShu=-1;//已加载过的百分比
	public Loading1(){
		for (int i = 0; i < renwuBitmaps.length; i++) {
			renwuBitmaps[i]=Tools.createBitmapByStreamPng("loadrenpao"+i, "Draw/");
		}
		kuang=Tools.createBitmapByStreamPng("loadshang", "Draw/");
		shuBitmap=Tools.createBitmapByStreamPng("laodshu", "Draw/");
		baifenBitmap=Tools.createBitmapByStreamPng("loadbaifen", "Draw/");
	}
	public void render(Canvas canvas,Paint paint){
		canvas.drawBitmap(baifenBitmap, 313, 265, paint);
		Tools.DrawNumImage(canvas, shuBitmap, shu, 238, 265, weishu, 16, 20);		
		canvas.drawBitmap(renwuBitmaps[renFi], 120+kehuiW, 180, paint);
		canvas.save();
		// Clipping the bar to kehuiW shows it filling from left to right.
		canvas.clipRect(159, 245, 159+kehuiW, 300);
		canvas.drawBitmap(kuang, 159, 245, paint);
		canvas.restore();
		
	}
	/**
	 * Works like Loading, but builds the parts that the start needs and then opens the cover.
	 */
	public void upDate(MC mc){
		kehuiW++;
		if(kehuiW>=214){
			kehuiW=214;
		}
		renFi++;
		if(renFi>=9){
			renFi=0;
		}
		// weishu sets how many digits DrawNumImage shows.
		if(shu>=0&&shu<10){
			weishu=1;
		}else if(shu>=10&&shu<99){
			weishu=2;
		}else {
			weishu=3;
		}
		
		if(jia){
			// e.g. kehuiW 30 gives 15 on frames 30 and 31, and 99 is reached at kehuiW 198.
			shu=kehuiW/2;
		}
		// Each percentage lasts two frames; yiShu keeps each build to the first.
		if(shu==15&&shu!=yiShu){//第一块内存加载
			mc.initGame(MC.LoadIng1);
			mc.initGame(MC.Menu);
		}
		if(shu==30&&shu!=yiShu){
			mc.initGame(MC.FengMian);
		}
		if(shu==50&&shu!=yiShu){
			mc.initGame(MC.ZhuangBei);
			mc.initGame(MC.LoadIng);
			Music.shibaiMediaPlayer = MediaPlayer.create(MC.context,R.raw.shibai);
		}
		if(shu==80&&shu!=yiShu){
			mc.initGame(MC.XuanGuan);
			mc.initGame(MC.Game);
		}
		yiShu=shu;
		if(shu>=99){
			mc.canvasIndex=MC.FengMian;
			shu = 0;
		}
	
	}
}
