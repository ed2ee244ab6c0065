/*
 * Abstract sprite base drawn through SpxSprite from the data and image passed to the constructor;
 * each subclass supplies upDate(MC) for its per-frame behaviour, and the Status constants run from
 * 0 to 10.
 */
package com.game.FanKongShenQiangShou;

import com.xuanku.sheji.spx.SpxSprite;

import java.util.Random;

public abstract class NPC extends SpxSprite{
	 boolean xue = true;
	 boolean xiaoshi;
	 public int Hp;
	 public int actionT;
	 public int ID;
	 /**
	  * Static, so every NPC shares one vx and vy; a write from one instance changes them for all.
	  */
	 public static float vx, vy;
	 public boolean move;
	 
	 public int Status;
	 public Random random;		
		
		public int changeT,huandanjia;
		
		public static final int Status_goLeft=0;
		public static final int Status_goRight=1;
		public static final int Status_ShootLeft=2;
		public static final int Status_ShootRight=3;
		public static final int Status_ShootMiddle=4;
		public static final int Status_ShangDanLfet=5;
		public static final int Status_ShangDanRight=6;
		public static final int Status_ShangDanMiddle=7;
		public static final int Status_Hit=8;
		public static final int Status_ShouLei=9;
		public static final int Status_Death=10;
		
		public float sX,sY;
		public int phase;
		
		public NPC(String spxData, String spxImg, int x, int y, int[] Image_fi) {
			super(spxData, spxImg, x, y, Image_fi);			
		}
		
		public abstract void upDate(MC mc);
}
