package com.game.FanKongShenQiangShou;

import android.app.Activity;

/**
 * Stand-in for the ad service, which is not part of this project: it shows no ad and sends
 * nothing. It only remembers the last ad place asked for.
 */
public class AdunionIns {
	static AdunionIns instance;
	public String lastPlace;

	public static AdunionIns GetInstance(Activity activity) {
		if (instance == null) {
			instance = new AdunionIns();
		}
		return instance;
	}

	public void ShowAds(String place) {
		lastPlace = place;
	}

	public void InitAds() {
	}

	public void ShowBannerAd(int position) {
	}

	public void DestroyAd() {
	}
}
