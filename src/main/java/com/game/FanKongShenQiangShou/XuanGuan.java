/*
 * Runs the stage-select screen: a sliding strip of four stage tiles, plus a column of five
 * sub-level rows for whichever stage is nearest the window. The host calls render and upDate each
 * frame and passes touches to touchDown, touchMove and touchUp. Touches only set flags, offsets
 * and level numbers; upDate turns them into motion and screen changes over later ticks. Paging
 * uses shop_x, the resting left edge of each tile, and delta_Width, a drag offset that upDate
 * either eases back to zero or commits as a whole-tile shift, with paze_shop tracking the page.
 * Picking an unlocked row sets MC.level and smallLevel, re-initialises the game screens and pulses
 * that row before mc.canvasIndex changes; a locked row shows a toast instead.
 */
package com.game.FanKongShenQiangShou;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.widget.Toast;

public class XuanGuan {
	
	/**
	 * Tile i is drawn at shop_x[i]; the constructor decides which file goes into each slot, and
	 * the slot index does not follow the digit in the file name.
	 */
	public Bitmap[] guankaBitmap = new Bitmap[4];//关卡
	public Bitmap[] guankaming = new Bitmap[4];//关卡名
	
	public Bitmap[] backBitmap = new Bitmap[2];//返回按钮
	/**
	 * Element 1 is drawn once behind a row that has any stars, and element 0 is drawn once per
	 * earned star on top of it.
	 */
	public Bitmap[] xing = new Bitmap[2];//星星
	/**
	 * Equipment button frames: render shows element 1 normally and element 0 while the zhuangbei
	 * transition is pending.
	 */
	public Bitmap[] jinruzhuangbeiBitmap = new Bitmap[2];
	public Bitmap kuang;//关卡框
	public Bitmap xiaoguankuangBitmap;//小关选择框
	public Bitmap suoBitmap;//锁
	/**
	 * Draw scales of the five sub-level frames, top row first; each stays at 1 except while upDate
	 * runs that row's pulse animation.
	 */
	public float yiX=1f,yiY=1f;
	public float erX=1f,erY=1f;
	public float sanX=1f,sanY=1f;
	public float siX=1f,siY=1f;
	public float wuX=1f,wuY=1f;
	public Bitmap huixiaoguanBitmap;//灰色小关
	public Bitmap huigangBitmap;//灰色杠
	public Bitmap huanggangBitmap;//黄色杠
	public float backX=1f,backY=1f;
	
	
	/**
	 * Resting left edges of the four tiles. The arrow steps snap them to positions 250 apart.
	 * shop_x[0] alone decides which stage's rows render shows, and touchDown accepts row taps only
	 * at its exact values 38, -212, -462 and -712.
	 */
	public int[] shop_x = new int[4];//商店坐标
	public int[] shop_y = new int[4];//商店坐标
	/**
	 * Page index from 0 to 3, read by the stage-name and arrow switches in render; drag commits
	 * and arrow steps change it by one.
	 */
	public int paze_shop;//当前页面
	public int pai;
	/**
	 * Live horizontal drag offset added to every tile when drawn, and 0 at rest. upDate eases it
	 * back to 0 or, once it is past a quarter tile, drives it to a full tile width and folds it
	 * into shop_x.
	 */
	int delta_Width;
	/**
	 * MC.x at the moment a drag began inside the tile window; touchMove measures delta_Width from
	 * it.
	 */
	int deltaX;
	/**
	 * While true, upDate leaves delta_Width alone so the tiles follow the finger.
	 */
	boolean deltaData;//点击触摸屏幕
	int animPhase; // 0=缩小，1=放大
	public boolean yi; // 是否正在动画中
	public boolean er; // 是否正在动画中
	public boolean san; // 是否正在动画中
	public boolean si; // 是否正在动画中
	public boolean wu; // 是否正在动画中
	/**
	 * Set by the arrow buttons. While one is set, upDate moves all tiles 20 px per tick toward the
	 * neighbouring page and clears the flag on arrival.
	 */
	boolean right=false,left=false;
	/**
	 * Set together with backM = 1 by a tap on the back button; upDate clears it when the menu
	 * opens.
	 */
	boolean back=false;
	/**
	 * Set by the equipment button; upDate counts changeT up to 5 and then switches to the
	 * equipment screen.
	 */
	boolean zhuangbei;
	/**
	 * Tick counter shared by the equipment transition, which waits for 5, and the row pulse hold,
	 * which waits for 10; each resets it to 0 when done.
	 */
	public int changeT;
	/**
	 * backM is the back-button phase (0 idle, 1 pressed, 2 released) and backT counts ticks within
	 * the phase.
	 */
	int backT,backM;
	/**
	 * Unlock flags per stage, one per sub-level row. render draws a lock on each false entry and
	 * touchDown refuses it.
	 */
	boolean[] yiguan,erguan,sanguan,siguan;
	/**
	 * Row number 1 to 5 of the picked sub-level, set together with MC.level (stage 1 to 4).
	 */
	public int smallLevel;
	
	/**
	 * Page arrow image, drawn plainly at the right edge and through Tools.paintMBitmap at the left
	 * edge.
	 */
	Bitmap jianTouBitmap;
	
	/**
	 * Loads the bitmaps and picks the name, back and equipment images from the Chinese or English
	 * folders by the MC.mid flags. It then lays the tiles out side by side starting at x 38.
	 */
	public XuanGuan(MC mc){
		jianTouBitmap=Tools.createBitmapByStreamPng("jiantou", "ZhuangBei/");
		xing[0]=Tools.createBitmapByStreamPng("xuanguanxing", "XuanGuan/");
		xing[1]=Tools.createBitmapByStreamPng("xuanguanxingdi", "XuanGuan/");
		guankaBitmap[0] = Tools.createBitmapByStreamJpg("guanka1", "XuanGuan/");
		guankaBitmap[1] = Tools.createBitmapByStreamJpg("guanka0", "XuanGuan/");
		guankaBitmap[2] = Tools.createBitmapByStreamJpg("guanka2", "XuanGuan/");
		guankaBitmap[3] = Tools.createBitmapByStreamJpg("guanka3", "XuanGuan/");
		kuang=Tools.createBitmapByStreamPng("guankakuang", "XuanGuan/");
		xiaoguankuangBitmap=Tools.createBitmapByStreamPng("xiaoguankuang", "XuanGuan/");
		suoBitmap=Tools.createBitmapByStreamPng("suo", "XuanGuan/");
		huixiaoguanBitmap=Tools.createBitmapByStreamPng("huixiaoguan", "XuanGuan/");
	
		if(MC.mid.China){
			guankaming[0] = Tools.createBitmapByStreamPng("guankaming1", "XuanGuan/");
			guankaming[1] = Tools.createBitmapByStreamPng("guankaming0", "XuanGuan/");
			guankaming[2] = Tools.createBitmapByStreamPng("guankaming2", "XuanGuan/");
			guankaming[3] = Tools.createBitmapByStreamPng("guankaming3", "XuanGuan/");
			
			backBitmap[0]=Tools.createBitmapByStreamPng("back0", "ZhuangBei/");
			backBitmap[1]=Tools.createBitmapByStreamPng("back1", "ZhuangBei/");
			for(int i=0;i<jinruzhuangbeiBitmap.length;i++){
				jinruzhuangbeiBitmap[i]=Tools.createBitmapByStream("jinruzhuangbei"+i, "XuanGuan/");
			}
		}else if(MC.mid.English){
			guankaming[0] = Tools.createBitmapByStreamPng("guankaming1", "XuanGuanEnglish/");
			guankaming[1] = Tools.createBitmapByStreamPng("guankaming0", "XuanGuanEnglish/");
			guankaming[2] = Tools.createBitmapByStreamPng("guankaming2", "XuanGuanEnglish/");
			guankaming[3] = Tools.createBitmapByStreamPng("guankaming3", "XuanGuanEnglish/");
						
			backBitmap[0]=Tools.createBitmapByStreamPng("back0", "ZhuangBeiEnglish/");
			backBitmap[1]=Tools.createBitmapByStreamPng("back1", "ZhuangBeiEnglish/");
			for(int i=0;i<jinruzhuangbeiBitmap.length;i++){
				jinruzhuangbeiBitmap[i]=Tools.createBitmapByStreamPng("shop"+i, "XuanGuanEnglish/");
			}
		}
		
		huigangBitmap=Tools.createBitmapByStreamPng("huigang", "XuanGuan/");
		huanggangBitmap=Tools.createBitmapByStreamPng("huanggang", "XuanGuan/");
		// Five rows per stage. Only the first row of the first stage starts open here; every other
		// flag defaults to false.
		yiguan=new boolean[5];
		yiguan[0]=true;
		erguan=new boolean[5];
		sanguan=new boolean[5];
		siguan=new boolean[5];
		// Example: with a 250 px tile the edges are 38, 288, 538 and 788, so only tile 0 lies
		// inside the 38 to 288 clip window that render uses.
		for(int i=0;i<shop_x.length;i++){
			shop_x[i]=38+guankaBitmap[i].getWidth()*i;//横坐标
			shop_y[i]=0;//纵坐标
		}
	}
	
	/**
	 * Draws in fixed layers: background, clipped tile strip, stage name, frames, sub-level rows,
	 * equipment and back buttons, then page arrows. It only reads state; all motion happens in
	 * upDate.
	 */
	public void render(Canvas canvas,MC mc){
		Paint paint = new Paint();
		mc.fucBG.onDraw(canvas, paint);
		canvas.save();
		// Clipping to the 250-wide window hides the neighbouring tiles until a drag or an arrow
		// step slides them in. save and restore keep the clip off the later layers.
		canvas.clipRect(38, 0, 288, 320);
		for(int i=0;i<guankaBitmap.length;i++){
			// Adding delta_Width to every tile moves the whole strip during a drag without
			// changing shop_x.
			canvas.drawBitmap(guankaBitmap[i],shop_x[i]+delta_Width,135f,paint);
		}
		canvas.restore();

		// The title follows paze_shop, so during a drag it stays on the old page until upDate
		// commits the shift.
		switch(paze_shop){
		default:break;
		case 0:canvas.drawBitmap(guankaming[0], 30f, 75f, paint);
			break;
		case 1:canvas.drawBitmap(guankaming[1], 30f, 75f, paint);
			break;
		case 2:canvas.drawBitmap(guankaming[2], 30f, 75f, paint);
			break;
		case 3:canvas.drawBitmap(guankaming[3], 30f, 75f, paint);
			break;
		}
		// The top and bottom frames come from mc and are drawn over the strip; kuang frames the
		// tile window.
		canvas.drawBitmap(mc.kuang[0], 0f, 0f, paint);
		canvas.drawBitmap(mc.kuang[1], 0f, 279f, paint);
		canvas.drawBitmap(kuang, 10f, 122f, paint);
		// Each row frame is scaled by its own pair of factors, which upDate pulses when that row
		// is picked; rows sit 35 px apart from y 92.
		Tools.suoBitmap(xiaoguankuangBitmap, 420, 92, yiX, yiY, 0f, canvas, paint);
		Tools.suoBitmap(xiaoguankuangBitmap, 420, 127, erX, erY, 0f, canvas, paint);
		Tools.suoBitmap(xiaoguankuangBitmap, 420, 162, sanX, sanY, 0f, canvas, paint);
		Tools.suoBitmap(xiaoguankuangBitmap, 420, 197, siX, siY, 0f, canvas, paint);
		Tools.suoBitmap(xiaoguankuangBitmap, 420, 232, wuX, wuY, 0f, canvas, paint);
		// Chooses the stage from shop_x[0] in bands reaching 125 px either side of each resting
		// position, so the row list switches halfway through an arrow step. delta_Width is not
		// included, so a drag changes nothing here until it commits. Example: at shop_x[0] = -100
		// the second stage's rows show; below -712 no rows are drawn.
		if(shop_x[0]<=38&&shop_x[0]>=-87||shop_x[0]<=288&&shop_x[0]>=38){
			for(int i=0;i<yiguan.length;i++){
				if(!yiguan[i]){
					canvas.drawBitmap(suoBitmap, 370, 86+i*35, paint);
				}
			}
			// For each row this draws the gray bar and two values through Tools.DrawNumImage: the
			// stage index (0 in this branch) and the row index i.
			for(int i=0;i<5;i++){
				canvas.drawBitmap(huigangBitmap, 406, 82+i*35, paint);
				Tools.DrawNumImage(canvas, huixiaoguanBitmap,0, 365, 84+i*35, 1,14,17);
				Tools.DrawNumImage(canvas, huixiaoguanBitmap,i, 395, 84+i*35, 1,14,17);
			}
			// Star counts come from the saved values in Cun, and a count of zero draws nothing,
			// not even the backing. Example: a count of 3 puts stars at x 439, 458 and 477 on the
			// row at y 84.
			if(Cun.yi_yi!=0){
				canvas.drawBitmap(xing[1], 440, 84, paint);
				for(int i=1;i<=Cun.yi_yi;i++){
					canvas.drawBitmap(xing[0], 439+(i-1)*19, 84, paint);
				}
			}
			if(Cun.yi_er!=0){
				canvas.drawBitmap(xing[1], 440, 119, paint);
				for(int i=1;i<=Cun.yi_er;i++){
					canvas.drawBitmap(xing[0], 439+(i-1)*19, 119, paint);
				}
			}
			if(Cun.yi_san!=0){
				canvas.drawBitmap(xing[1], 440, 154, paint);
				for(int i=1;i<=Cun.yi_san;i++){
					canvas.drawBitmap(xing[0], 439+(i-1)*19, 154, paint);
				}
			}
			if(Cun.yi_si!=0){
				canvas.drawBitmap(xing[1], 440, 189, paint);
				for(int i=1;i<=Cun.yi_si;i++){
					canvas.drawBitmap(xing[0], 439+(i-1)*19, 189, paint);
				}
			}
			if(Cun.yi_wu!=0){
				canvas.drawBitmap(xing[1], 440, 224, paint);
				for(int i=1;i<=Cun.yi_wu;i++){
					canvas.drawBitmap(xing[0], 439+(i-1)*19, 224, paint);
				}
			}
		}else if(shop_x[0]<-87&&shop_x[0]>=-212){
			for(int i=0;i<erguan.length;i++){
				if(!erguan[i]){
					canvas.drawBitmap(suoBitmap, 370, 86+i*35, paint);
				}
			}
			for(int i=0;i<5;i++){
				canvas.drawBitmap(huigangBitmap, 406, 82+i*35, paint);
				Tools.DrawNumImage(canvas, huixiaoguanBitmap,1, 365, 84+i*35, 1,14,17);
				Tools.DrawNumImage(canvas, huixiaoguanBitmap,i, 395, 84+i*35, 1,14,17);
			}
			if(Cun.er_yi!=0){
				canvas.drawBitmap(xing[1], 440, 84, paint);
				for(int i=1;i<=Cun.er_yi;i++){
					canvas.drawBitmap(xing[0], 439+(i-1)*19, 84, paint);
				}
			}
			if(Cun.er_er!=0){
				canvas.drawBitmap(xing[1], 440, 119, paint);
				for(int i=1;i<=Cun.er_er;i++){
					canvas.drawBitmap(xing[0], 439+(i-1)*19, 119, paint);
				}
			}if(Cun.er_san!=0){
				canvas.drawBitmap(xing[1], 440, 154, paint);
				for(int i=1;i<=Cun.er_san;i++){
					canvas.drawBitmap(xing[0], 439+(i-1)*19, 154, paint);
				}
			}if(Cun.er_si!=0){
				canvas.drawBitmap(xing[1], 440, 189, paint);
				for(int i=1;i<=Cun.er_si;i++){
					canvas.drawBitmap(xing[0], 439+(i-1)*19, 189, paint);
				}
			}if(Cun.er_wu!=0){
				canvas.drawBitmap(xing[1], 440, 224, paint);
				for(int i=1;i<=Cun.er_wu;i++){
					canvas.drawBitmap(xing[0], 439+(i-1)*19, 224, paint);
				}
			}
		}else if(shop_x[0]<=-212&&shop_x[0]>=-337){
			for(int i=0;i<erguan.length;i++){
				if(!erguan[i]){
					canvas.drawBitmap(suoBitmap, 370, 86+i*35, paint);
				}
			}
			for(int i=0;i<5;i++){
				canvas.drawBitmap(huigangBitmap, 406, 82+i*35, paint);
				Tools.DrawNumImage(canvas, huixiaoguanBitmap,1, 365, 84+i*35, 1,14,17);
				Tools.DrawNumImage(canvas, huixiaoguanBitmap,i, 395, 84+i*35, 1,14,17);
			}
			if(Cun.er_yi!=0){
				canvas.drawBitmap(xing[1], 440, 84, paint);
				for(int i=1;i<=Cun.er_yi;i++){
					canvas.drawBitmap(xing[0], 439+(i-1)*19, 84, paint);
				}
			}
			if(Cun.er_er!=0){
				canvas.drawBitmap(xing[1], 440, 119, paint);
				for(int i=1;i<=Cun.er_er;i++){
					canvas.drawBitmap(xing[0], 439+(i-1)*19, 119, paint);
				}
			}if(Cun.er_san!=0){
				canvas.drawBitmap(xing[1], 440, 154, paint);
				for(int i=1;i<=Cun.er_san;i++){
					canvas.drawBitmap(xing[0], 439+(i-1)*19, 154, paint);
				}
			}if(Cun.er_si!=0){
				canvas.drawBitmap(xing[1], 440, 189, paint);
				for(int i=1;i<=Cun.er_si;i++){
					canvas.drawBitmap(xing[0], 439+(i-1)*19, 189, paint);
				}
			}if(Cun.er_wu!=0){
				canvas.drawBitmap(xing[1], 440, 224, paint);
				for(int i=1;i<=Cun.er_wu;i++){
					canvas.drawBitmap(xing[0], 439+(i-1)*19, 224, paint);
				}
			}
		}else if(shop_x[0]<=-337&&shop_x[0]>=-462){
			for(int i=0;i<sanguan.length;i++){
				if(!sanguan[i]){
					canvas.drawBitmap(suoBitmap, 370, 86+i*35, paint);
				}
			}
			for(int i=0;i<5;i++){
				canvas.drawBitmap(huigangBitmap, 406, 82+i*35, paint);
				Tools.DrawNumImage(canvas, huixiaoguanBitmap,2, 365, 84+i*35, 1,14,17);
				Tools.DrawNumImage(canvas, huixiaoguanBitmap,i, 395, 84+i*35, 1,14,17);
			}
			if(Cun.san_yi!=0){
				canvas.drawBitmap(xing[1], 440, 84, paint);
				for(int i=1;i<=Cun.san_yi;i++){
					canvas.drawBitmap(xing[0], 439+(i-1)*19, 84, paint);
				}
			}
			if(Cun.san_er!=0){
				canvas.drawBitmap(xing[1], 440, 119, paint);
				for(int i=1;i<=Cun.san_er;i++){
					canvas.drawBitmap(xing[0], 439+(i-1)*19, 119, paint);
				}
			}if(Cun.san_san!=0){
				canvas.drawBitmap(xing[1], 440, 154, paint);
				for(int i=1;i<=Cun.san_san;i++){
					canvas.drawBitmap(xing[0], 439+(i-1)*19, 154, paint);
				}
			}if(Cun.san_si!=0){
				canvas.drawBitmap(xing[1], 440, 189, paint);
				for(int i=1;i<=Cun.san_si;i++){
					canvas.drawBitmap(xing[0], 439+(i-1)*19, 189, paint);
				}
			}if(Cun.san_wu!=0){
				canvas.drawBitmap(xing[1], 440, 224, paint);
				for(int i=1;i<=Cun.san_wu;i++){
					canvas.drawBitmap(xing[0], 439+(i-1)*19, 224, paint);
				}
			}
		}else if(shop_x[0]<=-462&&shop_x[0]>=-587){
			for(int i=0;i<sanguan.length;i++){
				if(!sanguan[i]){
					canvas.drawBitmap(suoBitmap, 370, 86+i*35, paint);
				}
			}
			for(int i=0;i<5;i++){
				canvas.drawBitmap(huigangBitmap, 406, 82+i*35, paint);
				Tools.DrawNumImage(canvas, huixiaoguanBitmap,2, 365, 84+i*35, 1,14,17);
				Tools.DrawNumImage(canvas, huixiaoguanBitmap,i, 395, 84+i*35, 1,14,17);
			}
			if(Cun.san_yi!=0){
				canvas.drawBitmap(xing[1], 440, 84, paint);
				for(int i=1;i<=Cun.san_yi;i++){
					canvas.drawBitmap(xing[0], 439+(i-1)*19, 84, paint);
				}
			}
			if(Cun.san_er!=0){
				canvas.drawBitmap(xing[1], 440, 119, paint);
				for(int i=1;i<=Cun.san_er;i++){
					canvas.drawBitmap(xing[0], 439+(i-1)*19, 119, paint);
				}
			}if(Cun.san_san!=0){
				canvas.drawBitmap(xing[1], 440, 154, paint);
				for(int i=1;i<=Cun.san_san;i++){
					canvas.drawBitmap(xing[0], 439+(i-1)*19, 154, paint);
				}
			}if(Cun.san_si!=0){
				canvas.drawBitmap(xing[1], 440, 189, paint);
				for(int i=1;i<=Cun.san_si;i++){
					canvas.drawBitmap(xing[0], 439+(i-1)*19, 189, paint);
				}
			}if(Cun.san_wu!=0){
				canvas.drawBitmap(xing[1], 440, 224, paint);
				for(int i=1;i<=Cun.san_wu;i++){
					canvas.drawBitmap(xing[0], 439+(i-1)*19, 224, paint);
				}
			}
		}else if(shop_x[0]<=-587&&shop_x[0]>=-712){
			for(int i=0;i<siguan.length;i++){
				if(!siguan[i]){
					canvas.drawBitmap(suoBitmap, 370, 86+i*35, paint);
				}
			}
			for(int i=0;i<5;i++){
				canvas.drawBitmap(huigangBitmap, 406, 82+i*35, paint);
				Tools.DrawNumImage(canvas, huixiaoguanBitmap,3, 365, 84+i*35, 1,14,17);
				Tools.DrawNumImage(canvas, huixiaoguanBitmap,i, 395, 84+i*35, 1,14,17);
			}
			if(Cun.si_yi!=0){
				canvas.drawBitmap(xing[1], 440, 84, paint);
				for(int i=1;i<=Cun.si_yi;i++){
					canvas.drawBitmap(xing[0], 439+(i-1)*19, 84, paint);
				}
			}
			if(Cun.si_er!=0){
				canvas.drawBitmap(xing[1], 440, 119, paint);
				for(int i=1;i<=Cun.si_er;i++){
					canvas.drawBitmap(xing[0], 439+(i-1)*19, 119, paint);
				}
			}if(Cun.si_san!=0){
				canvas.drawBitmap(xing[1], 440, 154, paint);
				for(int i=1;i<=Cun.si_san;i++){
					canvas.drawBitmap(xing[0], 439+(i-1)*19, 154, paint);
				}
			}if(Cun.si_si!=0){
				canvas.drawBitmap(xing[1], 440, 189, paint);
				for(int i=1;i<=Cun.si_si;i++){
					canvas.drawBitmap(xing[0], 439+(i-1)*19, 189, paint);
				}
			}if(Cun.si_wu!=0){
				canvas.drawBitmap(xing[1], 440, 224, paint);
				for(int i=1;i<=Cun.si_wu;i++){
					canvas.drawBitmap(xing[0], 439+(i-1)*19, 224, paint);
				}
			}
		}
		
		// The pressed frame shows while the equipment transition in upDate counts down.
		if(!zhuangbei){
			canvas.drawBitmap(jinruzhuangbeiBitmap[1], 20f, 285f, paint);
		}else{
			canvas.drawBitmap(jinruzhuangbeiBitmap[0], 20f, 285f, paint);
		}
		
		// Only phase 1 shows the pressed image; phases 0 and 2 both use the normal one.
		switch(backM){
		default:break;
		case 0:Tools.suoBitmap(backBitmap[0], 473, 300, 0.9f, 0.9f, 0f, canvas, paint);
			break;
		case 1:Tools.suoBitmap(backBitmap[1], 473, 300, 0.9f, 0.9f, 0f, canvas, paint);
			break;
		case 2:Tools.suoBitmap(backBitmap[0], 473, 300, 0.9f, 0.9f, 0f, canvas, paint);
			break;
		}
		
		// Arrows show which way more pages exist: page 0 shows only the right arrow and page 3
		// only the left. Case 1 falls through to case 2, so both middle pages show both arrows.
		switch(paze_shop){
		default:break;
		case 0:canvas.drawBitmap(jianTouBitmap, 290f, 170f, paint);
		break;
		case 1:
		case 2:canvas.drawBitmap(jianTouBitmap, 290f, 170f, paint);
		Tools.paintMBitmap(canvas, jianTouBitmap, 22f, 170f, paint);
		break;
		case 3:Tools.paintMBitmap(canvas, jianTouBitmap, 22f, 170f, paint);
		break;
		}
		
	}
	
	/**
	 * Advances one tick of each pending motion in order: drag snap, arrow step, equipment wait,
	 * back sequence, then the row pulses. Each motion clears its own flag when it finishes, so a
	 * tick with nothing pending only updates the background.
	 */
	public void upDate(MC mc){
		mc.fucBG.upData();
		// Snapping runs only after the finger lifts, so it never fights an active drag.
		if(!deltaData){
			// Small rightward offsets ease back 30 px per tick. On the last page this branch also
			// catches any leftward offset, which the first step pushes to 0 or below, so it clears
			// at once.
			if(delta_Width > 0 && delta_Width <= guankaBitmap[0].getWidth()/4||paze_shop >= shop_x.length-1 && delta_Width <= guankaBitmap[0].getWidth()/4){
				delta_Width -= 30;
				if(delta_Width <= 0){
					delta_Width = 0;
					for(int i=0;i<shop_x.length;i++){
						
						shop_x[i] += delta_Width;
				}
					delta_Width = 0;
				}
			}else if(delta_Width > guankaBitmap[0].getWidth()/4){
				if(paze_shop != 0){
					delta_Width += 50;}
				if(delta_Width >= guankaBitmap[0].getWidth()){
					delta_Width = guankaBitmap[0].getWidth();
					for(int i=0;i<shop_x.length;i++){
						shop_x[i] += delta_Width;
				}
					delta_Width = 0;
					paze_shop--;
					
			}
			}
			// Snap-back for short left drags, at 30 px per tick. On page 0 this branch also catches
			// rightward offsets and snaps them to 0.
			if(delta_Width < 0 && delta_Width >= -guankaBitmap[0].getWidth()/4||paze_shop <=0 && delta_Width >= -guankaBitmap[0].getWidth()/4){
				delta_Width += 30;
				if(delta_Width >= 0){
				delta_Width = 0;
				for(int i=0;i<shop_x.length;i++){
					
					shop_x[i] += delta_Width;
			}
				delta_Width = 0;
				}
			}else if(delta_Width < -guankaBitmap[0].getWidth()/4){
				delta_Width -= 50;
				if(delta_Width <= -guankaBitmap[0].getWidth()){
					delta_Width = -guankaBitmap[0].getWidth();
					for(int i=0;i<shop_x.length;i++){
						shop_x[i] += delta_Width;
				}
					delta_Width = 0;
					paze_shop++;
				}
			}
		}
		// Arrow steps move all four tiles 20 px per tick. Because 250 is not a multiple of 20, the
		// thirteenth tick overshoots and the checks clamp every tile to the new page's resting
		// spot. Example from page 1: shop_x[0] runs -212, -192 and so on to 28, then reaches 48,
		// which is clamped to 38 with the others at 288, 538 and 788.
		if(left){
			if(paze_shop == 1){
				shop_x[0] += 20;
				shop_x[1] += 20;
				shop_x[2] += 20;
				shop_x[3] += 20;
				if(shop_x[0] >= 38){
					paze_shop = 0;
					shop_x[0] = 38;
					left = false;
				}
				if(shop_x[1] >= 288){
					paze_shop = 0;
					shop_x[1] = 288;
					left = false;
				}
				if(shop_x[2] >= 538){
					paze_shop = 0;
					shop_x[2] = 538;
					left = false;
				}
				if(shop_x[3] >= 788){
					paze_shop = 0;
					shop_x[3] = 788;
					left = false;
				}
				
			}
			else if(paze_shop == 2){
				shop_x[0] += 20;
				shop_x[1] += 20;
				shop_x[2] += 20;
				shop_x[3] += 20;
				if(shop_x[0] >= -212){
					paze_shop = 1;
					shop_x[0] = -212;
					left = false;
				}
				if(shop_x[1] >= 38){
					paze_shop = 1;
					shop_x[1] = 38;
					left = false;
				}
				if(shop_x[2] >= 288){
					paze_shop = 1;
					shop_x[2] = 288;
					left = false;
				}
				if(shop_x[3] >= 538){
					paze_shop = 1;
					shop_x[3] = 538;
					left = false;
				}
				
			}
			else if(paze_shop == 3){
				shop_x[0] += 20;
				shop_x[1] += 20;
				shop_x[2] += 20;
				shop_x[3] += 20;
				if(shop_x[0] >= -462){
					paze_shop = 2;
					shop_x[0] = -462;
					left = false;
				}
				if(shop_x[1] >= -212){
					paze_shop = 2;
					shop_x[1] = -212;
					left = false;
				}
				if(shop_x[2] >= 38){
					paze_shop = 2;
					shop_x[2] = 38;
					left = false;
				}
				if(shop_x[3] >= 288){
					paze_shop = 2;
					shop_x[3] = 288;
					left = false;
				}
				
			}
		}
		// Mirror of the left step: the tiles move 20 px left per tick and clamp so that the target
		// page's tile lands at 38 and the rest sit 250 apart from it.
		if(right){
			if(paze_shop == 0){
				shop_x[0] -= 20;
				shop_x[1] -= 20;
				shop_x[2] -= 20;
				shop_x[3] -= 20;
				if(shop_x[0] <= -212){
					paze_shop = 1;
					shop_x[0] = -212;
					right = false;
				}
				if(shop_x[1] <= 38){
					paze_shop = 1;
					shop_x[1] = 38;
					right = false;
				}
				if(shop_x[2] <= 288){
					paze_shop = 1;
					shop_x[2] = 288;
					right = false;
				}
				if(shop_x[3] <= 538){
					paze_shop = 1;
					shop_x[3] = 538;
					right = false;
				}
			}
			else if(paze_shop == 1){
				shop_x[0] -= 20;
				shop_x[1] -= 20;
				shop_x[2] -= 20;
				shop_x[3] -= 20;
				if(shop_x[0] <= -462){
					paze_shop = 2;
					shop_x[0] = -462;
					right = false;
				}
				if(shop_x[1] <= -212){
					paze_shop = 2;
					shop_x[1] = -212;
					right = false;
				}
				if(shop_x[2] <= 38){
					paze_shop = 2;
					shop_x[2] = 38;
					right = false;
				}
				if(shop_x[3] <= 288){
					paze_shop = 2;
					shop_x[3] = 288;
					right = false;
				}
			}
			else if(paze_shop == 2){
				shop_x[0] -= 20;
				shop_x[1] -= 20;
				shop_x[2] -= 20;
				shop_x[3] -= 20;
				if(shop_x[0] <= -712){
					paze_shop = 3;
					shop_x[0] = -712;
					right = false;
				}
				if(shop_x[1] <= -462){
					paze_shop = 3;
					shop_x[1] = -462;
					right = false;
				}
				if(shop_x[2] <= -212){
					paze_shop = 3;
					shop_x[2] = -212;
					right = false;
				}
				if(shop_x[3] <= 38){
					paze_shop = 3;
					shop_x[3] = 38;
					right = false;
				}
			}
		}
		// Waits 5 ticks with the pressed button shown before switching to the equipment screen.
		if(zhuangbei){
			changeT++;
			if(changeT >= 5){
			mc.canvasIndex = MC.ZhuangBei;
			zhuangbei = false;
			changeT = 0;
			}
		}
		if(back){
			// Back sequence: backM 1 shows the pressed frame for 5 ticks. backM 2 shows the normal
			// frame for 5 more ticks, then the menu opens and the state resets.
			switch(backM){
			default:break;
			case 1:{
				backT++;
				if(backT >= 5){
					backM = 2;
					backT = 0;
				}
			}
				break;
			case 2:{
				backT++;
				if(backT >= 5){
					mc.canvasIndex = MC.Menu;
					back = false;
					backM = 0;
					backT = 0;
				}
			}
				break;
			}
		}
		// Row pulse: the scale drops by 0.2 per tick until both factors are at or below 0.7, then
		// grows by 0.2; once it reaches 1 it is pinned there and held for 10 ticks before the
		// screen changes. From 1 the scale runs 0.8, 0.6, 0.8, 1. animPhase is shared by all five
		// rows.
		if(yi){
			switch (animPhase) {
        case 0: // 缩小阶段
        	yiX -= 0.2;
        	yiY -= 0.2;
            if (yiX <= 0.7 && yiY <= 0.7) {
                animPhase = 1; // 进入放大阶段
            }
            break;
        case 1: // 放大阶段
        	yiX += 0.2;
        	yiY += 0.2;
            if (yiX >= 1f && yiY >= 1f) {
                
            	yiY=1f;yiX=1f;
            	changeT++;
            	if(changeT >=10){
                // The first row goes to JiaoXue when mc.jiaoxue is 0 and to the game when it is 1;
                // any other value switches no screen but still ends the animation.
                if(mc.jiaoxue==0){
                mc.canvasIndex = MC.JiaoXue;
                }
                else if(mc.jiaoxue==1){
            	mc.canvasIndex = MC.Game;
                }
                yi=false;
                changeT=0;
                animPhase = 0;
            	}
            }
            break;
        }
		}
		// Same pulse for row 2; rows 2 to 5 always end on the game screen.
		if(er){
			switch (animPhase) {
        case 0: // 缩小阶段
        	erX -= 0.2;
        	erY -= 0.2;
            if (erX <= 0.7 && erY <= 0.7) {
                animPhase = 1; // 进入放大阶段
            }
            break;
        case 1: // 放大阶段
        	erX += 0.2;
        	erY += 0.2;
            if (erX >= 1f && erY >= 1f) {
                
            	erY=1f;erX=1f;
            	changeT++;
            	if(changeT >=10){
                mc.canvasIndex = MC.Game;
                er=false;
                changeT=0;
                animPhase = 0;
            	}
            }
            break;
        }
		}
		if(san){
			switch (animPhase) {
        case 0: // 缩小阶段
        	sanX -= 0.2;
        	sanY -= 0.2;
            if (sanX <= 0.7 && sanY <= 0.7) {
                animPhase = 1; // 进入放大阶段
            }
            break;
        case 1: // 放大阶段
        	sanX += 0.2;
        	sanY += 0.2;
            if (sanX >= 1f && sanY >= 1f) {
                
            	sanY=1f;sanX=1f;
            	changeT++;
            	if(changeT >=10){
                mc.canvasIndex = MC.Game;
                san=false;
                changeT=0;
                animPhase = 0;
            	}
            }
            break;
        }
		}
		if(si){
			switch (animPhase) {
        case 0: // 缩小阶段
        	siX -= 0.2;
        	siY -= 0.2;
            if (siX <= 0.7 && siY <= 0.7) {
                animPhase = 1; // 进入放大阶段
            }
            break;
        case 1: // 放大阶段
        	siX += 0.2;
        	siY += 0.2;
            if (siX >= 1f && siY >= 1f) {
                
            	siY=1f;siX=1f;
            	changeT++;
            	if(changeT >=10){
                mc.canvasIndex = MC.Game;
                si=false;
                changeT=0;
                animPhase = 0;
            	}
            }
            break;
        }
		}
		if(wu){
			switch (animPhase) {
        case 0: // 缩小阶段
        	wuX -= 0.2;
        	wuY -= 0.2;
            if (wuX <= 0.7 && wuY <= 0.7) {
                animPhase = 1; // 进入放大阶段
            }
            break;
        case 1: // 放大阶段
        	wuX += 0.2;
        	wuY += 0.2;
            if (wuX >= 1f && wuY >= 1f) {
                
            	wuY=1f;wuX=1f;
            	changeT++;
            	if(changeT >=10){
                mc.canvasIndex = MC.Game;
                wu=false;
                changeT=0;
                animPhase = 0;
            	}
            }
            break;
        }
		}
	}
	/**
	 * Only records intent through flags, offsets and level numbers that upDate acts on later; a
	 * row tap also resets the game state immediately.
	 */
	public void touchDown(MC mc,float x, float y) {
		// A press inside the tile window starts a drag, keeping MC.x rather than the x argument as
		// its origin.
		if(x > 38 && x<288 && y > 131 && y <244){
			deltaData = true;
			deltaX = (int)MC.x;
		}
		// Left arrow: ignored on the first page (shop_x[0] at 38) and while a right step runs, so
		// a touch never sets both arrow flags.
		if(x>=0 && x<=25 && y >=160 && y <=205){
			if(shop_x[0] == 38);
			else if(right);
			else{
				left = true;
		}
			}
		// Right arrow: ignored on the last page (shop_x[0] at -712) and while a left step runs.
		if(x>=280 && x<=330 && y >=160 && y <=205){
			if(shop_x[0] == -712);
			else if(left);
			else{
				right = true;
		}
			}
		// mc.read() runs before the flag is set; the screen switch itself waits for upDate.
		if(x >30 && x <125 && y >275 && y <320){
				Music.player(Music.anniu);
				mc.read();
				 
				zhuangbei = true;
		}
		// Starts the back sequence in its pressed phase.
		if(x >466 && x <535 && y >275 && y <320){
				Music.player(Music.anniu);
				backM = 1;
				back = true;
		}
		// Row taps count only when the strip rests exactly on a page; during an arrow step
		// shop_x[0] holds other values and every row tap falls through. Rows are 24 px bands 35 px
		// apart from y 80, matching the frames in render.
		switch(shop_x[0]){
		case 38:
			// The first row of the first stage needs no unlock check. Starting a level clears
			// every tx entry, rebuilds UI, re-runs initGame for the menu, stage select, equipment
			// and game screens with a new failure sound player before the game one, updates
			// jianzhuManager and clears MC.zan. The pulse flag then delays the screen switch.
			if(x >330 && x<500 && y >80 && y <104){    		
					Music.player(Music.anniu);
				    for(int i=0;i<mc.txManager.txs.length;i++){
				    	if(mc.txManager.txs[i]!=null){
				    	mc.txManager.txs[i]=null;
				    	}
				    }
				    mc.ui = new UI(mc);//初始化UI
					mc.initGame(MC.Menu);
					mc.initGame(MC.XuanGuan);
					mc.initGame(MC.ZhuangBei);
					Music.shibaiMediaPlayer = MediaPlayer.create(MC.context, R.raw.shibai);
					mc.initGame(MC.Game);
					mc.jianzhuManager.upDate(mc);
					MC.zan = false;
					
				    yi=true;
				    smallLevel=1;
				    MC.level=1;
            }if(x >330 && x<500 && y >115 && y <139){            		
					Music.player(Music.anniu);
					if(yiguan[1]){
						for(int i=0;i<mc.txManager.txs.length;i++){
					    	if(mc.txManager.txs[i]!=null){
					    	mc.txManager.txs[i]=null;
					    	}
					    }
					
						er=true;
					MC.level=1;
					smallLevel=2;
					mc.ui = new UI(mc);//初始化UI
					mc.initGame(MC.Menu);
					mc.initGame(MC.XuanGuan);
					mc.initGame(MC.ZhuangBei);
					Music.shibaiMediaPlayer = MediaPlayer.create(MC.context, R.raw.shibai);
					mc.initGame(MC.Game);
					mc.jianzhuManager.upDate(mc);
					MC.zan = false;
				
					}else{
						close(mc);
					}
            }if(x >330 && x<500 && y >150 && y <174){            		
					Music.player(Music.anniu);
					if(yiguan[2]){
						for(int i=0;i<mc.txManager.txs.length;i++){
					    	if(mc.txManager.txs[i]!=null){
					    	mc.txManager.txs[i]=null;
					    	}
					    }
					
						san=true;
					MC.level=1;
					smallLevel=3;
					mc.ui = new UI(mc);//初始化UI
					mc.initGame(MC.Menu);
					mc.initGame(MC.XuanGuan);
					mc.initGame(MC.ZhuangBei);
					Music.shibaiMediaPlayer = MediaPlayer.create(MC.context, R.raw.shibai);
					mc.initGame(MC.Game);
					mc.jianzhuManager.upDate(mc);
					MC.zan = false;
					
					}else{
						close(mc);
					}
            }if(x >330 && x<500 && y >185 && y <209){            		
					Music.player(Music.anniu);
					if(yiguan[3]){
						for(int i=0;i<mc.txManager.txs.length;i++){
					    	if(mc.txManager.txs[i]!=null){
					    	mc.txManager.txs[i]=null;
					    	}
					    }
					
						si=true;
					MC.level=1;
					smallLevel=4;
					mc.ui = new UI(mc);//初始化UI
					mc.initGame(MC.Menu);
					mc.initGame(MC.XuanGuan);
					mc.initGame(MC.ZhuangBei);
					Music.shibaiMediaPlayer = MediaPlayer.create(MC.context, R.raw.shibai);
					mc.initGame(MC.Game);
					mc.jianzhuManager.upDate(mc);
					MC.zan = false;
					
					}else{
						close(mc);
					}
            }if(x >330 && x<500 && y >220 && y <244){            		
					Music.player(Music.anniu);
					if(yiguan[4]){
						for(int i=0;i<mc.txManager.txs.length;i++){
					    	if(mc.txManager.txs[i]!=null){
					    	mc.txManager.txs[i]=null;
					    	}
					    }
					
						wu=true;
					MC.level=1;
					smallLevel=5;
					mc.ui = new UI(mc);//初始化UI
					mc.initGame(MC.Menu);
					mc.initGame(MC.XuanGuan);
					mc.initGame(MC.ZhuangBei);
					Music.shibaiMediaPlayer = MediaPlayer.create(MC.context, R.raw.shibai);
					mc.initGame(MC.Game);
					mc.jianzhuManager.upDate(mc);
					MC.zan = false;
					
					}else{
						close(mc);
					}
            }
			break;
		// Second stage page: same row layout, using the erguan flags and MC.level 2.
		case -212:
			if(x >330 && x<500 && y >80 && y <104){            		
					Music.player(Music.anniu);
					if(erguan[0]){
						for(int i=0;i<mc.txManager.txs.length;i++){
					    	if(mc.txManager.txs[i]!=null){
					    	mc.txManager.txs[i]=null;
					    	}
					    }
					
						yi=true;
					MC.level=2;
					smallLevel=1;
					mc.ui = new UI(mc);//初始化UI
					mc.initGame(MC.Menu);
					mc.initGame(MC.XuanGuan);
					mc.initGame(MC.ZhuangBei);
					Music.shibaiMediaPlayer = MediaPlayer.create(MC.context, R.raw.shibai);
					mc.initGame(MC.Game);
					mc.jianzhuManager.upDate(mc);
					MC.zan = false;
					
					}else{
						close(mc);
					}
            }if(x >330 && x<500 && y >115 && y <139){            		
					Music.player(Music.anniu);
					if(erguan[1]){
						for(int i=0;i<mc.txManager.txs.length;i++){
					    	if(mc.txManager.txs[i]!=null){
					    	mc.txManager.txs[i]=null;
					    	}
					    }
					
						er=true;
					MC.level=2;
					smallLevel=2;
					mc.ui = new UI(mc);//初始化UI
					mc.initGame(MC.Menu);
					mc.initGame(MC.XuanGuan);
					mc.initGame(MC.ZhuangBei);
					Music.shibaiMediaPlayer = MediaPlayer.create(MC.context, R.raw.shibai);
					mc.initGame(MC.Game);
					mc.jianzhuManager.upDate(mc);
					MC.zan = false;
					}else{
						close(mc);
					}
            }if(x >330 && x<500 && y >150 && y <174){            		
					Music.player(Music.anniu);
					if(erguan[2]){
						for(int i=0;i<mc.txManager.txs.length;i++){
					    	if(mc.txManager.txs[i]!=null){
					    	mc.txManager.txs[i]=null;
					    	}
					    }
					
						san=true;
					MC.level=2;
					smallLevel=3;
					mc.ui = new UI(mc);//初始化UI
					mc.initGame(MC.Menu);
					mc.initGame(MC.XuanGuan);
					mc.initGame(MC.ZhuangBei);
					Music.shibaiMediaPlayer = MediaPlayer.create(MC.context, R.raw.shibai);
					mc.initGame(MC.Game);
					mc.jianzhuManager.upDate(mc);
					MC.zan = false;
					}else{
						close(mc);
					}
            }if(x >330 && x<500 && y >185 && y <209){            		
					Music.player(Music.anniu);
					if(erguan[3]){
						for(int i=0;i<mc.txManager.txs.length;i++){
					    	if(mc.txManager.txs[i]!=null){
					    	mc.txManager.txs[i]=null;
					    	}
					    }
					
						si=true;
					MC.level=2;
					smallLevel=4;
					mc.ui = new UI(mc);//初始化UI
					mc.initGame(MC.Menu);
					mc.initGame(MC.XuanGuan);
					mc.initGame(MC.ZhuangBei);
					Music.shibaiMediaPlayer = MediaPlayer.create(MC.context, R.raw.shibai);
					mc.initGame(MC.Game);
					mc.jianzhuManager.upDate(mc);
					MC.zan = false;
					
					}else{
						close(mc);
					}
            }if(x >330 && x<500 && y >220 && y <244){            		
					Music.player(Music.anniu);
					if(erguan[4]){
						for(int i=0;i<mc.txManager.txs.length;i++){
					    	if(mc.txManager.txs[i]!=null){
					    	mc.txManager.txs[i]=null;
					    	}
					    }
					
						wu=true;
					MC.level=2;
					smallLevel=5;
					mc.ui = new UI(mc);//初始化UI
					mc.initGame(MC.Menu);
					mc.initGame(MC.XuanGuan);
					mc.initGame(MC.ZhuangBei);
					Music.shibaiMediaPlayer = MediaPlayer.create(MC.context, R.raw.shibai);
					mc.initGame(MC.Game);
					mc.jianzhuManager.upDate(mc);
					MC.zan = false;
					
					}else{
						close(mc);
					}
            }
			break;
		// Third stage page, using the sanguan flags and MC.level 3.
		case -462:
			if(x >330 && x<500 && y >80 && y <104){            		
					Music.player(Music.anniu);
					if(sanguan[0]){
						for(int i=0;i<mc.txManager.txs.length;i++){
					    	if(mc.txManager.txs[i]!=null){
					    	mc.txManager.txs[i]=null;
					    	}
					    }
					
						yi=true;
					MC.level=3;
					smallLevel=1;
					mc.ui = new UI(mc);//初始化UI
					mc.initGame(MC.Menu);
					mc.initGame(MC.XuanGuan);
					mc.initGame(MC.ZhuangBei);
					Music.shibaiMediaPlayer = MediaPlayer.create(MC.context, R.raw.shibai);
					mc.initGame(MC.Game);
					mc.jianzhuManager.upDate(mc);
					MC.zan = false;
					
					}else{
						close(mc);
					}
            }if(x >330 && x<500 && y >115 && y <139){            		
					Music.player(Music.anniu);
					if(sanguan[1]){
						for(int i=0;i<mc.txManager.txs.length;i++){
					    	if(mc.txManager.txs[i]!=null){
					    	mc.txManager.txs[i]=null;
					    	}
					    }
					
						er=true;
					MC.level=3;
					smallLevel=2;
					mc.ui = new UI(mc);//初始化UI
					mc.initGame(MC.Menu);
					mc.initGame(MC.XuanGuan);
					mc.initGame(MC.ZhuangBei);
					Music.shibaiMediaPlayer = MediaPlayer.create(MC.context, R.raw.shibai);
					mc.initGame(MC.Game);
					mc.jianzhuManager.upDate(mc);
					MC.zan = false;
					}else{
						close(mc);
					}
            }if(x >330 && x<500 && y >150 && y <174){            		
					Music.player(Music.anniu);
					if(sanguan[2]){
						for(int i=0;i<mc.txManager.txs.length;i++){
					    	if(mc.txManager.txs[i]!=null){
					    	mc.txManager.txs[i]=null;
					    	}
					    }
					
						san=true;
					MC.level=3;
					smallLevel=3;
					mc.ui = new UI(mc);//初始化UI
					mc.initGame(MC.Menu);
					mc.initGame(MC.XuanGuan);
					mc.initGame(MC.ZhuangBei);
					Music.shibaiMediaPlayer = MediaPlayer.create(MC.context, R.raw.shibai);
					mc.initGame(MC.Game);
					mc.jianzhuManager.upDate(mc);
					MC.zan = false;
					}else{
						close(mc);
					}
            }if(x >330 && x<500 && y >185 && y <209){            		
					Music.player(Music.anniu);
					if(sanguan[3]){
						for(int i=0;i<mc.txManager.txs.length;i++){
					    	if(mc.txManager.txs[i]!=null){
					    	mc.txManager.txs[i]=null;
					    	}
					    }
					
						si=true;
					MC.level=3;
					smallLevel=4;
					mc.ui = new UI(mc);//初始化UI
					mc.initGame(MC.Menu);
					mc.initGame(MC.XuanGuan);
					mc.initGame(MC.ZhuangBei);
					Music.shibaiMediaPlayer = MediaPlayer.create(MC.context, R.raw.shibai);
					mc.initGame(MC.Game);
					mc.jianzhuManager.upDate(mc);
					MC.zan = false;
					
					}else{
						close(mc);
					}
            }if(x >330 && x<500 && y >220 && y <244){            		
					Music.player(Music.anniu);
					if(sanguan[4]){
						for(int i=0;i<mc.txManager.txs.length;i++){
					    	if(mc.txManager.txs[i]!=null){
					    	mc.txManager.txs[i]=null;
					    	}
					    }
					
						wu=true;
					MC.level=3;
					smallLevel=5;
					mc.ui = new UI(mc);//初始化UI
					mc.initGame(MC.Menu);
					mc.initGame(MC.XuanGuan);
					mc.initGame(MC.ZhuangBei);
					Music.shibaiMediaPlayer = MediaPlayer.create(MC.context, R.raw.shibai);
					mc.initGame(MC.Game);
					mc.jianzhuManager.upDate(mc);
					MC.zan = false;
					
					}else{
						close(mc);
					}
            }
			break;
		// Fourth stage page, using the siguan flags and MC.level 4.
		case -712:
			if(x >330 && x<500 && y >80 && y <104){            		
					Music.player(Music.anniu);
					if(siguan[0]){
						for(int i=0;i<mc.txManager.txs.length;i++){
					    	if(mc.txManager.txs[i]!=null){
					    	mc.txManager.txs[i]=null;
					    	}
					    }
					
						yi=true;
					MC.level=4;
					smallLevel=1;
					mc.ui = new UI(mc);//初始化UI
					mc.initGame(MC.Menu);
					mc.initGame(MC.XuanGuan);
					mc.initGame(MC.ZhuangBei);
					Music.shibaiMediaPlayer = MediaPlayer.create(MC.context, R.raw.shibai);
					mc.initGame(MC.Game);
					mc.jianzhuManager.upDate(mc);
					MC.zan = false;
					
					}else{
						close(mc);
					}
            }if(x >330 && x<500 && y >115 && y <139){            		
					Music.player(Music.anniu);
					if(siguan[1]){
						for(int i=0;i<mc.txManager.txs.length;i++){
					    	if(mc.txManager.txs[i]!=null){
					    	mc.txManager.txs[i]=null;
					    	}
					    }
					
						er=true;
					MC.level=4;
					smallLevel=2;
					mc.ui = new UI(mc);//初始化UI
					mc.initGame(MC.Menu);
					mc.initGame(MC.XuanGuan);
					mc.initGame(MC.ZhuangBei);
					Music.shibaiMediaPlayer = MediaPlayer.create(MC.context, R.raw.shibai);
					mc.initGame(MC.Game);
					mc.jianzhuManager.upDate(mc);
					MC.zan = false;
					}else{
						close(mc);
					}
            }if(x >330 && x<500 && y >150 && y <174){            		
					Music.player(Music.anniu);
					if(siguan[2]){
						for(int i=0;i<mc.txManager.txs.length;i++){
					    	if(mc.txManager.txs[i]!=null){
					    	mc.txManager.txs[i]=null;
					    	}
					    }
					
						san=true;
					MC.level=4;
					smallLevel=3;
					mc.ui = new UI(mc);//初始化UI
					mc.initGame(MC.Menu);
					mc.initGame(MC.XuanGuan);
					mc.initGame(MC.ZhuangBei);
					Music.shibaiMediaPlayer = MediaPlayer.create(MC.context, R.raw.shibai);
					mc.initGame(MC.Game);
					mc.jianzhuManager.upDate(mc);
					MC.zan = false;
					}else{
						close(mc);
					}
            }if(x >330 && x<500 && y >185 && y <209){            		
					Music.player(Music.anniu);
					if(siguan[3]){
						for(int i=0;i<mc.txManager.txs.length;i++){
					    	if(mc.txManager.txs[i]!=null){
					    	mc.txManager.txs[i]=null;
					    	}
					    }
					
						si=true;
					MC.level=4;
					smallLevel=4;
					mc.ui = new UI(mc);//初始化UI
					mc.initGame(MC.Menu);
					mc.initGame(MC.XuanGuan);
					mc.initGame(MC.ZhuangBei);
					Music.shibaiMediaPlayer = MediaPlayer.create(MC.context, R.raw.shibai);
					mc.initGame(MC.Game);
					mc.jianzhuManager.upDate(mc);
					MC.zan = false;
					
					}else{
						close(mc);
					}
            }if(x >330 && x<500 && y >220 && y <244){            		
					Music.player(Music.anniu);
					if(siguan[4]){
						for(int i=0;i<mc.txManager.txs.length;i++){
					    	if(mc.txManager.txs[i]!=null){
					    	mc.txManager.txs[i]=null;
					    	}
					    }
					
						wu=true;
					MC.level=4;
					smallLevel=5;
					mc.ui = new UI(mc);//初始化UI
					mc.initGame(MC.Menu);
					mc.initGame(MC.XuanGuan);
					mc.initGame(MC.ZhuangBei);
					Music.shibaiMediaPlayer = MediaPlayer.create(MC.context, R.raw.shibai);
					mc.initGame(MC.Game);
					mc.jianzhuManager.upDate(mc);
					MC.zan = false;
					
					}else{
						close(mc);
					}
            }
			break;
		}
		
	}

	/**
	 * Ending the touch lets upDate start snapping or committing the current delta_Width.
	 */
	public void touchUp(float x, float y) {
		deltaData = false;
	}
	
	/**
	 * The offset is recomputed from MC.x against the start point rather than added up per move.
	 * Updates stop once it reaches 150, so a long rightward pull freezes until the touch ends;
	 * leftward offsets are not capped. Moves outside the tile window leave the last offset in
	 * place.
	 */
	public void touchMove(float x,float y){
		if(x > 38 && x<288 && y > 131 && y <244 && delta_Width < 150){
			delta_Width = ((int)MC.x) - deltaX;
		}
	}
	
	/**
	 * Shows a short locked message in the language chosen by MC.mid; with neither flag set nothing
	 * is shown.
	 */
	public void close(MC mc){
		if(MC.mid.China){
		Toast.makeText(mc.getContext(), "未解锁", Toast.LENGTH_SHORT).show();
		}else if(MC.mid.English){
		Toast.makeText(mc.getContext(), "Locked", Toast.LENGTH_SHORT).show();	
		}
	}
}
