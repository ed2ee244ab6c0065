package com.freeworld.unions;

/** Stand-in for the ad service's banner positions: no ad is shown. */
public class JoyBannerAdPosition {
	public static final int POS_LEFT_TOP = 0;
}
