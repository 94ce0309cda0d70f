/*
 * Lets the user pick one of five drink options: each tappable layout stores an index in the static
 * selected field and then opens MyBeer. The ad SDKs are initialised in onCreate before the layout
 * is set. initviews then shows an interstitial from each network, finds the views and attaches
 * this activity as their single click listener. Lifecycle and back-press events are also passed on
 * to the StartApp ad object.
 */
package com.garteza.milk_drinks;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ironsource.mobilcore.MobileCore;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class SelectorActivity extends Activity implements View.OnClickListener {
	TextView textSelect;
	Typeface typeface;
	private StartAppAd startAppAd = new StartAppAd(this);
	ImageButton back;
	Button beer, soda, cola, champagne;
	RelativeLayout  Rlayout_1, Rlayout_2, Rlayout_3, Rlayout_4, Rlayout_5;

	/**
	 * Public and static, so the last chosen index outlives this activity instance and any class
	 * can read it. It starts at 0, the same value Layout_1 sets.
	 */
	public static int selected = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Both ad SDKs are initialised before initviews runs, because initviews shows ads right
		// away.
		StartAppAd.init(this, "YOUR_STARTAPP_DEV_ID", "YOUR_STARTAPP_APP_ID");
		super.onCreate(savedInstanceState);
		MobileCore.init(this, "YOUR_MOBILECORE_DEV_HASH", MobileCore.LOG_TYPE.DEBUG,
				MobileCore.AD_UNITS.INTERSTITIAL);
		StartAppSDK.init(this, "YOUR_STARTAPP_DEV_ID", "YOUR_STARTAPP_APP_ID", false);
		setContentView(R.layout.activity_selector);
		initviews();
	}

	/**
	 * Must run after setContentView, otherwise findViewById finds none of these views.
	 */
	public void initviews() {
		startAppAd.showAd();
		MobileCore.showInterstitial(this, null);
		back = (ImageButton) findViewById(R.id.button_back);

		Rlayout_1 = (RelativeLayout) findViewById(R.id.Layout_1);
		Rlayout_2 = (RelativeLayout) findViewById(R.id.Layout_2);
		Rlayout_3 = (RelativeLayout) findViewById(R.id.Layout_3);
		Rlayout_4 = (RelativeLayout) findViewById(R.id.Layout_4);
		Rlayout_5 = (RelativeLayout) findViewById(R.id.Layout_5);

		textSelect = (TextView) findViewById(R.id.text_select);
		// The font is loaded from the app's assets, and createFromAsset fails if the file is
		// absent.
		typeface = Typeface.createFromAsset(getAssets(), "BLACKR~1.TTF");
		textSelect.setTypeface(typeface);
		back.setOnClickListener(this);
		Rlayout_1.setOnClickListener(this);
		Rlayout_2.setOnClickListener(this);
		Rlayout_3.setOnClickListener(this);
		Rlayout_4.setOnClickListener(this);
		Rlayout_5.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// The index does not follow layout order: Layout_2 stores 2 and Layout_3 stores 1, so
		// tapping the third layout sets selected to 1.
		switch (v.getId()) {
		
		case R.id.button_back:
			finish();
			break;
		case R.id.Layout_1:
			
			selected = 0;

			Intent intent = new Intent(SelectorActivity.this, MyBeer.class);
			startActivity(intent);
			// An ad is shown after MyBeer starts, then loadAd fetches another ad for later calls.
			startAppAd.showAd();
			startAppAd.loadAd();
			break;
		case R.id.Layout_2:
			selected = 2;
			
			Intent intent_chocolate = new Intent(SelectorActivity.this, MyBeer.class);
			startActivity(intent_chocolate);
			startAppAd.showAd();
			startAppAd.loadAd();
			break;
		case R.id.Layout_3:
			selected = 1;
			
			Intent intent_strawberry = new Intent(SelectorActivity.this, MyBeer.class);
			startActivity(intent_strawberry);
			startAppAd.showAd();
			startAppAd.loadAd();
			break;
		case R.id.Layout_4:
			selected = 3;
			
			Intent intent_mango = new Intent(SelectorActivity.this,
					MyBeer.class);
			startActivity(intent_mango);
			startAppAd.showAd();
			startAppAd.loadAd();
			break;
		case R.id.Layout_5:
			selected = 4;
			
			Intent intent_banana = new Intent(SelectorActivity.this,
					MyBeer.class);
			startActivity(intent_banana);
			startAppAd.showAd();
			startAppAd.loadAd();
			break;

		}
	}

	@Override
	public void onBackPressed() {
		// Forwarded before the default handling, so the ad SDK sees the back press while this
		// screen is still open.
		startAppAd.onBackPressed();
		super.onBackPressed();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Forwarded after super so the ad object follows this activity's lifecycle.
		startAppAd.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		startAppAd.onPause();
	}
}
