/*
 * Reads and writes ints under string keys in one private preferences file named NAME. A missing
 * key reads as 0. Writes use commit(), which finishes before it returns.
 */
package com.game.FanKongShenQiangShou;

import android.content.Context;

/** Saved progress: whole numbers in the app's SharedPreferences, 0 when never saved. */
public class CunChu {
	static final String NAME = "FanKongShenQiangShou";

	public static int getPreference(Context context, String key) {
		return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getInt(key, 0);
	}

	public static void setPreference(Context context, String key, int value) {
		context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putInt(key, value).commit();
	}
}
