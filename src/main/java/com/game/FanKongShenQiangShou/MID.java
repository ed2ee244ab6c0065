/*
 * Single activity that hosts the game. onCreate makes the window fullscreen, records the screen
 * size in SJ_SW and SJ_SH, and sets the China or English flag from the locale. It then creates MC,
 * sets it as the content view and starts the ad and stats SDKs. The lifecycle callbacks and the
 * Back key branch on mc.canvasIndex, so each screen decides which shared Music player is stopped
 * on pause and rebuilt on resume. The constructor stores the instance in the static mid.
 */
package com.game.FanKongShenQiangShou;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.freeworld.unions.JoyBannerAdPosition;
import com.ltstat.core.Ltstat;

import sdk.vendor.plugin.core.startup.entry.StartupHook;

import java.util.Locale;

public class MID extends Activity{

	/**
	 * Screen size in physical pixels, written in onCreate; Menu divides touch positions by these
	 * to map them to the design resolution.
	 */
	public static int SJ_SW,SJ_SH;
	String language;
	/**
	 * China starts false and English true, so exactly one of the two is true after onCreate.
	 */
	boolean China,English=true;
	
	public static MID mid;
	 Intent intent;

public MID(){
	mid=this;
}
	MC mc;
	Vibrator vibrator;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		DisplayMetrics dm = new DisplayMetrics();
	    getWindowManager().getDefaultDisplay().getMetrics(dm);
	    SJ_SW=dm.widthPixels;
	    SJ_SH=dm.heightPixels;
	    
	    language=Locale.getDefault().getLanguage();
		// English is the default, so any language other than "zh" gets the English images and
		// exit dialogs.
		if("en".equalsIgnoreCase(language))
		{
			English=true;
			China=false;
		}
		if("zh".equalsIgnoreCase(language))
		{
			China=true;
			English=false;
		}
		
		mc=new MC(this,this);
		
		intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("http://apk.mmarket.com/rs/publish/prepublish2/21/2013/03/25/a454/160/25160454/ZhanDiQianXian.apk"));
		
		setContentView(mc);

		AdunionIns.GetInstance(this).ShowAds("gamestart");
		AdunionIns.GetInstance(this).InitAds();
		AdunionIns.GetInstance(this).ShowBannerAd(JoyBannerAdPosition.POS_LEFT_TOP);
        StartupHook.onCreate(this);
        Ltstat.initOnCreate(this);
	
		}

	@Override
	public void onPause() {
		super.onPause();
		 System.out.println("pause");
		
		// A stopped MediaPlayer cannot start again without being prepared, so onResume builds
		// fresh looping players with Music.huan, which releases the stopped ones, instead of
		// calling start.
		if(mc.canvasIndex==MC.Game)
		{
			Music.bjMediaPlayer.stop();
			// Only a level still in play is marked paused with zan; after a failure the failure
			// track is stopped as well.
			if(mc.shibai)
			{	
				Music.shibaiMediaPlayer.stop();
			}
			if(!mc.shibai)
			{
				mc.zan=true;
			}
		}
		
		if(mc.canvasIndex==MC.LoadIng)
		{
			// jia is cleared here and set again in onResume for LoadIng and TongGuan.
			mc.loading.jia=false;
		}
		
		if(mc.canvasIndex==MC.TongGuan)
		{
			mc.kaPianManager.jia=false;
		}
		
		if(mc.canvasIndex==MC.Help)
		{
			Music.bjMediaPlayer.stop();
		}
		
		if(mc.canvasIndex==MC.ZhuangBei)
		{
			Music.zhuangbeiMediaPlayer.stop();
		}
		
		// The five menu-style screens share the caidan track.
		if(mc.canvasIndex==MC.Menu||mc.canvasIndex==MC.About||mc.canvasIndex==MC.SheZhi||mc.canvasIndex==MC.JiaoXue||mc.canvasIndex==MC.XuanGuan)
		{
			Music.caidanMediaPlayer.stop();
		}	
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		if(mc.canvasIndex==MC.LoadIng)
		{
			mc.loading.jia=true;
		}
		
		if(mc.canvasIndex==MC.TongGuan)
		{
			mc.kaPianManager.jia=true;
		}
		
		// The background track is restarted only while the level is in play, and the failure track
		// only after a failure.
		if(mc.canvasIndex==MC.Game)
		{
			if(!mc.shibai)
			{
				Music.bjMediaPlayer=Music.huan(Music.bjMediaPlayer,R.raw.level1);
        		Music.bjMediaPlayer.start();
			}
			if(mc.shibai)
			{
				Music.shibaiMediaPlayer=Music.huan(Music.shibaiMediaPlayer,R.raw.shibai);
        		Music.shibaiMediaPlayer.start();
			}
		}
		
		if(mc.canvasIndex==MC.Help)
		{
			Music.bjMediaPlayer=Music.huan(Music.bjMediaPlayer,R.raw.level1);
    		Music.bjMediaPlayer.start();
		}
		
		if(mc.canvasIndex==MC.ZhuangBei)
		{
			Music.zhuangbeiMediaPlayer=Music.huan(Music.zhuangbeiMediaPlayer,R.raw.zhuangbeibj);
    		Music.zhuangbeiMediaPlayer.start();
		}
		
		if(mc.canvasIndex==MC.Menu||mc.canvasIndex==MC.About||mc.canvasIndex==MC.SheZhi||mc.canvasIndex==MC.JiaoXue||mc.canvasIndex==MC.XuanGuan)
		{
    		Music.caidanMediaPlayer=Music.huan(Music.caidanMediaPlayer,R.raw.caidan);
    		// The failure track is rebuilt here too but not started.
    		Music.shibaiMediaPlayer=Music.huan(Music.shibaiMediaPlayer,R.raw.shibai);
    		Music.caidanMediaPlayer.start();
		}
	}
	
	@Override
	public void onDestroy() {
		
		super.onDestroy();
		AdunionIns.GetInstance(this).DestroyAd();
		}

	@Override
	protected void onRestart() {
		super.onRestart();
		System.out.println("onRestart");
		
	}
/**
 * Vibrates for 70 ms; the Vibrator service is looked up again on every call.
 */
public void zhen(){
	vibrator=(Vibrator)getSystemService(VIBRATOR_SERVICE);
	vibrator.vibrate(70);
}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is always consumed. On a running level it pauses the game, on level select,
		// settings and about it returns to the menu, on the menu and the cover it opens the exit
		// dialog, and elsewhere it does nothing.
		if(keyCode==KeyEvent.KEYCODE_BACK)
		{	
			if(mc.canvasIndex==MC.Game)
			{
				// After a failure Back is still consumed but changes nothing on the game screen.
				if(!mc.shibai)
				{
					AdunionIns.GetInstance(MC.mid).ShowAds("gamepause");
					mc.zan=true;
					mc.wj.fi=0;
					WJ.Status=0;
				}
			}
			else
			if(mc.canvasIndex==MC.Menu||mc.canvasIndex==MC.FengMian)
			{
				AdunionIns.GetInstance(this).ShowAds("gameexit");
				if(China)
				{
					// The exit dialog's language follows the locale flags set in onCreate.
					Tools.ExitGame(mc);
				}else
				if(English)
				{
					Tools.ExitGameEnglish(mc);
				}
			}
			else
			if(mc.canvasIndex==MC.About)
			{
				mc.canvasIndex=MC.Menu;
			}
			else
			if(mc.canvasIndex==MC.SheZhi)
			{
				mc.canvasIndex=MC.Menu;
			}
			else
			if(mc.canvasIndex==MC.XuanGuan)
			{
				mc.canvasIndex=MC.Menu;
			}
			return true;
		}
		else
		return super.onKeyDown(keyCode, event);
	}
	
	
}
