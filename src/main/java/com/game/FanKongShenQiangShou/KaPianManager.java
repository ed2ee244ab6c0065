/*
 * Manages the reward cards after a level: on the first upDate it places six cards in two columns
 * and three rows, then updates and draws them. Once a revealed card has shown its prize long
 * enough, it turns every face-down card, fades to white and opens level select.
 */
package com.game.FanKongShenQiangShou;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class KaPianManager {//卡片管理类
	
	boolean create;//是否需要生成卡片
	Bitmap[] kapianBitmap=new Bitmap[17];//卡片的图片
	KaPian[] kaPians;//卡片类的一位数组
	int alpha;//白布的透明度
	boolean bai=false;//是否白了
	boolean jia=true;//是否加上透明度
	public Bitmap baibu=Tools.createBitmapByStreamPng("baibu","Draw/");//白布的图片
	int t;//时间
	public KaPianManager(){
		if(MC.mid.China){
			for (int i = 0; i < kapianBitmap.length; i++) {//卡片图片的加载
				kapianBitmap[i]=Tools.createBitmapByStreamPng("jiangli"+i, "Draw/");
			}
		}else if(MC.mid.English){
			for (int i = 0; i < kapianBitmap.length; i++) {//卡片图片的加载
				kapianBitmap[i]=Tools.createBitmapByStreamPng("jiangli"+i, "DrawEnglish/");
			}
		}
		
		create=true;
		kaPians = new KaPian[100];//初始化卡片的数组
	}
	public void render(Canvas canvas,Paint paint){
		//卡片
		for (int i = 0; i < kaPians.length; i++) {
			if (kaPians[i]!=null) {
				kaPians[i].render(canvas, paint);
			}
		}
		if(bai){//是否白了
			paint.setAlpha(alpha);
			canvas.drawBitmap(baibu, 0, 0, paint);
			paint.reset();
		}
		
	}
	public void upDate(MC mc){
		ZL();//创建初始化的卡片
		for (int i = 0; i < kaPians.length; i++) {//循环遍历每个卡片更新
			if (kaPians[i]!=null) {
				kaPians[i].upDate();
				// t rises once per frame for each card past frame 5, so several revealed cards
				// speed it up; at 30 all face-down cards turn, and at 300, if the level is passed
				// with jifen equal to shu, the white fade starts.
				if(mc.tongGuan.fan&&kaPians[i].fi>5){//如果计算结果翻开卡片且，卡片的帧动画的小标大于5
					t++;
					if(t>=30){
						for (int j = 0; j < kaPians.length; j++) {//所有的卡片翻面
							if(kaPians[j]!=null&&kaPians[j].m==0){				
								kaPians[j].m=1;			
							}
						}
					}		
					if(t>=300&&mc.tongGuan.change&&mc.tongGuan.jifen==mc.tongGuan.shu){//是否过关成功
						bai=true;
						t=0;
					}	
				}
			}
		}
		if(bai){//是否白了
			if(jia){//是否加上透明度
				alpha+=50;
			}
			if(alpha>=255){//如果透明度大于255
				// At full white, the level flags are cleared, data is re-read and level select
				// opens.
				mc.tongGuan.change=mc.tongGuan.dengji = false;
				mc.read();
				mc.loading = new Loading();
				mc.canvasIndex = MC.XuanGuan;//切换到选关界面
				alpha=0;
				bai=false;				
			}
		}
		
	}
	/**
	 * Fills the first empty slot; only mode 0 builds a card, and with all 100 slots full nothing
	 * is added.
	 */
	public void create(int m,int x,int y){//创建
		for (int i = 0; i < kaPians.length; i++) {//遍历
			if(kaPians[i]==null){//如果是空的
				switch (m) {
				case 0:
					kaPians[i]=new KaPian1(kapianBitmap, x, y);
					break;
				}
				break;		
			}
		}
	}
	public void ZL() {//创建初始化的卡片
		// create stays true only until the six cards exist, so they are placed on the first call.
		if (create) {//如果还没有获得倒初始化的卡片
			create(0, 83, 90);//循环创建卡片，参数是卡片的坐标
			create(0, 243, 90);
			create(0, 83, 180);
			create(0, 243, 180);
			create(0, 83, 270);
			create(0, 243, 270);
			create=false;//已经获取
		}
	}
}
