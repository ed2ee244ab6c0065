package com.game.FanKongShenQiangShou;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.MediaPlayer;

public class Loading {//加载类
	Bitmap[] renwuBitmaps=new Bitmap[10];//人物的图片
	int renFi=0;//人物帧动画的下标
	Bitmap kuang;//里面小一点的条条
	Bitmap shuBitmap;//数字的图片
	int shu=0;//百分比
	Bitmap baifenBitmap;//百分比的图片
	int weishu=1;//百分比的位数
	boolean jia=true;//是否按进度计算百分比
	int kehuiW;//渐渐显示的坐标
	int yiShu=-1;//已加载过的百分比
	public Loading(){
		for (int i = 0; i < renwuBitmaps.length; i++) {//人物图片加载
			renwuBitmaps[i]=Tools.createBitmapByStreamPng("loadrenpao"+i, "Draw/");
		}
		kuang=Tools.createBitmapByStreamPng("loadshang", "Draw/");
		shuBitmap=Tools.createBitmapByStreamPng("laodshu", "Draw/");
		baifenBitmap=Tools.createBitmapByStreamPng("loadbaifen", "Draw/");
	}
	/**
	 * The bar is shown by clipping the kuang image to kehuiW px wide, and the runner is drawn at
	 * its tip.
	 */
	public void render(Canvas canvas,Paint paint){
		canvas.drawBitmap(baifenBitmap, 313, 265, paint);//百分比
		Tools.DrawNumImage(canvas, shuBitmap, shu, 238, 265, weishu, 16, 20);	//百分比的数量
		canvas.drawBitmap(renwuBitmaps[renFi], 120+kehuiW, 180, paint);
		canvas.save();
		canvas.clipRect(159, 245, 159+kehuiW, 300);
		canvas.drawBitmap(kuang, 159, 245, paint);//小条条
		canvas.restore();
		
	}
	/**
	 * kehuiW grows 1 px per frame up to 214. shu is half of it, so 99% is reached at kehuiW 198.
	 */
	public void upDate(MC mc){
		kehuiW++;
		if(kehuiW>=214){
			kehuiW=214;
		}
		renFi++;
		// Runner frames cycle through 0 to 8.
		if(renFi>=9){//循环显示
			renFi=0;
		}
		if(shu>=0&&shu<10){//此时显示一位
			weishu=1;
		}else if(shu>=10&&shu<99){//此时显示两位
			weishu=2;
		}else {
			weishu=3;
		}	
		if(jia){
			shu=kehuiW/2;//百分比随进度条计算
		}
		// Game parts are built at fixed percentages, spreading the work over several frames
		// instead of one. A percentage lasts two frames, so yiShu keeps each build to one.
		if(shu==15&&shu!=yiShu){//第一块内存加载
			mc.ui=new UI(mc);
			mc.initGame(MC.Menu);
		}
		if(shu==30&&shu!=yiShu){
			mc.initGame(MC.XuanGuan);
		}
		if(shu==50&&shu!=yiShu){
			mc.initGame(MC.ZhuangBei);			
			Music.shibaiMediaPlayer = MediaPlayer.create(MC.context,R.raw.shibai);//初始化失败音乐
		}
		if(shu==70&&shu!=yiShu){
			mc.initGame(MC.Game);
		}
		yiShu=shu;
		// At 99 it switches to the game and stops tying shu to the bar.
		if(shu>=99){//切换状态
			mc.canvasIndex=MC.Game;
			shu = 0;
			jia=false;	
		}
		shu++;
		
	}
}
