/*
 * Stand-in for the StartApp ad SDK's set-up call: ad services are not rebuilt here, so it only logs.
 */
package com.startapp.android.publish;

import android.content.Context;
import android.util.Log;

public class StartAppSDK {
	public static void init(Context context, String accountId, String appId, boolean returnAds) {
		Log.i("StartAppSDK", "init (stand-in, no ads)");
	}
}
