/*
 * Static audio holder: the constructor creates the four looping background MediaPlayers and loads
 * every effect into one SoundPool, keeping the returned sound ids in static ints, so it must run
 * before any other member is used. player plays an effect by id, huan swaps a background player
 * for a fresh one, and yinliang sets the background volume.
 */
package com.game.FanKongShenQiangShou;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

public class Music {

	public static MediaPlayer bjMediaPlayer;
	public static MediaPlayer shibaiMediaPlayer;
	public static MediaPlayer caidanMediaPlayer;
	public static MediaPlayer zhuangbeiMediaPlayer;
	
	public static SoundPool soundPool;
	
	public static int shouqiang;
	public static int jiqiang;
	public static int sandan;
	public static int sandanluo;
	public static int bolisui;
	public static int baozha;
	public static int zidanluo;
	public static int youtong;
	public static int zidannull;
	public static int anniu;
	public static int jiesuo;
	public static int zhuangbei1;
	public static int zidanfei;
	public static int tanke;
	public static int []siwang=new int[5];
	public static int caidanqiang;
	public static int wjsi;
	
	public Music(MC mc)
	{
		// At most 15 effect streams play at the same time.
		soundPool=new SoundPool(15,AudioManager.STREAM_MUSIC,100);
		bjMediaPlayer=MediaPlayer.create(mc.context,R.raw.level1);
		shibaiMediaPlayer=MediaPlayer.create(mc.context,R.raw.shibai);
		caidanMediaPlayer=MediaPlayer.create(mc.context,R.raw.caidan);
		zhuangbeiMediaPlayer=MediaPlayer.create(mc.context,R.raw.zhuangbeibj);
		// load returns at once and decodes in the background, so playing an id before its load
		// finishes gives no sound.
		shouqiang=soundPool.load(mc.getContext(),R.raw.shouqiang, 0);
		// jiqiang loads the same file as shouqiang but gets its own sound id.
		jiqiang=soundPool.load(mc.getContext(), R.raw.shouqiang, 0);
		sandan=soundPool.load(mc.getContext(), R.raw.sandan, 0);
		sandanluo=soundPool.load(mc.getContext(), R.raw.sandanke, 0);
		bolisui=soundPool.load(mc.getContext(), R.raw.bolisui, 0);
		baozha=soundPool.load(mc.getContext(), R.raw.baozha, 0);
		zidanluo=soundPool.load(mc.getContext(), R.raw.zidanluo, 0);
		youtong=soundPool.load(mc.getContext(),R.raw.youtong, 0);
		zidannull=soundPool.load(mc.getContext(),R.raw.buzu, 0);
		anniu=soundPool.load(mc.getContext(), R.raw.anniu, 0);
		jiesuo=soundPool.load(mc.getContext(), R.raw.jiesuo, 0);
		zhuangbei1=soundPool.load(mc.getContext(), R.raw.zhuangbei1, 0);
		zidanfei=soundPool.load(mc.getContext(), R.raw.zidanfei, 0);
		tanke=soundPool.load(mc.getContext(), R.raw.tanke, 0);
		// Five variants stored by index, so a caller can pick one with an index from 0 to 4.
		siwang[0]=soundPool.load(mc.getContext(), R.raw.siwang0, 0);
		siwang[1]=soundPool.load(mc.getContext(), R.raw.siwang1, 0);
		siwang[2]=soundPool.load(mc.getContext(), R.raw.siwang2, 0);
		siwang[3]=soundPool.load(mc.getContext(), R.raw.siwang3, 0);
		siwang[4]=soundPool.load(mc.getContext(), R.raw.siwang4, 0);
		caidanqiang=soundPool.load(mc.getContext(), R.raw.caidanqiang, 0);
		wjsi=soundPool.load(mc.getContext(), R.raw.wjjiasi, 0);
		
		bjMediaPlayer.setLooping(true);
		shibaiMediaPlayer.setLooping(true);
		caidanMediaPlayer.setLooping(true);
		zhuangbeiMediaPlayer.setLooping(true);
	}
	
	public static void player(int yinxiang)
	{
		if(!MC.yinxiao)
			return;// 音效关
		// Volume 1 on both channels, priority 1, loop 0 so it plays once, rate 1 for normal speed.
		soundPool.play(yinxiang, 1, 1, 1, 0, 1);
	}

	/**
	 * A new looping player of track id, made before jiu, the player it replaces, is released, so
	 * that MC's thread, which uses the players every frame, meets a released one only in passing.
	 */
	public static MediaPlayer huan(MediaPlayer jiu,int id)
	{
		MediaPlayer xin=MediaPlayer.create(MC.context,id);
		xin.setLooping(true);
		// The caller must store the result back in the static field, as MID does, since jiu is
		// unusable after release.
		jiu.release();
		return xin;
	}

	/** Sets the volume of the four background tracks; the effects keep theirs. */
	public static void yinliang(float v)
	{
		bjMediaPlayer.setVolume(v,v);
		shibaiMediaPlayer.setVolume(v,v);
		caidanMediaPlayer.setVolume(v,v);
		zhuangbeiMediaPlayer.setVolume(v,v);
	}
}
