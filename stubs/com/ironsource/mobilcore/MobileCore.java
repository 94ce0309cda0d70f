/*
 * Stand-in for the MobileCore ad SDK: ad services are not rebuilt here. It keeps the calls that the
 * app makes and shows no ad; each call is only logged.
 */
package com.ironsource.mobilcore;

import android.app.Activity;
import android.util.Log;

public class MobileCore {
	private static final String TAG = "MobileCore";

	public enum LOG_TYPE { DEBUG }

	public enum AD_UNITS { INTERSTITIAL }

	public static void init(Activity activity, String hash, LOG_TYPE logType, AD_UNITS adUnit) {
		Log.i(TAG, "init (stand-in, no ads)");
	}

	public static void showInterstitial(Activity activity, Object callback) {
		Log.i(TAG, "showInterstitial (stand-in, no ad)");
	}
}
