/*
 * Main menu screen: it draws a background and six buttons in a column at x 350, each as a normal
 * or pressed image picked by its xxxM field. onTouchEventDown maps a touch to design coordinates,
 * plays the click sound, marks the button pressed and raises its flag. upDate, called each frame,
 * counts timer from that flag to release the button and move mc.canvasIndex to level select,
 * settings or about. The rating and more-games buttons only request ads, and exit opens the
 * locale's exit dialog at once.
 */
package com.game.FanKongShenQiangShou;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

public class Menu {

	public Bitmap[]menuBitmaps;
	int alpha;
	int timer;
	boolean tuichu;
	boolean about;
	boolean pingfen;
	boolean shezhi;
	boolean start;
	boolean moreGame;
	int selectedItem;
	
	int startM;
	int pingfenM;
	int shezhiM;
	int aboutM;
	int moreGameM;
	int tuichuM;
	
	public Menu()
	{
		// Slot 0 is the background; each button then has a normal image at an odd slot and a
		// pressed one at the next: start 1-2, rating 3-4, settings 5-6, about 7-8, exit 9-10, more
		// games 11-12.
		menuBitmaps=new Bitmap[13];
		alpha=0;
		about=false;
		pingfen=false;
		shezhi=false;
		start=false;
		
		menuBitmaps[0]=Tools.createBitmapByStreamJpg("caidanbj","Menu/");
		// Buttons load from Menu/ or MenuEnglish/ under the same names, chosen through MC.mid, so
		// that must already be set when a Menu is built.
		if(MC.mid.China)
		{
			menuBitmaps[1]=Tools.createBitmapByStreamPng("start","Menu/");
			menuBitmaps[2]=Tools.createBitmapByStreamPng("start1","Menu/");
			menuBitmaps[3]=Tools.createBitmapByStreamPng("youxipingfen","Menu/");
			menuBitmaps[4]=Tools.createBitmapByStreamPng("youxipingfen1","Menu/");
			menuBitmaps[5]=Tools.createBitmapByStreamPng("shezhi","Menu/");
			menuBitmaps[6]=Tools.createBitmapByStreamPng("shezhi1","Menu/");
			menuBitmaps[7]=Tools.createBitmapByStreamPng("about","Menu/");
			menuBitmaps[8]=Tools.createBitmapByStreamPng("about1","Menu/");
			menuBitmaps[9]=Tools.createBitmapByStreamPng("tuichu","Menu/");
			menuBitmaps[10]=Tools.createBitmapByStreamPng("tuichu1","Menu/");
			menuBitmaps[11]=Tools.createBitmapByStreamPng("moregame","Menu/");
			menuBitmaps[12]=Tools.createBitmapByStreamPng("moregame1","Menu/");
		}else
		if(MC.mid.English)
		{
			menuBitmaps[1]=Tools.createBitmapByStreamPng("start","MenuEnglish/");
			menuBitmaps[2]=Tools.createBitmapByStreamPng("start1","MenuEnglish/");
			menuBitmaps[3]=Tools.createBitmapByStreamPng("youxipingfen","MenuEnglish/");
			menuBitmaps[4]=Tools.createBitmapByStreamPng("youxipingfen1","MenuEnglish/");
			menuBitmaps[5]=Tools.createBitmapByStreamPng("shezhi","MenuEnglish/");
			menuBitmaps[6]=Tools.createBitmapByStreamPng("shezhi1","MenuEnglish/");
			menuBitmaps[7]=Tools.createBitmapByStreamPng("about","MenuEnglish/");
			menuBitmaps[8]=Tools.createBitmapByStreamPng("about1","MenuEnglish/");
			menuBitmaps[9]=Tools.createBitmapByStreamPng("tuichu","MenuEnglish/");
			menuBitmaps[10]=Tools.createBitmapByStreamPng("tuichu1","MenuEnglish/");
			menuBitmaps[11]=Tools.createBitmapByStreamPng("moregame","MenuEnglish/");
			menuBitmaps[12]=Tools.createBitmapByStreamPng("moregame1","MenuEnglish/");
		}
	}
	public void render(Canvas canvas,Paint paint,MC mc)
	{
		canvas.drawBitmap(menuBitmaps[0], 0, 0, paint);
		// Rows start at y 30 and step by 43; an xxxM of 0 draws the normal image, 1 the pressed
		// one, and any other value draws no button.
		switch(startM)
		{
		case 0:canvas.drawBitmap(menuBitmaps[1], 350, 30, paint);break;
		case 1:canvas.drawBitmap(menuBitmaps[2], 350, 30, paint);break;
		}
		switch(pingfenM)
		{
		case 0:canvas.drawBitmap(menuBitmaps[3], 350, 73, paint);break;
		case 1:canvas.drawBitmap(menuBitmaps[4], 350, 73, paint);break;
		}
		switch(shezhiM)
		{
		case 0:canvas.drawBitmap(menuBitmaps[5], 350, 116, paint);break;
		case 1:canvas.drawBitmap(menuBitmaps[6], 350, 116, paint);break;
		}
		switch(aboutM)
		{
		case 0:canvas.drawBitmap(menuBitmaps[7], 350, 159, paint);break;
		case 1:canvas.drawBitmap(menuBitmaps[8], 350, 159, paint);break;
		}
		// More games sits at y 202 and exit below it at 245, although exit's images come earlier
		// in the array.
		switch(moreGameM)
		{
		case 0:canvas.drawBitmap(menuBitmaps[11], 350, 202, paint);break;
		case 1:canvas.drawBitmap(menuBitmaps[12], 350, 202, paint);break;
		}
		switch(tuichuM)
		{
		case 0:canvas.drawBitmap(menuBitmaps[9], 350, 245, paint);break;
		case 1:canvas.drawBitmap(menuBitmaps[10], 350, 245, paint);break;
		}
	}
	/**
	 * timer is shared by all flags, so only one action should run at a time. Start switches to
	 * level select on the sixth update after the press: timer reaches 2, then alpha climbs by 10 to
	 * 50 over five updates.
	 */
	public void upDate(MC mc)
	{		
		if(start)
		{
			timer+=1;
			if(timer>=2)
			{
				startM=0;
			}
			if(startM==0)
			{
				alpha+=10;
				
				if(alpha>=50)
				{
					mc.canvasIndex=MC.XuanGuan;
					timer=0;
					alpha=0;
					start=false;
				}
			}
		}
		// Settings and about switch on the fourth update: the button is released at timer 2 and
		// the screen changes at timer 4.
		if(shezhi)
		{
			timer+=1;
			if(timer>=2)
			{
				shezhiM=0;
			}
			if(timer>=4)
			{
				mc.canvasIndex=MC.SheZhi;
				timer=0;
				shezhi=false;
			}
		}
		if(pingfen)
		{
			timer+=1;
			if(timer>=2)
			{
				pingfenM=0;
			}
		}
		if(about)
		{
			timer+=1;
			if(timer>=2)
			{
				aboutM=0;
			}
			if(timer>=4)
			{
				mc.canvasIndex=MC.About;
				timer=0;
				about=false;
			}
		}
		// Exit changes no screen; it shows the pressed image for two updates and clears the flag
		// at timer 4, since the touch already opened the dialog.
		if(tuichu)
		{
			timer+=1;
			if(timer>=2)
			{
				tuichuM=0;
			}
			if(timer>=4)
			{
				tuichu=false;
				timer=0;
			}
		}
	}
	public void onTouchEventDown(MotionEvent e,MC mc)
	{
		// scale touch coordinates to the 533x320 design resolution
		// On a 1066x640 screen, a touch at (800, 320) maps to (400, 160).
		float x=MC.KF_SW*e.getX()/MID.SJ_SW;
		float y=MC.KF_SH*e.getY()/MID.SJ_SH;
		// Hit boxes are 54 tall while rows are 43 apart, so neighbours overlap by 11. The checks
		// form one else-if chain, so a touch in an overlap, such as y 80, takes the upper button
		// alone.
		if(x>350&&x<533&&y>30&&y<84&&!shezhi)
		{
			Music.player(Music.anniu);
			start=true;
			startM=1;
		}
		else if(x>350&&x<533&&y>73&&y<127&&!start)
		{
			Music.player(Music.anniu);
			AdunionIns.GetInstance(MC.mid).ShowAds("gamedetail");
		}
		else if(x>350&&x<533&&y>116&&y<170&&!start)
		{
			Music.player(Music.anniu);
			// The settings screen object is built at the press, four updates before canvasIndex
			// points to it.
			mc.sheZhi=new SheZhi();
			shezhi=true;
			shezhiM=1;
		}
		else if(x>350&&x<533&&y>159&&y<213&&!start&&!shezhi)
		{
			Music.player(Music.anniu);
			mc.about=new About();
			about=true;
			aboutM=1;
		}
		else if(x>350&&x<533&&y>202&&y<256&&!start&&!shezhi&&!pingfen)
		{
			Music.player(Music.anniu);
			AdunionIns.GetInstance(MC.mid).ShowAds("gamedefault");
		}
		else if(x>350&&x<533&&y>245&&y<299&&!start&&!shezhi&&!pingfen)
		{
			AdunionIns.GetInstance(MC.mid).ShowAds("gameexit");
			Music.player(Music.anniu);
			tuichu=true;
			tuichuM=1;
			if(MC.mid.China)
			{
				Tools.ExitGame(mc);
			}else
			if(MC.mid.English)
			{
				Tools.ExitGameEnglish(mc);
			}
		}
	}
}
