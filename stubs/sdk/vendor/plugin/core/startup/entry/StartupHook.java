package sdk.vendor.plugin.core.startup.entry;

import android.app.Activity;

/** Stand-in for the vendor's start-up plug-in hook: it does nothing. */
public class StartupHook {
	public static void onCreate(Activity activity) {
	}
}
