/*
 * Drives the drink screen opened from the picker's strawberry row by sending fake accelerometer
 * events and moving the Robolectric clock by hand, then checks backgrounds, margins, animations,
 * MediaPlayer states and when the screen finishes. The setup builds the controller without
 * creating the activity and registers the sensor first, so the screen can find it once created.
 * After slideIn pauses the choreographer, only advanceClock decides when delayed work runs, so the
 * timing thresholds below can be checked to the millisecond.
 */
package com.garteza.milk_drinks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class MyBeerTest {
	private ActivityController<MyBeer> controller;
	private MyBeer beer;
	private SensorManager sensors;
	private Sensor accelerometer;

	@Before
	public void openStrawberryFromThePicker() {
		// What a phone has: sounds that decode, and an accelerometer.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(10000, 0));
		SelectorActivity picker = SelectorActivityTest.openPicker();
		// Layout_3 is the strawberry row, so the glass is expected to show strawberry_shake.
		picker.findViewById(R.id.Layout_3).performClick();
		Intent intent = shadowOf(picker).getNextStartedActivity();
		controller = Robolectric.buildActivity(MyBeer.class, intent);
		beer = controller.get();
		sensors = (SensorManager) beer.getSystemService(Context.SENSOR_SERVICE);
		accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		shadowOf(sensors).addSensor(accelerometer);
	}

	private void open() {
		// Stops short of visible(), so the slide-in has not run and a test can check the screen
		// before the glass is in place.
		controller.create().start().postCreate(null).resume();
	}

	/** Shows the screen; drawing it runs the clock through the 5 s slide-in. */
	private void slideIn() {
		controller.visible();
		// Frames then come only as the test moves the clock, so each later step is timed exactly.
		ShadowChoreographer.setPaused(true);
	}

	private void openAndSlideIn() {
		open();
		slideIn();
	}

	private void tilt(float x, float y, float z) {
		// Stamped with the current simulated time, so events follow the clock that advanceClock
		// moves.
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
				.setSensor(accelerometer).setValues(new float[] { x, y, z })
				.setTimestamp(SystemClock.elapsedRealtimeNanos()).build());
	}

	private void advanceClock(int millis) {
		shadowOf(beer.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	private static int resId(View view) {
		// Lets tests compare backgrounds by the resource id they were loaded from rather than by
		// drawable objects.
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}

	private static int topMargin(View view) {
		return ((RelativeLayout.LayoutParams) view.getLayoutParams()).topMargin;
	}

	@Test
	public void glassSlidesInWithFoamAndPourSoundsThenBubblesShow() {
		open();
		assertEquals(R.drawable.strawberry_shake, resId(beer.imageView));
		assertTrue(((AnimationDrawable) beer.foamView.getDrawable()).isRunning());
		assertEquals(View.INVISIBLE, beer.brokenView.getVisibility());
		assertTrue(beer.imageView.getAnimation() instanceof TranslateAnimation);
		assertEquals(State.STARTED, shadowOf(beer.mp1).getState());
		assertEquals(State.PREPARED, shadowOf(beer.mp).getState());
		// Tilting does nothing until the glass is in place.
		tilt(-9, 1, 1);
		assertFalse(beer.mp4.isPlaying());
		assertNotEquals(R.drawable.bubbles, resId(beer.rout));
		long start = SystemClock.uptimeMillis();
		slideIn();
		assertTrue(SystemClock.uptimeMillis() - start >= 5000);
		assertEquals(R.drawable.bubbles, resId(beer.rout));
		assertEquals(State.STARTED, shadowOf(beer.mp).getState());
	}

	@Test
	public void tiltPoursThenBurpsAndCloses() {
		openAndSlideIn();
		MediaPlayer fill = beer.mp4;
		tilt(-9, 1, 1);
		assertTrue(fill.isPlaying());
		assertTrue(fill.isLooping());
		// The pour lasts exactly 3500 ms: at 3499 the screen is still open, and the next
		// millisecond releases the fill sound, starts the burp and finishes the screen.
		advanceClock(3499);
		assertFalse(beer.isFinishing());
		advanceClock(1);
		assertEquals(State.END, shadowOf(fill).getState());
		MediaPlayer burp = beer.mp5;
		assertEquals(State.STARTED, shadowOf(burp).getState());
		assertTrue(beer.isFinishing());
		MediaPlayer[] players = { beer.mp, beer.mp1, beer.mp2, beer.mp3 };
		controller.pause().stop().destroy();
		for (MediaPlayer player : players) {
			assertEquals(State.END, shadowOf(player).getState());
		}
		// The burp plays to its end before it is released.
		assertEquals(State.STARTED, shadowOf(burp).getState());
		advanceClock(10000);
		assertEquals(State.END, shadowOf(burp).getState());
	}

	@Test
	public void uprightTiltWhilePouringStopsAndDropsTheGlassTwice() {
		openAndSlideIn();
		tilt(-9, 1, 1);
		tilt(1, 9.5f, 1);
		assertFalse(beer.mp4.isPlaying());
		// An upright tilt during a pour stops the fill sound and moves the glass to a top margin
		// of 600 and the foam to 350.
		assertEquals(600, topMargin(beer.imageView));
		assertEquals(350, topMargin(beer.foamView));
		// 4000 ms passes the 3500 ms pour time without closing, so stopping the pour also cancels
		// its pending close.
		advanceClock(4000);
		assertFalse(beer.isFinishing());
		// A tilt toward positive x starts the pour as well.
		tilt(9, 1, 1);
		assertTrue(beer.mp4.isPlaying());
		tilt(1, 9.5f, 1);
		// The second drop adds 200 to each margin: 600 to 800 and 350 to 550.
		assertEquals(800, topMargin(beer.imageView));
		assertEquals(550, topMargin(beer.foamView));
		advanceClock(4000);
		assertFalse(beer.isFinishing());
		tilt(-9, 1, 1);
		tilt(1, 9.5f, 1);
		// A third drop is not taken, and the close still comes 3500 ms after this pour began.
		assertEquals(800, topMargin(beer.imageView));
		advanceClock(3500);
		assertTrue(beer.isFinishing());
	}

	@Test
	public void hardShakeBreaksTheGlassAndCloses() {
		openAndSlideIn();
		MediaPlayer power = beer.mp3;
		// The strong z value breaks the glass at once: the broken image shows, mp2 starts and the
		// glass runs a TranslateAnimation.
		tilt(0, 0, 30);
		assertEquals(View.VISIBLE, beer.brokenView.getVisibility());
		assertEquals(State.STARTED, shadowOf(beer.mp2).getState());
		assertTrue(beer.imageView.getAnimation() instanceof TranslateAnimation);
		advanceClock(500);
		assertEquals(State.STARTED, shadowOf(power).getState());
		// The close comes 4500 ms after the break in total: after 500 + 3999 ms the screen is
		// still open, and one more millisecond releases mp3 and finishes it.
		advanceClock(3999);
		assertFalse(beer.isFinishing());
		advanceClock(1);
		assertEquals(State.END, shadowOf(power).getState());
		assertTrue(beer.isFinishing());
	}

	@Test
	public void lyingFlatSetsTheGlassAgainWhileTheScreenIsResumed() {
		openAndSlideIn();
		// Cleared first so that only a reset by the flat tilt can bring strawberry_shake back.
		beer.imageView.setBackground(null);
		tilt(0.5f, 0.5f, 9.8f);
		assertEquals(R.drawable.strawberry_shake, resId(beer.imageView));
		controller.pause();
		beer.imageView.setBackground(null);
		tilt(0.5f, 0.5f, 9.8f);
		// After pause the same flat tilt leaves the background unset, so lying flat only resets
		// the glass while the screen is resumed.
		assertNull(beer.imageView.getBackground());
	}

	@Test
	public void backClosesTheScreenAndReleasesThePlayers() {
		openAndSlideIn();
		MediaPlayer[] players = { beer.mp1, beer.mp2, beer.mp3, beer.mp4, beer.mp5 };
		beer.onBackPressed();
		// Back finishes the screen at once and releases each player without the clock being moved.
		assertTrue(beer.isFinishing());
		for (MediaPlayer player : players) {
			assertEquals(State.END, shadowOf(player).getState());
		}
	}
}
