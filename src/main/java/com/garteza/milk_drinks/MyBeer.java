/*
 * Shows the milk drink picked in SelectorActivity as a glass that slides up into place and then
 * reacts to the accelerometer. Tilting sideways rotates the glass and plays the fill sound; a
 * delayed runnable ends the activity unless an upright tilt cancels it first and steps the drink
 * level down. A hard shake breaks the glass instead. The slidingIn, canPour and level fields
 * together decide which sensor readings have any effect. The sensor is only registered between
 * onResume and onPause, and the media players made in onCreate are released on back or in
 * onDestroy.
 */
package com.garteza.milk_drinks;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ironsource.mobilcore.MobileCore;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class MyBeer extends Activity implements SensorEventListener 
{
	ImageView imageView,foamView,brokenView;
	private SensorManager sensorMan;
	private float[] mGravity; 
	private float mAccel; // acceleration apart from gravity
	private float mAccelCurrent; // current acceleration including gravity
	private float mAccelLast; // last acceleration including gravity
	private Sensor accelerometer;
	/**
	 * select is copied once, when the activity object is built. An index outside 0..4 matches no
	 * case, so the switches below then set no background.
	 */
	int select=SelectorActivity.selected,h,w;
	RelativeLayout rout;
	/**
	 * slidingIn stays true until the slide-in ends. canPour is false from the start of a pour
	 * until an upright tilt ends it.
	 */
	private Boolean slidingIn=true,canPour=true;
	AnimationDrawable myAnimationDrawable;
	static int counter=0,count=0;
	Animation mAnimation,rotation;
	MediaPlayer mp,mp1,mp2,mp3,mp4,mp5;
	private StartAppAd startAppAd = new StartAppAd(this);
	/**
	 * Each tilt side posts through its own handler and keeps its runnable in a field, so an
	 * upright tilt can cancel a pending finish from either side.
	 */
	Handler handler1=new Handler(),handler2=new Handler();
	Runnable runnable1,runnable2;
@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
	    StartAppSDK.init(this, AppConstant.account_Id, AppConstant.app_Id, true);
	    StartAppAd.init(this, AppConstant.app_Id, AppConstant.app_Id);
		super.onCreate(savedInstanceState);
		MobileCore.init(this, AppConstant.hash_Code, MobileCore.LOG_TYPE.DEBUG, MobileCore.AD_UNITS.INTERSTITIAL);
		setContentView(R.layout.activity_beer);

		imageView=(ImageView)findViewById(R.id.imageView);
		foamView=(ImageView)findViewById(R.id.foam);
		brokenView=(ImageView)findViewById(R.id.broke);
		rout=(RelativeLayout)findViewById(R.id.rlout);
		
		brokenView.setVisibility(View.INVISIBLE);
		// Two players load the same pour sound. mp1 starts at the end of onCreate and mp starts
		// one second later, so the two overlap.
		mp=MediaPlayer.create(this,R.raw.pour);
		mp1=MediaPlayer.create(this,R.raw.pour);
		mp2=MediaPlayer.create(this,R.raw.blast);
		mp3=MediaPlayer.create(this,R.raw.power);
		mp4=MediaPlayer.create(this,R.raw.fill);
		mp5=MediaPlayer.create(this,R.raw.burp);
		// The fill sound loops for as long as a pour lasts. An upright tilt pauses it, and the
		// pour's delayed runnable stops and releases it.
		mp4.setLooping(true);
		
		// The same selection switch is repeated in onResume, and again whenever the phone is held
		// nearly flat.
		switch(select)
		{
		case 0: imageView.setBackgroundResource(R.drawable.white);break;
		case 1: imageView.setBackgroundResource(R.drawable.strawberry_shake);break;
		case 2: imageView.setBackgroundResource(R.drawable.chocolate_shake);break;
		case 3: imageView.setBackgroundResource(R.drawable.mango_shake);break;
		case 4: imageView.setBackgroundResource(R.drawable.banana_shake);break;
		}
		h=MainActivity.height;
		w=MainActivity.width;
		// The glass starts h pixels below its resting place and rises to it over 5 seconds. If
		// MainActivity.height is still 0, there is no movement, but tilts stay ignored for the
		// full 5 seconds.
		mAnimation = new TranslateAnimation(0, 0, h, 0);
		mAnimation.setDuration(5000);
		// Both views share one animation, so the glass and its foam move in step.
		imageView.setAnimation(mAnimation);
		foamView.setAnimation(mAnimation);
		
		// Tilt handling in onSensorChanged stays off until this slide-in ends and slidingIn
		// becomes false.
		mAnimation.setAnimationListener(new Animation.AnimationListener()
		{
			@Override
			public void onAnimationStart(Animation animation) {}
			@Override
			public void onAnimationRepeat(Animation animation) {}
			
			@Override
			public void onAnimationEnd(Animation animation)
			{
				rout.setBackgroundResource(R.drawable.bubbles);
				// Once this is false, sideways and upright tilts start to take effect.
				slidingIn=false;
			}
		});
		
		// The foam view's drawable must be an AnimationDrawable in the layout, or this cast
		// throws.
		myAnimationDrawable = (AnimationDrawable) foamView.getDrawable();
		myAnimationDrawable.start();
		sensorMan = (SensorManager)getSystemService(SENSOR_SERVICE);
		accelerometer = sensorMan.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		mAccel = 0.00f;
		// Both start at standard gravity, so the first reading from a phone at rest gives a change
		// near 0 instead of a jump of about 9.8 that could pass for a shake.
		mAccelCurrent = SensorManager.GRAVITY_EARTH;
		mAccelLast = SensorManager.GRAVITY_EARTH;
		
		new Handler().postDelayed(new Runnable() 
		{     
			 @Override        
			 public void run() 
			 {             
				 try 
				 {
					mp.start();
				} catch (Exception e) 
				{
					e.printStackTrace();
				}
			 }     
		}, 1 * 1000); 
			 mp1.start();
	}
	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {}

	@Override
	public void onSensorChanged(SensorEvent event)
	{
		if(event.sensor.getType()==Sensor.TYPE_ACCELEROMETER)
		{
			mGravity = event.values.clone();
			float x = event.values[0];
			float y = event.values[1];
			float z = event.values[2];
			mAccelLast = mAccelCurrent;
			// This is the magnitude of the acceleration vector, about 9.8 when the phone is at
			// rest.
			mAccelCurrent = (float) Math.sqrt(x * x + y * y + z * z);
			float delta = mAccelCurrent - mAccelLast;
			// Each reading keeps 90% of the old value and adds the change in magnitude, so steady
			// gravity decays toward 0 and only sudden changes build it up. For example, with
			// mAccel at 0, a jump from 9.8 to 22 gives 12.2, which is past the threshold of 10.
			mAccel = mAccel * 0.9f + delta; // perform low-cut filter
			Log.i("value of sensor is", "" + mAccel);
			// A hard shake shows the crack, slides the glass down by h, and finishes the activity
			// 4.5 seconds later. Only the first shake does this; the crack then stays shown.
			if(mAccel>10 && brokenView.getVisibility()!=View.VISIBLE)
			{
				 brokenView.setVisibility(View.VISIBLE);
			
				 mp2.start();//broken
			
				 h=MainActivity.height;
				 w=MainActivity.width;
				 // This animation has no listener, so slidingIn keeps its value and tilt handling
				 // goes on while the glass falls.
				 mAnimation = new TranslateAnimation(0,0,0,h);
				 mAnimation.setDuration(5000);
				 imageView.setAnimation(mAnimation);
				 foamView.setAnimation(mAnimation);
			
				// The power sound starts half a second after the crack, while the glass is still
				// falling.
				new Handler().postDelayed(new Runnable() 
				{     
					 @Override        
					 public void run() 
					 {
						 try
						 {
							 	mp3.start();    
					         
						 }
						 catch (Exception e)
						 {
							e.printStackTrace();
						 } 
					 }     
				}, 1 * 500); // Millisecond 1000 = 1 sec
			
				new Handler().postDelayed(new Runnable() 
				{     
					 @Override        
					 public void run() 
					 {
						 try
						 {
								// mp3 is set to null after release so that the loop in onDestroy
								// skips it rather than releasing it a second time.
								mp3.stop();
							 	mp3.release();
							 	mp3=null;
							 	finish();
						 }
						 catch (Exception e)
						 {
								e.printStackTrace();
						 } 
					 }     
				}, 9*500); // Millisecond 1000 = 1 sec
			
			}
			// Left or right tilt pours once while canPour is true. Upright tilt ends the pour and
			// steps the level down.
			if(Math.abs(x)>Math.abs(y))
			{
				// Sideways tilts are ignored while the glass is still sliding in.
				if(slidingIn==false)
				{
					// A negative x turns the glass -70 degrees about its top-right corner (pivot
					// at 100% of the width and 0% of the height).
					if(x<0 && canPour==true)
					{
						mp4.start();
						// Clearing any running slide leaves the rotation as the only animation on
						// the two views.
						imageView.clearAnimation();
						foamView.clearAnimation();
						rotation=new RotateAnimation(0, -70, Animation.RELATIVE_TO_SELF, 1f,Animation.RELATIVE_TO_SELF, 0.0f);
						rotation.setDuration(4000);
						foamView.setAnimation(rotation);
						imageView.setAnimation(rotation);
						// If no upright tilt comes within 3.5 s (7 × 500 ms), this stops and
						// releases the fill sound, plays the burp and finishes the activity.
						handler1.postDelayed(runnable1 = new Runnable() 
						{     
							 @Override        
							 public void run() 
							 {
								 try
								 {
									 if(mp4.equals(null))
									 {
											assert(true);
									 }
									 else
									 {
											mp4.stop();
										 	mp4.release();
										 	mp4=null;
									 }
									 mp5.start();
									 finish();
								 }
								 catch (Exception e)
								 {
										e.printStackTrace();
								 } 
							 }     
						}, 7*500); // Millisecond 1000 = 1 sec
						// Blocks further pours until an upright tilt sets canPour back to true.
						canPour=false;
					}
					if(x>0 && canPour==true)
					{
						mp4.start();
						imageView.clearAnimation();
						foamView.clearAnimation();
						// A positive x turns the glass +70 degrees about its top-left corner.
						rotation=new RotateAnimation(0,70,Animation.RELATIVE_TO_SELF, 0.0f,Animation.RELATIVE_TO_SELF, 0.0f);
						rotation.setDuration(4000);
						foamView.setAnimation(rotation);
						imageView.setAnimation(rotation);
						// Same 3.5 s ending as the other side, posted on this side's own handler.
						handler2.postDelayed(runnable2 = new Runnable() 
						{     
							 @Override        
							 public void run() 
							 {
								 try
								 {
									 if(mp4.equals(null))
									 {
											assert(true);
									 }
									 else
									 {
											mp4.stop();
										 	mp4.release();
										 	mp4=null;
									 }
									 mp5.start();
									 finish();
								 }
								 catch (Exception e)
								 {
										e.printStackTrace();
								 } 
							 }     
						}, 7*500); // Millisecond 1000 = 1 sec
						canPour=false;
					}
				}
			}
			else
			{
				if(slidingIn==false)
				{
					// y dominates and is positive when the phone stands upright with its top
					// pointing up.
					if(y>0)
					{
						// level counts the drink levels. The first upright tilt sets the top margin
						// to 600, the second to 800, and after that (level is 3) an upright tilt does
						// nothing.
						if(level==1)
						{
							// Acts only while a pour is running, so holding the phone upright
							// without pouring first changes nothing.
							if(canPour!=true)
							{
								imageView.clearAnimation();
								foamView.clearAnimation();
								
								// Both pending finish runnables are removed, so the pour ends here
								// and the activity is not finished.
								handler1.removeCallbacks(runnable1);
								handler2.removeCallbacks(runnable2);
								RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) imageView.getLayoutParams(); 
								// Margins are in pixels. The drink moves down to 600 and the foam
								// to 350, which keeps the foam 250 px above it.
								lp.setMargins(0, 600, 0, 0);
								imageView.setLayoutParams(lp);
								
								RelativeLayout.LayoutParams lp1 = (RelativeLayout.LayoutParams) foamView.getLayoutParams(); 
								lp1.setMargins(0, 350, 0, 0);
								foamView.setLayoutParams(lp1);
								// Pausing rather than stopping keeps the fill player ready, so the
								// next pour's start call resumes it.
								mp4.pause();
								canPour=true;
								level=2;
							}
						}
						else if(level==2)
						{
							if(canPour!=true)
							{
								imageView.clearAnimation();
								foamView.clearAnimation();
							
								handler1.removeCallbacks(runnable1);
								handler2.removeCallbacks(runnable2);
								RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) imageView.getLayoutParams(); 
							    // Second level: 800 for the drink and 550 for the foam, still 250
							    // px apart.
							    lp.setMargins(0, 800, 0, 0);
							    imageView.setLayoutParams(lp);
								
								RelativeLayout.LayoutParams lp1 = (RelativeLayout.LayoutParams) foamView.getLayoutParams(); 
								lp1.setMargins(0, 550, 0, 0);
								foamView.setLayoutParams(lp1);
								mp4.pause();
								canPour=true;
								// At level 3 neither branch matches. A third pour therefore runs
								// until its runnable finishes the activity.
								level=3;
							}
						}
					}
				}
			}
			// With both side axes within ±2 m/s², the phone is nearly flat, and every such reading
			// re-applies the selected drink image.
			if(x>-2 && x<2 && y>-2 && y<2)
			{
				switch(select)
				{
				case 0: imageView.setBackgroundResource(R.drawable.white);break;
				case 1: imageView.setBackgroundResource(R.drawable.strawberry_shake);break;
				case 2: imageView.setBackgroundResource(R.drawable.chocolate_shake);break;
				case 3: imageView.setBackgroundResource(R.drawable.mango_shake);break;
				case 4: imageView.setBackgroundResource(R.drawable.banana_shake);break;
				}
			}
		}
	}
	/**
	 * An ordinary instance field starting at 1, so each new instance begins at the top level.
	 */
	int level=1;
	@Override
	public void onResume() 
	{
		super.onResume();
		startAppAd.onResume();
		// Registered here and unregistered in onPause, so readings only drive the glass while the
		// activity is in front.
		sensorMan.registerListener(this, accelerometer,SensorManager.SENSOR_DELAY_NORMAL);
		switch(select)
		{
		case 0: imageView.setBackgroundResource(R.drawable.white);break;
		case 1: imageView.setBackgroundResource(R.drawable.strawberry_shake);break;
		case 2: imageView.setBackgroundResource(R.drawable.chocolate_shake);break;
		case 3: imageView.setBackgroundResource(R.drawable.mango_shake);break;
		case 4: imageView.setBackgroundResource(R.drawable.banana_shake);break;
		}
	}
	@Override
	protected void onPause() 
	{
		super.onPause();
		startAppAd.onPause();
		sensorMan.unregisterListener(this);
		// counter is static, so this reset applies across instances.
		counter=0;
	}
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// The burp that ends a pour plays on and is released when it is done; every other player
		// is released now.
		if (mp5 != null && mp5.isPlaying())
		{
			mp5.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
			{
				@Override
				public void onCompletion(MediaPlayer player)
				{
					player.release();
				}
			});
			mp5 = null;
		}
		// Players that a pour, the shake or back already set to null are skipped here.
		for (MediaPlayer player : new MediaPlayer[] {mp, mp1, mp2, mp3, mp4, mp5})
		{
			if (player != null)
			{
				player.release();
			}
		}
	}
	@Override
	public void onBackPressed() 
	{
		// The ad is shown and the next one loaded before super.onBackPressed closes the activity.
		// The players are then stopped and released at once instead of waiting for onDestroy; mp
		// is not among them and is left to onDestroy.
		startAppAd.onBackPressed();
		startAppAd.showAd(); // show the ad
		startAppAd.loadAd(); // load the next ad
		super.onBackPressed();
		if (mp1.equals(null))
		{
            assert (true);
        }
		else
		{
			// Each player is stopped, released and set to null, so the loop in onDestroy skips it.
			mp1.stop();
			mp1.release();
			mp1=null;
		}
		if (mp2.equals(null))
		{
            assert (true);
        }
		else
		{
			mp2.stop();
			mp2.release();
			mp2=null;
		}
		if (mp3.equals(null))
		{
            assert (true);
        }
		else
		{
			mp3.stop();
			mp3.release();
			mp3=null;
		}
		if (mp4.equals(null))
		{
            assert (true);
        }
		else
		{
			mp4.stop();
			mp4.release();
			mp4=null;
		}
		if (mp5.equals(null))
		{
            assert (true);
        }
		else
		{
			mp5.stop();
			mp5.release();
			mp5=null;
		}
	}
}
