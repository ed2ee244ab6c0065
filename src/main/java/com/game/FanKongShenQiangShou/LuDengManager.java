/*
 * Keeps up to 100 LuDeng objects in fixed slots sharing one bitmap, and renders and updates every
 * filled slot each frame. upDate runs ZL first, which on level 5 fills the row once, guarded by
 * create.
 */
package com.game.FanKongShenQiangShou;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Random;

public class LuDengManager {

	Random random=new Random();
	boolean create=true;
	LuDeng [] luDengs;
	
	Bitmap LuDeng;
	
	public LuDengManager()
	{
		luDengs=new LuDeng[100];
		LuDeng=Tools.createBitmapByStreamPng("ludeng","Image/");
	}
	public void render(Canvas canvas,Paint paint)
	{
		for(int i=0;i<luDengs.length;i++)
		{
			if(luDengs[i]!=null)
			{
				luDengs[i].render(canvas, paint);
			}
		}
	}
	public void upDate()
	{
		ZL();
		for(int i=0;i<luDengs.length;i++)
		{
			if(luDengs[i]!=null)
			{
				luDengs[i].upDate();
			}
		}
	}
	/**
	 * Only style 0 builds an object; with no empty slot the call does nothing.
	 */
	public void create(int style,int x,int y)
	{
		for(int i=0;i<luDengs.length;i++)
		{
			if(luDengs[i]==null)
			{
				switch(style)
				{
				case 0:luDengs[i]=new LuDeng1(LuDeng,x,y);break;
				}
				break;
			}
		}
	}
	public void ZL()
	{
		switch(MC.level)
		{
		case 5:
			if(create)
			{
				create(0,100,10);
				
				// With the array starting empty, each new object lands in the slot after the last
				// filled one, so the loop meets it next: slot 0 at x 100, slot 1 at that plus a
				// Tools.math_random(random,200,400) offset, and so on until all 100 slots are
				// full.
				for(int i=0;i<luDengs.length;i++)
				{
					if(luDengs[i]!=null)
					{
						create(0,luDengs[i].x+Tools.math_random(random,200,400),10);
					}
				}
				
				create=false;
			}
			break;	
		}
	}
}
