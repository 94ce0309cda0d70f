/*
 * Stand-in for the StartApp ad SDK's interstitial and splash ads: ad services are not rebuilt here.
 * It keeps the calls that the app makes and shows no ad; each call is only logged.
 */
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class StartAppAd {
	private static final String TAG = "StartAppAd";

	public StartAppAd(Context context) {
	}

	public static void init(Context context, String accountId, String appId) {
		Log.i(TAG, "init (stand-in, no ads)");
	}

	public static void showSplash(Activity activity, Bundle savedInstanceState) {
		Log.i(TAG, "showSplash (stand-in, no ad)");
	}

	public void showAd() {
		Log.i(TAG, "showAd (stand-in, no ad)");
	}

	public void loadAd() {
		Log.i(TAG, "loadAd (stand-in, no ad)");
	}

	public void onBackPressed() {
	}

	public void onResume() {
	}

	public void onPause() {
	}
}
