package com.ltstat.core;

import android.app.Activity;

/** Stand-in for the statistics service: it records and sends nothing. */
public class Ltstat {
	public static void initOnCreate(Activity activity) {
	}
}
