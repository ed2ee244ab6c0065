/*
 * Runs the whole game on one drawing surface as a state machine keyed by canvasIndex. A thread
 * started by the constructor loops through update, draw and present every frame. Touch events
 * arrive on the UI thread, are scaled into the same 533x320 space and are routed by the same
 * state. Each frame is drawn into an off-screen bitmap and stretched to MID.SJ_SW x MID.SJ_SH.
 * initGame builds the helper objects a state needs, and read loads saved progress into them.
 * Static fields such as zan, level and currentIndex are shared by both threads and by the helpers,
 * which are handed this view.
 */
package com.game.FanKongShenQiangShou;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.xuanku.tx.TX_SpxManager;

public class MC extends SurfaceView implements Runnable {

	public static Context context;
	/**
	 * Development resolution. The off-screen buffer has this size, every draw position in this
	 * class is in these units, and touches are scaled into this space before any hit test.
	 */
	public static final int KF_SW = 533, KF_SH = 320;

	WJ wj;// 我军
	BoxManager boxManager;
	public BossManager bossManager;
	NPCManager npcManager;
	DJManager djManager;
	ZhuangBei zhuangBei;
	CarManager carManager;
	ZhaDanManager zhaDanManager;
	JianZhuManager jianzhuManager;
	LuDengManager luDengManager;
	TongGuan tongGuan;
	KaPianManager kaPianManager;
	QiangYanManager qiangYanManager;
	Help helps;
	Loading1 loading1;
	SheZhi sheZhi;
	Music music;
	TXManager txManager;
	JiaoXue jiaoXue;
	GameMap map;
	About about;
	UI ui;
	// ----------------------------------
	TX_SpxManager tsm;// 特效
	// ---------------------------------------

	public static final int FengMian = 5, LoadIng = 6, LoadIng1 = 7, Menu = 10,
			Help = 11, ZhuangBei = 12, XuanGuan = 13, SheZhi = 14, JiaoXue = 15,
			About = 16, Game = 20, TongGuan = 21;
	Loading loading;
	/**
	 * initGame resets cx to 0. Paint subtracts it from the x of the level backdrops, so a larger
	 * cx slides them left.
	 */
	public static int cx, cy;
	FengMian fengMian;
	Menu menus;
	static int sX, sY;

	Bitmap mapyiLuBitmap;

	Bitmap[] kuang = new Bitmap[2];
	Bitmap[] backBitmaps = new Bitmap[2];
	Bitmap[] chongwanBitmaps = new Bitmap[2];
	Bitmap[] zanBitmaps = new Bitmap[12];
	Bitmap[] menu = new Bitmap[4];
	/**
	 * Each *M field picks the normal (0) or pressed (1) image of a button. The touch handler sets
	 * most of them to 1, and the frame loop sets them back after a few frames.
	 */
	int backM, chongwanM, fanhuiM, helpM, jixuM, moreGameM, pingfenM;

	Bitmap shibaiBitmap;
	/**
	 * Fade level of the failure image. It rises by 5 each failed frame and is capped at 255; the
	 * failure buttons are drawn and accepted only from 200 on.
	 */
	int shibaiAlpha;

	/**
	 * kuangY and kuangY1 are the y positions of the two bars on the failure screen. The *T fields
	 * count frames since a button was pressed, so its pressed image can show before the action
	 * runs.
	 */
	int kuangY, kuangY1, chongwanT, backT, jixuT, fanhuiT, helpT;
	/**
	 * shibai marks a failed run. chongwan, back, jixu, fanhui and help record which button was
	 * pressed. aida turns on the red flash overlay for a few frames.
	 */
	boolean shibai, chongwan, back, jixu, fanhui, help, aida;
	/**
	 * Pause flag. While it is set, the Game state stops updating its objects and Paint draws the
	 * pause menu over the frozen scene.
	 */
	static boolean zan;

	FucBG fucBG;
	public Bitmap aidaxueBitmap;
	Bitmap zanBitmap;
	int aidaT;
	/**
	 * Set by the ZhuangBei case of initGame and cleared the first time a failed frame runs, so the
	 * failure ad call is made once per run.
	 */
	boolean createGuangGao;
	int jiaoxue;

	static float x, y;
	static MID mid;

	static XuanGuan xuanGuan;

	/**
	 * Current state, one of the constants above. run, Paint and onTouchEvent all switch on it, and
	 * the helpers change it through this reference.
	 */
	public int canvasIndex;

	/**
	 * level chooses the height passed to WJ in initGame and which extra backdrop Paint draws in
	 * the Game state.
	 */
	public static int V = 10, level = 4;
	static boolean go = true, yinyue = true, yinxiao = true;
	public static boolean BITMAP_CONST = true;

	/**
	 * Selected weapon icon, from 0 to 3. Tapping the top-right corner advances it, and the
	 * ZhuangBei case of initGame resets it to 0.
	 */
	static int currentIndex = 0;

	/**
	 * All drawing goes into buf through buf_g. run then scales buf onto the real surface, so
	 * drawing code never deals with device size.
	 */
	Canvas buf_g;
	Bitmap buf;
	SurfaceHolder holder;
	/**
	 * Set when a touch-down switches weapon and cleared on touch-up in the Game state. A held
	 * finger therefore advances only one weapon, and other Game touches are ignored until it
	 * lifts.
	 */
	boolean change;
	int xiaoshiT;
	// ------------------------------------------------------------

	int currentVol, maxVol; // 当前音量和最大音量
	/**
	 * Obtained through MID.mid in the constructor. The maximum volume of its music stream is kept
	 * in maxVol.
	 */
	AudioManager am; // 音量管理器

	// ------------------------------------------------------------

	public MC(Context _context, MID _mid) {
		super(_context);

		context = _context;
		mid = _mid;
		holder = getHolder();
		setFocusable(true);
		setKeepScreenOn(true);
		// Fixed-size buffer in KF_SW x KF_SH, with alpha, that every state draws into.
		buf = Bitmap.createBitmap(KF_SW, KF_SH, Bitmap.Config.ARGB_8888);// 创建1张空的Bitmap
		buf_g = new Canvas(buf);

		// 音量键控制音乐音量
		am = (AudioManager) MID.mid.getSystemService(Context.AUDIO_SERVICE);
		MID.mid.setVolumeControlStream(AudioManager.STREAM_MUSIC);
		maxVol = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

		// loading1 and qiangYanManager are built here, not in initGame. LoadIng1 is the first
		// state, and its code uses loading1 before any initGame case creates anything.
		loading1 = new Loading1();
		qiangYanManager = new QiangYanManager(this);
		music = new Music(this);
		initBitmap();
		initSound();
		canvasIndex = LoadIng1;
		// The thread starts last, so every field set above is already assigned when run reads it
		// in its first frame.
		new Thread(this).start();
	}

	public void initSound() {
	}

	/**
	 * Clears the failure, pause and flash flags, then builds the objects the target state needs;
	 * states without a case keep what they had. Game has no case of its own. It draws and updates
	 * objects made by the FengMian case (tsm), the LoadIng case (bombs, effects, ui, xuanGuan) and
	 * the ZhuangBei case (map, managers, wj), so those must all have run before canvasIndex
	 * becomes Game.
	 */
	public void initGame(int canvasIndex) {

		back = false;
		chongwan = false;
		chongwanT = 0;
		chongwanM = 0;
		backT = 0;
		backM = 0;
		// Start positions for the failure bars. The upper bar begins 53 above the top and the
		// lower one at the bottom edge, and run slides both inward.
		kuangY = -53;
		kuangY1 = 320;
		cx = 0;
		shibai = false;

		zan = false;
		aida = false;
		switch (canvasIndex) {
		case FengMian:
			tsm = new TX_SpxManager();

			break;
		case LoadIng:
			zhuangBei = new ZhuangBei();
			txManager = new TXManager(this, 100);
			zhaDanManager = new ZhaDanManager(this, 100);
			loading = new Loading();
			ui = new UI(this);
			xuanGuan = new XuanGuan(this);
			break;

		case LoadIng1:
			fengMian = new FengMian();
			jiaoXue = new JiaoXue(this);
			menus = new Menu();
			fucBG = new FucBG();
			break;

		case Menu:
			change = false;
			map = new GameMap(this);
			break;
		case ZhuangBei:
			createGuangGao = true;
			fanhuiM = 0;
			helpM = 0;
			jixuM = 0;
			fanhui = false;
			help = false;
			jixu = false;
			fanhuiT = 0;
			helpT = 0;
			jixuT = 0;
			// A new run starts with weapon icon 0 selected.
			currentIndex = 0;
			djManager = new DJManager();
			npcManager = new NPCManager(100);
			bossManager = new BossManager();
			carManager = new CarManager();
			luDengManager = new LuDengManager();
			map = new GameMap(this);
			// Passes x 100 and a per-level y to WJ. For a level outside 1 to 4, no new WJ is
			// created and the previous one stays.
			switch (MC.level) {
			case 1:
				wj = new WJ(100, 270);
				break;
			case 2:
				wj = new WJ(100, 265);
				break;
			case 3:
				wj = new WJ(100, 260);
				break;
			case 4:
				wj = new WJ(100, 260);
				break;

			}
			boxManager = new BoxManager(this, 100);
			jianzhuManager = new JianZhuManager(this, 300);

			break;
		case XuanGuan:
			// read writes into zhuangBei and xuanGuan, so the LoadIng case must already have
			// created them.
			read();
			break;
		case TongGuan:
			tongGuan = new TongGuan();
			kaPianManager = new KaPianManager();
			break;

		}
	}

	/**
	 * Copies saved values from CunChu into Cun's static fields and into the unlock arrays of
	 * zhuangBei and xuanGuan. Flags are only ever set to true here, so calling read again cannot
	 * lock anything that is already open.
	 */
	public void read() {
		jiaoxue = CunChu.getPreference(mid, "jiaoxue");
		//
		Cun.yi_yi = CunChu.getPreference(mid, "yi_yi");
		Cun.yi_er = CunChu.getPreference(mid, "yi_er");
		Cun.yi_san = CunChu.getPreference(mid, "yi_san");
		Cun.yi_si = CunChu.getPreference(mid, "yi_si");
		Cun.yi_wu = CunChu.getPreference(mid, "yi_wu");
		Cun.er_yi = CunChu.getPreference(mid, "er_yi");
		Cun.er_er = CunChu.getPreference(mid, "er_er");
		Cun.er_san = CunChu.getPreference(mid, "er_san");
		Cun.er_si = CunChu.getPreference(mid, "er_si");
		Cun.er_wu = CunChu.getPreference(mid, "er_wu");
		Cun.san_yi = CunChu.getPreference(mid, "san_yi");
		Cun.san_er = CunChu.getPreference(mid, "san_er");
		Cun.san_san = CunChu.getPreference(mid, "san_san");
		Cun.san_si = CunChu.getPreference(mid, "san_si");
		Cun.san_wu = CunChu.getPreference(mid, "san_wu");
		Cun.si_yi = CunChu.getPreference(mid, "si_yi");
		Cun.si_er = CunChu.getPreference(mid, "si_er");
		Cun.si_san = CunChu.getPreference(mid, "si_san");
		Cun.si_si = CunChu.getPreference(mid, "si_si");
		Cun.si_wu = CunChu.getPreference(mid, "si_wu");
		//
		if (CunChu.getPreference(mid, "jinbiShu") != 0) {
			zhuangBei.jinqian = CunChu.getPreference(mid, "jinbiShu");
		}
		//
		if (CunChu.getPreference(mid, "shouqiangdengji") == 2) {
			zhuangBei.shouqiangsuo[0] = true;
		}
		if (CunChu.getPreference(mid, "shouqiangdengji1") == 3) {
			zhuangBei.shouqiangsuo[1] = true;
		}
		if (CunChu.getPreference(mid, "shouqiangdengji2") == 4) {
			zhuangBei.shouqiangsuo[2] = true;
		}
		if (CunChu.getPreference(mid, "shouqiangdengji3") == 5) {
			zhuangBei.shouqiangsuo[3] = true;
		}
		if (CunChu.getPreference(mid, "jiqiangdengji") == 2) {
			zhuangBei.jiqiangsuo[0] = true;
		}
		if (CunChu.getPreference(mid, "jiqiangdengji1") == 3) {
			zhuangBei.jiqiangsuo[1] = true;
		}
		if (CunChu.getPreference(mid, "jiqiangdengji2") == 4) {
			zhuangBei.jiqiangsuo[2] = true;
		}
		if (CunChu.getPreference(mid, "jiqiangdengji3") == 5) {
			zhuangBei.jiqiangsuo[3] = true;
		}
		if (CunChu.getPreference(mid, "jiqiangdengji4") == 6) {
			zhuangBei.jiqiangsuo[4] = true;
		}
		if (CunChu.getPreference(mid, "sandandengji") == 2) {
			zhuangBei.sandansuo[0] = true;
		}
		if (CunChu.getPreference(mid, "sandandengji1") == 3) {
			zhuangBei.sandansuo[1] = true;
		}
		if (CunChu.getPreference(mid, "sandandengji2") == 4) {
			zhuangBei.sandansuo[2] = true;
		}
		if (CunChu.getPreference(mid, "sandandengji3") == 5) {
			zhuangBei.sandansuo[3] = true;
		}
		if (CunChu.getPreference(mid, "sandandengji4") == 6) {
			zhuangBei.sandansuo[4] = true;
		}
		//
		if (CunChu.getPreference(mid, "xiaoLevel1_2") != 0) {
			Cun.xiaoLevel1_2 = CunChu.getPreference(mid,
					"xiaoLevel1_2");
			xuanGuan.yiguan[1] = true;
		}
		if (CunChu.getPreference(mid, "xiaoLevel1_3") != 0) {
			Cun.xiaoLevel1_3 = CunChu.getPreference(mid,
					"xiaoLevel1_3");
			xuanGuan.yiguan[2] = true;
		}
		if (CunChu.getPreference(mid, "xiaoLevel1_4") != 0) {
			Cun.xiaoLevel1_4 = CunChu.getPreference(mid,
					"xiaoLevel1_4");
			xuanGuan.yiguan[3] = true;
		}
		if (CunChu.getPreference(mid, "xiaoLevel1_5") != 0) {
			Cun.xiaoLevel1_5 = CunChu.getPreference(mid,
					"xiaoLevel1_5");
			xuanGuan.yiguan[4] = true;
		}
		if (CunChu.getPreference(mid, "xiaoLevel2_1") != 0) {
			Cun.xiaoLevel2_2 = CunChu.getPreference(mid,
					"xiaoLevel2_1");
			xuanGuan.erguan[0] = true;
		}
		if (CunChu.getPreference(mid, "xiaoLevel2_2") != 0) {
			Cun.xiaoLevel2_2 = CunChu.getPreference(mid,
					"xiaoLevel2_2");
			xuanGuan.erguan[1] = true;
		}
		if (CunChu.getPreference(mid, "xiaoLevel2_3") != 0) {
			Cun.xiaoLevel2_3 = CunChu.getPreference(mid,
					"xiaoLevel2_3");
			xuanGuan.erguan[2] = true;
		}
		if (CunChu.getPreference(mid, "xiaoLevel2_4") != 0) {
			Cun.xiaoLevel2_4 = CunChu.getPreference(mid,
					"xiaoLevel2_4");
			xuanGuan.erguan[3] = true;
		}
		if (CunChu.getPreference(mid, "xiaoLevel2_5") != 0) {
			Cun.xiaoLevel2_5 = CunChu.getPreference(mid,
					"xiaoLevel2_5");
			xuanGuan.erguan[4] = true;
		}
		if (CunChu.getPreference(mid, "xiaoLevel3_1") != 0) {
			Cun.xiaoLevel3_2 = CunChu.getPreference(mid,
					"xiaoLevel3_1");
			xuanGuan.sanguan[0] = true;
		}
		if (CunChu.getPreference(mid, "xiaoLevel3_2") != 0) {
			Cun.xiaoLevel3_2 = CunChu.getPreference(mid,
					"xiaoLevel3_2");
			xuanGuan.sanguan[1] = true;
		}
		if (CunChu.getPreference(mid, "xiaoLevel3_3") != 0) {
			Cun.xiaoLevel3_3 = CunChu.getPreference(mid,
					"xiaoLevel3_3");
			xuanGuan.sanguan[2] = true;
		}
		if (CunChu.getPreference(mid, "xiaoLevel3_4") != 0) {
			Cun.xiaoLevel3_4 = CunChu.getPreference(mid,
					"xiaoLevel3_4");
			xuanGuan.sanguan[3] = true;
		}
		if (CunChu.getPreference(mid, "xiaoLevel3_5") != 0) {
			Cun.xiaoLevel3_5 = CunChu.getPreference(mid,
					"xiaoLevel3_5");
			xuanGuan.sanguan[4] = true;
		}
		if (CunChu.getPreference(mid, "xiaoLevel4_1") != 0) {
			Cun.xiaoLevel4_2 = CunChu.getPreference(mid,
					"xiaoLevel4_1");
			xuanGuan.siguan[0] = true;
		}
		if (CunChu.getPreference(mid, "xiaoLevel4_2") != 0) {
			Cun.xiaoLevel4_2 = CunChu.getPreference(mid,
					"xiaoLevel4_2");
			xuanGuan.siguan[1] = true;
		}
		if (CunChu.getPreference(mid, "xiaoLevel4_3") != 0) {
			Cun.xiaoLevel4_3 = CunChu.getPreference(mid,
					"xiaoLevel4_3");
			xuanGuan.siguan[2] = true;
		}
		if (CunChu.getPreference(mid, "xiaoLevel4_4") != 0) {
			Cun.xiaoLevel4_4 = CunChu.getPreference(mid,
					"xiaoLevel4_4");
			xuanGuan.siguan[3] = true;
		}
		if (CunChu.getPreference(mid, "xiaoLevel4_5") != 0) {
			Cun.xiaoLevel4_5 = CunChu.getPreference(mid,
					"xiaoLevel4_5");
			xuanGuan.siguan[4] = true;
		}
		if (CunChu.getPreference(mid, "xiaoLevel5_1") != 0) {
			Cun.xiaoLevel5_2 = CunChu.getPreference(mid,
					"xiaoLevel5_1");
			xuanGuan.siguan[0] = true;
		}
		if (CunChu.getPreference(mid, "xiaoLevel5_2") != 0) {
			Cun.xiaoLevel5_2 = CunChu.getPreference(mid,
					"xiaoLevel5_2");
			xuanGuan.siguan[1] = true;
		}
		if (CunChu.getPreference(mid, "xiaoLevel5_3") != 0) {
			Cun.xiaoLevel5_3 = CunChu.getPreference(mid,
					"xiaoLevel5_3");
			xuanGuan.siguan[2] = true;
		}
		if (CunChu.getPreference(mid, "xiaoLevel5_4") != 0) {
			Cun.xiaoLevel5_4 = CunChu.getPreference(mid,
					"xiaoLevel5_4");
			xuanGuan.siguan[3] = true;
		}
		if (CunChu.getPreference(mid, "xiaoLevel5_5") != 0) {
			Cun.xiaoLevel5_5 = CunChu.getPreference(mid,
					"xiaoLevel5_5");
			xuanGuan.siguan[4] = true;
		}
	}

	/**
	 * Called once from the constructor. Images whose text depends on language come from Draw/ when
	 * mid.China is set, or from DrawEnglish/ when mid.English is set; the rest always come from
	 * Draw/. If neither flag is set, those language-dependent slots stay null.
	 */
	public void initBitmap() {
		mapyiLuBitmap = Tools.createBitmapByStreamPng("changjing1_2", "Draw/");
		kuang[0] = Tools.createBitmapByStreamPng("shang", "Draw/");
		kuang[1] = Tools.createBitmapByStreamPng("xia", "Draw/");
		aidaxueBitmap = Tools.createBitmapByStreamPng("aidaxue", "Draw/");
		menu[0] = Tools.createBitmapByStreamPng("shouqiang", "Draw/");
		menu[1] = Tools.createBitmapByStreamPng("jiqiang", "Draw/");
		menu[2] = Tools.createBitmapByStreamPng("sandanqiang", "Draw/");
		menu[3] = Tools.createBitmapByStreamPng("lei", "Draw/");
		shibaiBitmap = Tools.createBitmapByStreamJpg("gameover", "Draw/");
		// Slots 6 and 7 are shared by both languages. Slot 7 is the backdrop Paint draws behind
		// the pause menu.
		zanBitmaps[6] = Tools.createBitmapByStream("caidanbj", "Draw/");
		zanBitmaps[7] = Tools.createBitmapByStreamPng("huibu", "Draw/");
		if (mid.China) {
			backBitmaps[0] = Tools.createBitmapByStreamPng("shibaifanhui",
					"Draw/");
			backBitmaps[1] = Tools.createBitmapByStreamPng("shibaifanhui1",
					"Draw/");
			// 失败的继续或重玩
			chongwanBitmaps[0] = Tools.createBitmapByStreamPng("chongwan",
					"Draw/");
			chongwanBitmaps[1] = Tools.createBitmapByStreamPng("chongwan1",
					"Draw/");
			// --------------------------------
			// 游戏中的暂停按钮
			zanBitmaps[0] = Tools.createBitmapByStreamPng("jixu", "Draw/");
			zanBitmaps[1] = Tools.createBitmapByStreamPng("jixu1", "Draw/");
			zanBitmaps[2] = Tools.createBitmapByStreamPng("help", "Draw/");
			zanBitmaps[3] = Tools.createBitmapByStreamPng("help1", "Draw/");
			zanBitmaps[4] = Tools.createBitmapByStreamPng("fanhuicaidan",
					"Draw/");
			zanBitmaps[5] = Tools
					.createBitmapByStreamPng("fanhuicaidan1", "Draw/");
			// 评分和更多游戏
			zanBitmaps[8] = Tools.createBitmapByStreamPng("pingfen", "Draw/");
			zanBitmaps[9] = Tools.createBitmapByStreamPng("pingfen1", "Draw/");
			zanBitmaps[10] = Tools.createBitmapByStreamPng("more", "Draw/");
			zanBitmaps[11] = Tools.createBitmapByStreamPng("more1", "Draw/");
		} else if (mid.English) {
			backBitmaps[0] = Tools.createBitmapByStreamPng("shibaifanhui",
					"DrawEnglish/");
			backBitmaps[1] = Tools.createBitmapByStreamPng("shibaifanhui1",
					"DrawEnglish/");
			// 失败的继续或重玩
			chongwanBitmaps[0] = Tools.createBitmapByStreamPng("chongwan",
					"DrawEnglish/");
			chongwanBitmaps[1] = Tools.createBitmapByStreamPng("chongwan1",
					"DrawEnglish/");
			// --------------------------------
			// 游戏中的暂停按钮
			zanBitmaps[0] = Tools.createBitmapByStreamPng("jixu",
					"DrawEnglish/");
			zanBitmaps[1] = Tools.createBitmapByStreamPng("jixu1",
					"DrawEnglish/");
			zanBitmaps[2] = Tools.createBitmapByStreamPng("help",
					"DrawEnglish/");
			zanBitmaps[3] = Tools.createBitmapByStreamPng("help1",
					"DrawEnglish/");
			zanBitmaps[4] = Tools.createBitmapByStreamPng("fanhuicaidan",
					"DrawEnglish/");
			zanBitmaps[5] = Tools.createBitmapByStreamPng("fanhuicaidan1",
					"DrawEnglish/");
			// 评分和更多游戏
			zanBitmaps[8] = Tools.createBitmapByStreamPng("pingfen",
					"DrawEnglish/");
			zanBitmaps[9] = Tools.createBitmapByStreamPng("pingfen1",
					"DrawEnglish/");
			zanBitmaps[10] = Tools.createBitmapByStreamPng("more",
					"DrawEnglish/");
			zanBitmaps[11] = Tools.createBitmapByStreamPng("more1",
					"DrawEnglish/");
		}
		zanBitmap = Tools.createBitmapByStreamPng("zantingtubiao", "Draw/");
	}

	/**
	 * First clears the given canvas to opaque black, then draws the current state into buf_g. run
	 * passes buf_g, so both are the same canvas. In the Game state, draw order sets the layering:
	 * the map and scenery first, then the actors and effects, then the HUD and icons, then the
	 * failure, pause and flash overlays on top.
	 */
	public void Paint(Canvas g, Paint paint) {
		paint.setColor(0xff000000);
		g.drawRect(0 ,0, KF_SW, KF_SH, paint);
		switch (canvasIndex) {
		case FengMian:
			fengMian.render(buf_g, paint, this);
			qiangYanManager.render(buf_g, paint);
			break;
		case LoadIng:
			loading.render(buf_g, paint);
			paint.setColor(0xffffffff);
			paint.setTextSize(20);
			if (mid.China)
				buf_g.drawText("不要射杀平民,否则自己会掉血!", 140, 160, paint);
			else if (mid.English)
				buf_g.drawText(
						"Don\u2019t shoot the common people! Or your HP will drop!",
						30, 160, paint);
			break;
		case LoadIng1:
			loading1.render(buf_g, paint);
			paint.setColor(0xffffffff);
			paint.setTextSize(20);
			if (mid.China)
				buf_g.drawText("每关只有一次恢复,请合理使用 !", 140, 160, paint);
			else if (mid.English)
				buf_g.drawText("You can only use Revive once in a level !",
						110, 160, paint);

			break;
		case Help:
			helps.render(buf_g, paint, this);
			break;
		case Game:
			map.render(buf_g, paint);
			jianzhuManager.render(buf_g, paint);
			boxManager.render(buf_g, paint);
			npcManager.render(buf_g, paint);
			djManager.render(buf_g, paint);
			carManager.render(buf_g, paint);
			tsm.onDraw(buf_g, paint);
			// Level 2 repeats one strip ten times, 1350 apart. With cx = 2000, tile 1 starts at
			// -650 and tile 2 at 700.
			if (MC.level == 2) {
				for (int i = 0; i < 10; i++) {
					buf_g.drawBitmap(mapyiLuBitmap, i * 1350 - cx, 222,
							paint);
				}
			}
			if (MC.level == 3) {// 第3关背景图
				buf_g.drawBitmap(map.mapsan_2Bitmap, -115 - cx, 110, paint);
				buf_g.drawBitmap(map.mapsan_1Bitmap, 0 - cx, 220, paint);
			}
			if (MC.level == 4) {
				// 展览会内部的背景
				buf_g.drawBitmap(map.zhalanBitmap, 0 - cx, 186, paint);
			}
			luDengManager.render(buf_g, paint);
			zhaDanManager.render(buf_g, paint);
			bossManager.render(buf_g, paint);
			txManager.render(buf_g, paint);
			wj.onDraw(buf_g, paint);// 绘制玩家
			ui.render(buf_g, paint, this);
			// 当前选中的武器图标
			switch (currentIndex) {
			case 0:
				Tools.suoBitmap(menu[0], 480, 35, 0.8f, 0.8f, 0, buf_g, paint);
				break;
			case 1:
				Tools.suoBitmap(menu[1], 480, 35, 0.7f, 0.7f, 0, buf_g, paint);
				break;
			case 2:
				Tools.suoBitmap(menu[2], 480, 35, 0.7f, 0.7f, 0, buf_g, paint);
				break;
			case 3:
				Tools.suoBitmap(menu[3], 485, 35, 0.9f, 0.9f, 0, buf_g, paint);

				break;
			}
			// 暂停按钮
			buf_g.drawBitmap(zanBitmap, 400, 15, paint);
			// The gameover image is drawn at the fading alpha, then paint.reset() keeps that alpha
			// off the bars and buttons. Buttons appear from alpha 200, the same threshold
			// onTouchEvent checks.
			if (shibai) {
				paint.setAlpha(shibaiAlpha);
				buf_g.drawBitmap(shibaiBitmap, 0, 0, paint);
				paint.reset();
				buf_g.drawBitmap(kuang[0], 0, kuangY, paint);
				buf_g.drawBitmap(kuang[1], 0, kuangY1, paint);
				if (shibaiAlpha >= 200) {
					switch (chongwanM) {
					case 0:
						buf_g.drawBitmap(chongwanBitmaps[0], 181, 150, paint);
						break;
					case 1:
						buf_g.drawBitmap(chongwanBitmaps[1], 181, 150, paint);
						break;
					}
					// 返回菜单
					switch (backM) {
					case 0:
						buf_g.drawBitmap(backBitmaps[0], 181, 220, paint);
						break;
					case 1:
						buf_g.drawBitmap(backBitmaps[1], 181, 220, paint);
						break;
					}
				}
			}
			// --------------------------------------------------------------------------------------------
			if (zan) {

				// Pause menu: backdrop, bars fixed at 0 and 279, then five buttons 50 apart
				// starting at y 30. Each button picks its pressed image from its *M field.
				buf_g.drawBitmap(zanBitmaps[7], 0, 0, paint);
				buf_g.drawBitmap(kuang[0], 0, 0, paint);
				buf_g.drawBitmap(kuang[1], 0, 279, paint);
				switch (jixuM) {
				case 0:
					buf_g.drawBitmap(zanBitmaps[0], 196, 30, paint);
					break;
				case 1:
					buf_g.drawBitmap(zanBitmaps[1], 196, 30, paint);
					break;
				}
				// help
				switch (helpM) {
				case 0:
					buf_g.drawBitmap(zanBitmaps[2], 196, 80, paint);
					break;
				case 1:
					buf_g.drawBitmap(zanBitmaps[3], 196, 80, paint);
					break;
				}
				// 评分
				switch (pingfenM) {
				case 0:
					buf_g.drawBitmap(zanBitmaps[8], 196, 130, paint);
					break;
				case 1:
					buf_g.drawBitmap(zanBitmaps[9], 196, 130, paint);
					break;
				}
				// moreGame
				switch (moreGameM) {
				case 0:
					buf_g.drawBitmap(zanBitmaps[10], 196, 180, paint);
					break;
				case 1:
					buf_g.drawBitmap(zanBitmaps[11], 196, 180, paint);
					break;
				}
				// 返回
				switch (fanhuiM) {
				case 0:
					buf_g.drawBitmap(zanBitmaps[4], 196, 230, paint);
					break;
				case 1:
					buf_g.drawBitmap(zanBitmaps[5], 196, 230, paint);
					break;
				}
			}
			// --------------------------------------------------------------------------------------------
			if (aida) {
				paint.setColor(0xFFFF0000);
				paint.setAlpha(70);
				buf_g.drawBitmap(aidaxueBitmap, 0, 0, paint);
				paint.reset();
			}
			break;
		case TongGuan:
			tongGuan.render(buf_g, paint, this);
			break;
		case Menu:
			menus.render(buf_g, paint, this);
			break;
		case XuanGuan:
			xuanGuan.render(buf_g, this);
			break;
		case SheZhi:
			sheZhi.render(buf_g, paint, this);
			break;
		case JiaoXue:
			jiaoXue.render(buf_g, paint, this);
			// The tutorial shows the same selected-weapon icon as the Game state.
			switch (currentIndex) {
			case 0:
				Tools.suoBitmap(menu[0], 480, 35, 0.8f, 0.8f, 0, buf_g, paint);
				break;
			case 1:
				Tools.suoBitmap(menu[1], 480, 35, 0.7f, 0.7f, 0, buf_g, paint);
				break;
			case 2:
				Tools.suoBitmap(menu[2], 480, 35, 0.7f, 0.7f, 0, buf_g, paint);
				break;
			case 3:
				Tools.suoBitmap(menu[3], 485, 35, 0.9f, 0.9f, 0, buf_g, paint);
				break;
			}
			break;
		case About:
			about.render(buf_g, paint);
			break;
		case ZhuangBei:
			zhuangBei.render(buf_g, paint, this);
			break;
		}
	}

	/**
	 * Endless frame loop: update by state, draw into the buffer, present, then sleep to fill a 50
	 * ms frame, which caps the rate at 20 frames a second. A frame that took 12 ms sleeps 38 ms;
	 * one that took 70 ms does not sleep. Any exception is printed and the next frame goes on, so
	 * one state's failing code repeats every frame instead of ending the thread.
	 */
	@Override
	public void run() {
		Paint paint = new Paint();
		paint.setAntiAlias(true); // 抗锯齿

		while (true) {
			try {
				long st = System.currentTimeMillis();
				// 音乐开关: every frame, since tracks are started and made anew in many places
				Music.yinliang(yinyue ? 1 : 0);
				switch (canvasIndex) {
				case FengMian:
					qiangYanManager.upDate(this);
					fengMian.upDate(this);
					break;
				case LoadIng:
					loading.upDate(this);
					// 游戏失败音效停止
					if (Music.shibaiMediaPlayer.isPlaying()) {
						Music.shibaiMediaPlayer.stop();
						Music.shibaiMediaPlayer.prepare();
					}
					// 菜单音效停止
					if (Music.caidanMediaPlayer.isPlaying()) {
						Music.caidanMediaPlayer.stop();
						Music.caidanMediaPlayer.prepare();
					}
					// 装备音效停止
					if (Music.zhuangbeiMediaPlayer.isPlaying()) {
						Music.zhuangbeiMediaPlayer.stop();
						Music.zhuangbeiMediaPlayer.prepare();
					}
					break;
				case LoadIng1:
					loading1.upDate(this);
					break;
				case Help:
					helps.upDate(this);
					break;
				//
				case Game:
					if (!shibai) {
						// start() on a player that is already playing leaves it playing, so
						// calling it every frame keeps the level track going.
						Music.bjMediaPlayer.start();
					} else {
						// The ad call runs on the first failed frame only, since the flag is
						// cleared right after.
						if (createGuangGao) {
							AdunionIns.GetInstance(mid).ShowAds("gamegift");
							createGuangGao = false;
						}
						// 游戏关卡音效停止
						if (Music.bjMediaPlayer.isPlaying()) {
							Music.bjMediaPlayer.stop();
							Music.bjMediaPlayer.prepare();
						}
						Music.shibaiMediaPlayer.start();
					}
					//
					if (!zan) {
						boxManager.upDate(this);
						wj.upDate(this);
						zhaDanManager.upDate(this);
						txManager.upDate(this);
						npcManager.upDate(this);
						djManager.upDate(this);
						bossManager.upDate(this);
						jianzhuManager.upDate(this);
						luDengManager.upDate();
						carManager.upDate(this);
						ui.upDate(this);
						tsm.upData(this);// 特效更新
						if (aida) {
							aidaT++;
							if (aidaT >= 3) {
								aida = false;
								aidaT = 0;
							}
						}
					} else {
						// The pressed image stays for 5 frames, about 250 ms, before the menu
						// closes.
						if (jixu) {
							switch (jixuM) {
							case 0:
								break;
							case 1:
								jixuT++;
								if (jixuT >= 5) {
									jixuM = 0;
									zan = false;
									jixuT = 0;
								}
								break;
							}
						}
						if (help) {
							switch (helpM) {
							case 0:
								break;
							case 1:
								// After 5 frames the state moves to Help, using the Help object
								// the touch handler created when the button was pressed.
								helpT++;
								if (helpT >= 5) {
									helpM = 0;
									helpT = 0;
									canvasIndex = Help;
									helpT = 0;
								}
								break;
							}

						}
						if (fanhui) {
							switch (fanhuiM) {
							case 0:
								break;
							case 1:
								fanhuiT++;
								if (fanhuiT >= 5) {
									fanhuiM = 0;
									// Before going to Menu, the effect arrays and both bomb arrays
									// are emptied; NPCs and bosses are left as they are.
									for (int i = 0; i < txManager.txs.length; i++) {
										if (txManager.txs[i] != null) {
											txManager.txs[i] = null;
										}
									}
									for (int i = 0; i < tsm.txSpx.length; i++) {
										if (tsm.txSpx[i] != null) {
											tsm.txSpx[i] = null;
										}
									}
									//
									for (int i = 0; i < zhaDanManager.wjzhaDan.length; i++) {
										if (zhaDanManager.wjzhaDan[i] != null) {
											zhaDanManager.wjzhaDan[i] = null;
										}
									}
									for (int i = 0; i < zhaDanManager.npcDans.length; i++) {
										if (zhaDanManager.npcDans[i] != null) {
											zhaDanManager.npcDans[i] = null;
										}
									}
									canvasIndex = Menu;
									fanhuiT = 0;
								}
								break;
							}
						}
					}
					// Failure handling runs whether or not the game is paused.
					if (shibai) {
						// 失败时停止左右移动
						wj.right = false;
						wj.left = false;
						// Starting from 0, alpha reaches 30 after 6 frames, when the clearing
						// below begins. It reaches 200 after 40 frames, about 2 seconds, when the
						// buttons appear.
						shibaiAlpha += 5;
						if (shibaiAlpha >= 255) {
							shibaiAlpha = 255;
						}
						if (shibaiAlpha >= 30) {
							// From alpha 30 on, each frame empties NPCs, their bullets, bosses and
							// effects. tsm.t is reset whenever an effect is removed.
							for (int i = 0; i < npcManager.npc.length; i++) {
								if (npcManager.npc[i] != null) {
									npcManager.npc[i] = null;
								}
							}
							for (int i = 0; i < zhaDanManager.npcDans.length; i++) {
								if (zhaDanManager.npcDans[i] != null) {
									zhaDanManager.npcDans[i] = null;
								}
							}
							for (int i = 0; i < bossManager.boss.length; i++) {
								if (bossManager.boss[i] != null) {
									bossManager.boss[i] = null;
								}
							}
							// 游戏失败时特效的销毁
							for (int i = 0; i < tsm.txSpx.length; i++) {
								if (tsm.txSpx[i] != null) {
									tsm.t = 0;
									tsm.txSpx[i] = null;
								}

							}
						}
						// The bars move 5 per frame. The top bar goes -53, -48 … 2 and is clamped
						// to 0 on the 11th frame; the bottom one reaches 275 on the 9th frame and
						// is clamped to 279.
						kuangY += 5;
						if (kuangY >= 0) {
							kuangY = 0;
						}
						kuangY1 -= 5;
						if (kuangY1 <= 279) {
							kuangY1 = 279;
						}

						// The pressed retry image shows for 3 frames. On the 10th frame the state
						// moves to LoadIng and the flag is cleared.
						if (chongwan) {
							chongwanT++;
							if (chongwanT >= 3) {
								chongwanM = 0;
							}
							if (chongwanT >= 10) {
								canvasIndex = LoadIng;
								chongwanT = 0;
								chongwan = false;
							}
						}
						if (back) {
							// backT runs 1, 2, then wraps to 0 on the third frame, which fires the
							// cleanup. Once canvasIndex is Menu, this Game block no longer runs.
							backT++;
							if (backT >= 3) {
								backT = 0;
							}
							if (backT == 0) {
								for (int i = 0; i < txManager.txs.length; i++) {
									if (txManager.txs[i] != null) {
										txManager.txs[i] = null;
									}
								}
								for (int i = 0; i < tsm.txSpx.length; i++) {
									if (tsm.txSpx[i] != null) {
										tsm.txSpx[i] = null;
									}
								}
								//
								for (int i = 0; i < zhaDanManager.wjzhaDan.length; i++) {
									if (zhaDanManager.wjzhaDan[i] != null) {
										zhaDanManager.wjzhaDan[i] = null;
									}
								}
								for (int i = 0; i < zhaDanManager.npcDans.length; i++) {
									if (zhaDanManager.npcDans[i] != null) {
										zhaDanManager.npcDans[i] = null;
									}
								}
								// -------------------------------------------------------
								canvasIndex = Menu;
								Music.bjMediaPlayer.start();
							}
						}
					}
					break;
				case TongGuan:
					tongGuan.upDate(this);
					kaPianManager.upDate(this);
					// While the clear screen shows, the level track is stopped and re-prepared if
					// it is still playing.
					if (Music.bjMediaPlayer.isPlaying()) {
						Music.bjMediaPlayer.stop();
						Music.bjMediaPlayer.prepare();
					}
					break;

				case JiaoXue:
					jiaoXue.upDate(this);
					break;

				case Menu:
					menus.upDate(this);
					// The menu keeps its own track started and stops the level and failure tracks,
					// re-preparing them for later starts.
					Music.caidanMediaPlayer.start();
					// 菜单中停止关卡和失败音乐
					if (Music.bjMediaPlayer.isPlaying()) {
						Music.bjMediaPlayer.stop();
						Music.bjMediaPlayer.prepare();
					}
					if (Music.shibaiMediaPlayer.isPlaying()) {
						Music.shibaiMediaPlayer.stop();
						Music.shibaiMediaPlayer.prepare();
					}
					break;

				case ZhuangBei:
					// The equipment screen starts its track and stops the menu track.
					Music.zhuangbeiMediaPlayer.start();
					if (Music.caidanMediaPlayer.isPlaying()) {
						Music.caidanMediaPlayer.stop();
						Music.caidanMediaPlayer.prepare();
					}
					zhuangBei.upDate(this);
					break;
				case XuanGuan:
					// Level select plays the menu track and stops both the level and equipment
					// tracks.
					xuanGuan.upDate(this);
					Music.caidanMediaPlayer.start();
					if (Music.bjMediaPlayer.isPlaying()) {
						Music.bjMediaPlayer.stop();
						Music.bjMediaPlayer.prepare();
					}
					if (Music.zhuangbeiMediaPlayer.isPlaying()) {
						Music.zhuangbeiMediaPlayer.stop();
						Music.zhuangbeiMediaPlayer.prepare();
					}
					break;
				case SheZhi:
					sheZhi.upDate(this);
					break;
				}

				Paint(buf_g, paint);// buf_g将绘制到哪里,paint是画笔
				// ---------------------------------------------------------------------------------------------------
				Canvas canvas = holder.lockCanvas(null);
				if (canvas != null) {
					canvas.setDrawFilter(new PaintFlagsDrawFilter(0,
							Paint.ANTI_ALIAS_FLAG
									| Paint.FILTER_BITMAP_FLAG));
					buf_g.setDrawFilter(new PaintFlagsDrawFilter(0,
							Paint.ANTI_ALIAS_FLAG
									| Paint.FILTER_BITMAP_FLAG));
					// Stretches the whole buffer to the device size. On a 1066x640 screen, every
					// buffer pixel becomes 2x2, and the filter flags smooth the scaled image.
					canvas.drawBitmap(buf, null, new Rect(0, 0, MID.SJ_SW,
							MID.SJ_SH), new Paint());// 把1张Bitmap绘制到1张Canvas上
					holder.unlockCanvasAndPost(canvas);// 显示到屏幕
				}
				long et = System.currentTimeMillis();
				if (et - st < 50) {
					Thread.sleep(50 - (et - st));
				}
			} catch (Exception me) {
				me.printStackTrace();
			}
		}
	}

	// ------------------------------------------------------------------------------------------------------
	@Override
	public boolean onTouchEvent(MotionEvent e) {

		// Scales the touch, then routes down, up and move by state. It returns true, so the view
		// keeps receiving the rest of each gesture.
		x = e.getX();
		y = e.getY();

		// 屏幕坐标换算为开发分辨率坐标
		x = (x * KF_SW) / MID.SJ_SW;
		y = (y * KF_SH) / MID.SJ_SH;

		if (e.getAction() == MotionEvent.ACTION_DOWN) {
			switch (canvasIndex) {
			case ZhuangBei:
				zhuangBei.onTouchEventDown(x, y, this);
				break;
			case XuanGuan:
				xuanGuan.touchDown(this,x, y);
				break;
			case SheZhi:
				sheZhi.onTouchEventDown(x, y, e, this);
				break;
			case JiaoXue:
				jiaoXue.onTouchEventDown(e, this);
				break;
			case Menu:
				menus.onTouchEventDown(e, this);
				break;
			case About:
				about.onTouchEventDown(e, this);
				break;
			case Help:
				helps.touchDown(this, x, y);
				break;
			case FengMian:
				fengMian.onTouchEventDown(e, this);
				break;
			case Game:
				if (!zan && !shibai && !change) {
					// 换枪的操作
					if (x > 450 && x < 533 && y > 0 && y < 70) {
						Music.player(Music.anniu);
						change = true;
						currentIndex += 1;
						if (currentIndex > 3) {
							currentIndex = 0;
						}
					}
					// Hit box around the pause icon drawn at (400, 15).
					if (x > 396 && x < 440 && y > 0
							&& y < 55) {
						AdunionIns.GetInstance(mid).ShowAds("gamepause");
						zan = true;
					}
					// zan is checked again, so the touch that just opened the pause menu is not
					// also passed to wj. Status values 10 and 9 block the touch as well.
					if (!zan && WJ.Status != 10 && WJ.Status != 9) {
						wj.onTouchEventDown(e, this);
					}
					// ui receives the touch even when that same touch opened the pause menu.
					ui.onTouchEventDown(x, y, e, this);
				} else {
					// 暂停中的返回,继续菜单
					if (zan) {
						// The button boxes are 62 high but only 50 apart, so neighbours overlap by
						// 12. The else-if order lets the higher button win: y = 85 counts as
						// continue, not help.
						if (x > 196 && x < 348 && y > 30
								&& y < 92) {
							jixuM = 1;
							jixu = true;
							Music.player(Music.anniu);
						}
						else if (x > 196 && x < 348 && y > 80
								&& y < 142) {
							Music.player(Music.anniu);
							helps = new Help();
							helpM = 1;
							help = true;
						}
						// 评分
						else if (x > 196 && x < 348 && y > 130
								&& y < 192) {
							Music.player(Music.anniu);
							AdunionIns.GetInstance(mid).ShowAds("gamedetail");
						}
						// moreGame
						else if (x > 196 && x < 348 && y > 180
								&& y < 242) {
							Music.player(Music.anniu);
							AdunionIns.GetInstance(mid).ShowAds("gamedefault");
						}
						// 返回主菜单
						else if (x > 196 && x < 348 && y > 230
								&& y < 292) {
							// The coin count is saved before leaving, and run performs the switch
							// to Menu after the pressed image has shown.
							loading = new Loading();
							CunChu.setPreference(mid, "jinbiShu",
									zhuangBei.jinqian);
							Music.player(Music.anniu);
							fanhuiM = 1;
							fanhui = true;
						}
					}
				}

				// Failure buttons are checked after the branch above, even while change is set.
				if (shibai && shibaiAlpha >= 200) {
					// The hit boxes cover the 170x62 areas where the failure buttons are drawn, at
					// (181,150) and (181,220), once the fade has shown them.
					if (x > 181 && x < 351 && y > 220
							&& y < 282) {
						loading = new Loading();
						backM = 1;
						back = true;
						Music.player(Music.anniu);
						// 停止正在播放的音乐
						MediaPlayer jiu = Music.shibaiMediaPlayer;
						jiu.stop();
						// A new player from MediaPlayer.create is already prepared, so this track
						// can be started again without calling prepare(). The old one is released.
						Music.shibaiMediaPlayer = MediaPlayer.create(context,
								R.raw.shibai);
						jiu.release();
					}
					if (x > 181 && x < 351 && y > 150
							&& y < 212) {
						loading = new Loading();
						// The level music is replaced with a newly created player that is ready to
						// start when the retry begins, and the old one is released.
						MediaPlayer jiu = Music.bjMediaPlayer;
						Music.bjMediaPlayer = MediaPlayer.create(context,
								R.raw.level1);
						jiu.release();

						Music.player(Music.anniu);
						chongwan = true;
						chongwanM = 1;
						// The grenade count and the two ammo counters are set back to fixed
						// starting values before the retry.
						ui.shouleishu = 3;
						ui.sandanshu = 135;
						ui.jiqiangshu = 138f;
					}
				}
				break;
			case TongGuan:
				tongGuan.onTouchEventDown(e, this);
				break;
			}

		}
		// change is cleared only in the Game state when not paused or failed, which is the same
		// condition under which it can be set.
		if (e.getAction() == MotionEvent.ACTION_UP) {
			switch (canvasIndex) {
			case ZhuangBei:
				zhuangBei.onTouchEventUp(x, y);
				break;
			case XuanGuan:
				xuanGuan.touchUp(x, y);
				break;
			case SheZhi:
				sheZhi.onTouchEventUp(x, y, e, this);
				break;
			case JiaoXue:
				jiaoXue.onTouchEventUp(e, this);
				break;
			case Game:
				if (!zan && !shibai) {
					change = false;
					wj.onTouchEventUp(e, this);
					ui.onTouchEventUp(x, y, e, this);
				}
				break;
			}
		}
		if (e.getAction() == MotionEvent.ACTION_MOVE) {
			switch (canvasIndex) {
			case ZhuangBei:
				zhuangBei.onTouchEventMove(x, y);
				break;
			case JiaoXue:
				jiaoXue.onTouchEventMove(e, this);
				break;
			case XuanGuan:
				xuanGuan.touchMove(x, y);
				break;
			case Game:
				if (!zan && !shibai) {
					// Moves go to ui unless Status is 10 or 9, and also to wj unless Status is 7.
					if (WJ.Status != 10 && WJ.Status != 9) {

						ui.onTouchEventMove(x, y, e, this);
						if (WJ.Status != 7) {
							wj.onTouchEventMove(e, this);
						}
					}
				}
				break;
			}
		}
		return true;
	}
}
