/*
 * Start screen that sets up StartApp ads and a splash, loads the main layout and gives the title
 * text a font loaded from assets. Clicking the button records the root layout's size in static
 * fields and then opens SelectorActivity. MyBeer later reads those fields to size its slide
 * animation. Back shows an exit prompt together with an interstitial ad. The resume and pause
 * callbacks are forwarded to the ad object so it can track the activity's state.
 */
package com.garteza.milk_drinks;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.banner.Banner;

public class MainActivity extends Activity
{
	Button button;
	/**
	 * Static so MyBeer can read them as its slide distance. They stay 0 until the button is first
	 * clicked, because only the click listener assigns them.
	 */
	static int height,width;
	RelativeLayout layout;
	TextView app_name;
	AlphaAnimation alphaAnimation;
	Typeface typeface;
	Banner  banner;
	/**
	 * Built together with the activity, before onCreate runs. The lifecycle callbacks below
	 * forward to it.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		StartAppAd.init(this, AppConstant.account_Id, AppConstant.app_Id);
		StartAppAd.showSplash(this, savedInstanceState);
		super.onCreate(savedInstanceState);
		StartAppSDK.init(this, AppConstant.account_Id, AppConstant.app_Id, false);
		setContentView(R.layout.activity_main);
		
		app_name=(TextView)findViewById(R.id.text1);
		button=(Button)findViewById(R.id.button1);
		alphaAnimation=new AlphaAnimation(0,1);
		alphaAnimation.setDuration(1000);

		banner=(Banner)findViewById(R.id.startAppBanner2);
		layout=(RelativeLayout)findViewById(R.id.rout);
		typeface=Typeface.createFromAsset(getAssets(), "LOKICOLA.TTF");
		app_name.setTypeface(typeface);
		
		button.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				// Read at click time, after layout has run, so the values are the measured
				// on-screen size rather than the 0 a view reports before it has been laid out.
				height=layout.getHeight();
				width=layout.getWidth();
				Intent intent=new Intent(MainActivity.this,SelectorActivity.class);
				startActivity(intent);
			}
		});
	}
	@Override
	public void onBackPressed() {
		// The dialog does not block, so the ad calls below run at once. super.onBackPressed is not
		// called here, so back on its own never closes this screen.
		backButtonHandler();
		startAppAd.onBackPressed();
		startAppAd.showAd(); 
		startAppAd.loadAd(); // load the next ad
	}
	public void backButtonHandler() 
	{
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(MainActivity.this);
		alertDialog.setTitle(getResources().getString(R.string.Exit_Prompt));
		alertDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which)
			{
				// Answering YES ends the whole process, not just this activity.
				System.exit(0);
			}
		});
		alertDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() 
		{
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		});
		alertDialog.show();
	}
	@Override
	protected void onResume() {
		super.onResume();
		// Forwarding resume and pause lets the ad object follow the activity's visibility.
		startAppAd.onResume();
	}
	@Override
	protected void onPause() {
		super.onPause();
		startAppAd.onPause();
	}
}
