/*
 * Runs the tutorial screen: it owns the step counter status and a pointing hand with a pulsing
 * ring, and guides the player object mc.wj through walking right, walking left, swiping right,
 * swiping left, a downward drag and cycling weapons. The owner calls upDate each frame, calls
 * render to draw, and feeds touches to the three handlers. The handlers set gun when the current
 * step's gesture is done, and upDate moves status forward once gun is set and the hand has looped
 * enough. After the last step a white cover fades in, the game screen opens and jiaoxue=1 is saved
 * through CunChu.
 */
package com.game.FanKongShenQiangShou;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

public class JiaoXue {//教学类
	public Bitmap[] wenziBitmaps=new Bitmap[7];
	Bitmap bjBitmap;
	Bitmap baibu;//白布的图片
	public Bitmap quanBitmap;//圈的图片
	public float quanX;//圈的坐标
	public float quanY;
	public Bitmap shouBitmap;//手的图片
	public int shouX;//手的坐标
	public int shouY;
	int huibuT;//回布时间
	Bitmap huibu;//回布图片
	/**
	 * Set by the touch handlers when the current step's gesture is done; upDate clears it when
	 * status advances.
	 */
	boolean gun;//是否滚了
	public boolean yougun;//是否正在右滚
	boolean bai;//是否白了
	boolean sandan=true;//是否能散弹
	int sandanT=0;//散弹时间
	public boolean change;//玩家是否在动
	public int status=0;//教学的状态，0为前走，1为后走，2为向右滑，3为向左滑，4为顶上下滑，5为开枪
	int huifuT=0;//恢复时间
	int t;//白布出现前的计时
	boolean shouqiang;//是否射枪
	int shouqiangT;//射枪的时间
	int quanM;//圈的模式
	public int downX;//按下的X坐标
	public int downY;//按下的Y坐标
	/**
	 * Counts hand-animation loops in steps 2 to 4; a step advances only when this reaches 4 and
	 * gun is also set.
	 */
	public int cishu;//滑动的次数
	public float x;//点击的X坐标
	public float y;//点击的y坐标
	int alpha;//白布的透明度
	/**
	 * Puts the player at (100, 275) and resets the camera and weapon index; text images load only
	 * under the China or English flag, otherwise wenziBitmaps stay null.
	 */
	public JiaoXue(MC mc){
		mc.wj=new WJ(100, 275);//初始化我
		MC.cx=0;
		MC.currentIndex=0;//当前的号为0；
		alpha=0;
		x=385;
		y=250;
		quanY=0.5f;
		quanX=0.5f;
		shouX=300;
		shouY=250;
		bjBitmap=Tools.createBitmapByStreamJpg("jiaoxuebj","Image/");
		quanBitmap=Tools.createBitmapByStreamPng("quan", "Draw/");
		shouBitmap=Tools.createBitmapByStreamPng("shou", "Draw/");
		huibu=Tools.createBitmapByStreamPng("huibu", "Draw/");
		if(MC.mid.China){
			wenziBitmaps[0]=Tools.createBitmapByStreamPng("youzou","Draw/");
			wenziBitmaps[1]=Tools.createBitmapByStreamPng("zuozou","Draw/");
			wenziBitmaps[2]=Tools.createBitmapByStreamPng("yougun","Draw/");
			wenziBitmaps[3]=Tools.createBitmapByStreamPng("zuogun","Draw/");
			wenziBitmaps[4]=Tools.createBitmapByStreamPng("huifu","Draw/");
			wenziBitmaps[5]=Tools.createBitmapByStreamPng("qiehuan","Draw/");
			wenziBitmaps[6]=Tools.createBitmapByStreamPng("sheji","Draw/");
		}else if(MC.mid.English){
			wenziBitmaps[0]=Tools.createBitmapByStreamPng("youzou","DrawEnglish/");
			wenziBitmaps[1]=Tools.createBitmapByStreamPng("zuozou","DrawEnglish/");
			wenziBitmaps[2]=Tools.createBitmapByStreamPng("yougun","DrawEnglish/");
			wenziBitmaps[3]=Tools.createBitmapByStreamPng("zuogun","DrawEnglish/");
			wenziBitmaps[4]=Tools.createBitmapByStreamPng("huifu","DrawEnglish/");
			wenziBitmaps[5]=Tools.createBitmapByStreamPng("qiehuan","DrawEnglish/");
			wenziBitmaps[6]=Tools.createBitmapByStreamPng("sheji","DrawEnglish/");
		}
		baibu=Tools.createBitmapByStreamPng("baibu","Draw/");
				
	}
	public void render(Canvas canvas,Paint paint,MC mc){
		canvas.drawBitmap(bjBitmap, 0, 0, paint);//背景图片
		mc.wj.onDraw(canvas, paint);//人物显示
		mc.ui.render(canvas, paint, mc);//UI显示			
		mc.txManager.render(canvas, paint);//探测器的显示
		mc.tsm.onDraw(canvas, paint);
		mc.zhaDanManager.render(canvas, paint);//炸弹的显示
	
		// The ring is scaled by quanX and quanY at the hand's position, so it follows the hand as
		// upDate moves it.
		Tools.suoBitmap(quanBitmap, shouX, shouY, quanX, quanY, 0, canvas, paint);//圈的显示
		switch (status) {
		case 0:
			canvas.drawBitmap(wenziBitmaps[0], 120,130, paint);//文字显示
	
			break;
		case 1:
			canvas.drawBitmap(wenziBitmaps[1], 120,130, paint);
			break;
		case 2:
			if(MC.mid.China){
				canvas.drawBitmap(wenziBitmaps[2], 120,130, paint);
			}else if(MC.mid.English){
				canvas.drawBitmap(wenziBitmaps[2], 60,130, paint);
			}
			
			break;
		case 3:
			if(MC.mid.China){
				canvas.drawBitmap(wenziBitmaps[3],120, 130, paint);
			}else if(MC.mid.English){
				canvas.drawBitmap(wenziBitmaps[3],90, 130, paint);
			}
			
			break;
		case 4:
			if(MC.mid.China){
				canvas.drawBitmap(wenziBitmaps[4],135, 130, paint);
			}else if(MC.mid.English){
				canvas.drawBitmap(wenziBitmaps[4],30, 130, paint);
			}
			
			break;
		case 5:
			if(MC.mid.China){
				canvas.drawBitmap(wenziBitmaps[5],260, 10, paint);
			}else if(MC.mid.English){
				canvas.drawBitmap(wenziBitmaps[5],160, 10, paint);
			}
			
			canvas.drawBitmap(wenziBitmaps[6],100, 130, paint);
			break;
		}
		canvas.drawBitmap(shouBitmap, shouX-85, shouY, paint);//手的显示
		if(bai){
			paint.setAlpha(alpha);
			canvas.drawBitmap(baibu, 0, 0, paint);//用白的图片显示
			// reset clears the alpha so later draws are not faded.
			paint.reset();
		}
		int i=huibuT%10;
		
	}
	public void upDate(MC mc){
		huibuT++;//回布时间加一
		mc.wj.upDate(mc);//我的更新
		mc.txManager.upDate(mc);
		mc.zhaDanManager.upDate(mc);
		mc.tsm.upData(mc);
		if(bai){//是否白了
			// Fades the white cover in by 50 per frame. When it is full, the tutorial ends:
			// detectors are cleared, the game opens and jiaoxue=1 is saved.
			alpha+=50;//白布的透明度加上50；
			if(alpha>=255){//如果白布的透明度大于255
				for (int i = 0; i < mc.txManager.txs.length; i++) {//探测器置空
					if (mc.txManager.txs[i]!=null) {
						mc.txManager.txs[i]=null;
					}
				}
				mc.canvasIndex=MC.Game;
				mc.jiaoxue=1;
				CunChu.setPreference(MC.mid, "jiaoxue", mc.jiaoxue);//保存数据
				alpha=0;
				bai=false;
			}		
		}
		if(shouqiang){//是否射枪
			shouqiangT++;
			if(shouqiangT>=3){
				mc.wj.createShouQiang(mc);//创建我的手枪，
				shouqiangT=0;
			}			
		}
		switch (status) {
		case 2://如果是向右滑
			// The hand slides right 10 per frame and jumps back to 250 on reaching 350, one loop
			// per 10 frames.
			shouX+=10;
			if(shouX>=350){
				cishu++;
				if(cishu>=4&&gun){
					status=3;//向左滑
					gun=false;
					cishu=0;
					shouX=300;
					shouY=250;
				}
				
				shouX=250;
			}
			
			break;
		case 3://如果是向左滑
			// Leftward loop from 350 to 200, 15 frames each.
			shouX-=10;
			if(shouX<=200){
				cishu++;
				if(cishu>=4&&gun){
					status=4;
					gun=false;
					cishu=0;
					shouX=100;
					shouY=100;
				}
				
				shouX=350;
			}
			break;
		case 4://如果是顶上向下滑
			shouX=300;
			// The hand drops 5 per frame from 100. At 200 it is pushed past and clamped back each
			// frame, so cishu rises once per held frame and passes 4 within the first hold,
			// leaving gun as the real gate; after 15 held frames it returns to 100.
			shouY+=5;
			if(shouY>=200){
				cishu++;
				if(cishu>=4&&gun){
					cishu=0;
					gun=false;
					status=5;
				}
				
				shouY=200;
			}
			if(shouY==200){
				huifuT++;
				if(huifuT>=15){
					shouY=100;
					huifuT=0;
				}
			}
			break;
		case 5://如果是开枪
			// The hand points at the weapon button; gun here means the weapon index has wrapped
			// past 3, and 70 frames later the white fade starts.
			shouX=450;
			shouY=30;
			if(gun){
				t++;
				if(t>=70){
					bai=true;
				}
				
			}
			switch (MC.currentIndex) {
			case 2:
				// Shotgun cooldown: 20 frames after a shot before another is allowed.
				if(!sandan){//如果不能射散弹
					sandanT++;//cd时间++
					if(sandanT>=20){
						sandanT=0;
						sandan=true;//能射散弹
					}
					
				}			
				break;

			default:
				break;
			}
			break;
		}
		// While a touch is held the ring scale moves 0.3 per frame, growing until both reach 1 and
		// shrinking until both reach 0.2; release resets it to 0.5.
		if (change) {
			switch (quanM) {
			case 0:
				quanX+=0.3;
				quanY+=0.3;
				if(quanX>=1&&quanY>=1){
					quanM=1;
				}
				break;
			case 1:
				quanX-=0.3;
				quanY-=0.3;
				if(quanX<=0.2&&quanY<=0.2){
					quanM=0;
				}
				break;
			}
		}
		// Only from status 0 or 1: passing x 300 while not moving left switches to the walk-left
		// step and stops the player.
		if(mc.wj.x>300&&!mc.wj.left&&status!=2&&status!=3&&status!=4&&status!=5){//如果已经走到右边
			shouX=100;
			shouY=250;
			status=1;
			mc.wj.right=false;
			mc.wj.setFrame(0, true);
			WJ.Status=0;//更换状态
		}
		// Status only takes values 0 to 5, so this fires only from status 1; reaching x below 120
		// starts the right-swipe step with the hand 100 right of the player.
		if(mc.wj.x<120&&status!=0&&status!=2&&status!=3&&status!=4&&status!=5){//如果已经走到左边
			status=2;
			mc.wj.left=false;
			mc.wj.setFrame(0, true);
			WJ.Status=0;//更换状态
			shouX=mc.wj.x+100;
			shouY=250;
		}
	}
public void onTouchEventDown(MotionEvent e,MC mc){//按下
	x=e.getX();
	y=e.getY();
	// Screen coordinates are scaled to the design size KF_SW by KF_SH.
	x=x*MC.KF_SW/MID.SJ_SW;//合成后的X坐标
	y=y*MC.KF_SH/MID.SJ_SH;//合成后的y坐标
	// The top-right box is the weapon switch: each press steps currentIndex through 0 to 3, and
	// the wrap to 0 completes the last step; mc.change then blocks the fire code below for this
	// same press.
	if(status==5&&x>450&&x<533&&y>0&&y<70){//如果在右上角
		Music.player(Music.anniu);
		mc.change=true;
		change=true;
		MC.currentIndex++;
		if(MC.currentIndex>3){
			gun=true;
			MC.currentIndex=0;	
		}
		
	}
	if(y>200){//如果是下面
		// x+MC.cx turns the screen x into a world x to compare with the player.
		if(x+MC.cx>mc.wj.x&&status==0){//如果点在人物右边
			shouX=(int)x;
			shouY=(int)y;
			mc.wj.mirro = true;//镜像
			mc.wj.setFrame(1, true);
			WJ.Status=1;//更换状态
			mc.wj.right=true;
			change=true;
		}
		if( x+MC.cx<mc.wj.x&&status==1){
			shouX=(int)x;
			shouY=(int)y;
			mc.wj.setFrame(1, true);
			WJ.Status=1;//更换状态
			mc.wj.mirro = false;
			mc.wj.left=true;
			change=true;
		}
	}else{
			if(status==5){//开枪
				mc.wj.chuX=x;
				mc.wj.chuY=y;
				if(!mc.change){
					switch (MC.currentIndex) {
					case 0://手枪
					case 1://冲锋枪
					case 3://榴弹
						mc.wj.onTouch(x, y, e, mc);
						break;
					case 2:
						// The shotgun fires only after its cooldown has ended.
						if(sandan){
							Music.player(Music.sandan);
							mc.wj.onTouchEventDown(e, mc);//控制我
							sandan=false;
						}
						break;
					}
						
				}
				
				// A pistol shot is created at once on press; index 1 sets down1 and create, which
				// release clears.
				if(!mc.change){
					switch (MC.currentIndex) {
					case 0:
						mc.wj.createShouQiang(mc);
						Music.player(Music.shouqiang);
						break;
					case 1:
						
						mc.wj.down1 = true;
						mc.wj.create = true;
						break;
					}
				}
				
			}
		}
		
	// The press point is kept so the up and move handlers can measure swipe length.
	switch (status) {
	case 2:
	case 3:
		downX=(int) x;
		break;
	case 4:
		downY=(int) y;
		break;
	}
}
public void onTouchEventUp(MotionEvent e,MC mc){//放开
	x=e.getX();
	y=e.getY();
	x=x*MC.KF_SW/MID.SJ_SW;//合成后的X坐标
	y=y*MC.KF_SH/MID.SJ_SH;//合成后的y坐标
	if(WJ.Status!=5){//如果人物的状态不为5
		mc.wj.setFrame(0, false);
		WJ.Status=0;
	}
	mc.wj.create=mc.wj.down1=mc.wj.down=mc.wj.down2=false;
	mc.wj.downT=0;
	mc.wj.right=mc.wj.left=false;
	change=false;
	mc.change=false;
	quanY=0.5f;
	quanX=0.5f;
	switch (status) {
	case 2://向右滑动
		// A swipe counts only if release lies more than 100 right of the press, e.g. press 200,
		// release 310 gives 110 and plays frame 6.
		if(x-downX>100){
			mc.wj.mirro=true;
			mc.wj.setFrame(6, false);//滑动的动画
			WJ.Status=6;//更换状态
			gun=true;
		}
		break;
	case 3://向左滑动
		if(x-downX<-100){
			mc.wj.mirro=false;
			mc.wj.setFrame(6, false);//滑动的动画
			WJ.Status=6;//更换状态
			gun=true;
		}
		break;

	}
}
public void onTouchEventMove(MotionEvent e,MC mc){//移动
	x=e.getX();
	y=e.getY();
	x=x*MC.KF_SW/MID.SJ_SW;//合成后的X坐标
	y=y*MC.KF_SH/MID.SJ_SH;//合成后的y坐标
	switch (status) {
	case 4://上下滑动
		// A downward drag of more than 100 completes the step during the move, not on release.
		if(y-downY>100){
			mc.wj.mirro=true;
			mc.wj.setFrame(7, false);//滑动的动画
			WJ.Status=7;//更换状态
			gun=true;
		}
		break;
	case 5://开枪
		switch (MC.currentIndex) {
		case 1:
			mc.wj.onTouchEventMove(e, mc);//滑动
			break;
		}
	}
}
}
