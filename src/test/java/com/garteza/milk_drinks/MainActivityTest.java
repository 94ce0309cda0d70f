/*
 * Checks the start screen in Robolectric: the title's text and font, the start button and the
 * banner are shown, the start button stores the root view's size in static fields and starts
 * SelectorActivity, and back opens an exit prompt whose negative button leaves the screen open.
 * JUnit makes a new test instance for each method, so each test gets a freshly set-up activity
 * from the field.
 */
package com.garteza.milk_drinks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * setup() takes the activity through creation, resume and visibility, so its views are
	 * attached and shown before any test looks at them.
	 */
	private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

	@Test
	public void startScreenShowsTheNameInTheAssetFontAndTheStartButton() {
		TextView name = activity.findViewById(R.id.text1);
		assertEquals(activity.getString(R.string.app_name), name.getText().toString());
		// assertSame needs the exact Typeface object held in the activity's field, not merely an
		// equal one.
		assertSame(activity.typeface, name.getTypeface());
		Button start = activity.findViewById(R.id.button1);
		assertTrue(start.isShown());
		assertEquals(activity.getString(R.string.start), start.getText().toString());
		assertTrue(activity.findViewById(R.id.startAppBanner2).isShown());
	}

	@Test
	public void startButtonSavesTheScreenSizeAndOpensThePicker() {
		View screen = activity.findViewById(R.id.rout);
		activity.findViewById(R.id.button1).performClick();
		// Checked first because the two equalities below would also pass if the view's size and
		// the static fields were all still zero.
		assertTrue(MainActivity.height > 0);
		assertEquals(screen.getHeight(), MainActivity.height);
		assertEquals(screen.getWidth(), MainActivity.width);
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(SelectorActivity.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void backAsksBeforeExitingAndNoKeepsTheScreen() {
		activity.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals(activity.getString(R.string.Exit_Prompt), shadowOf(dialog).getTitle().toString());
		// YES is never clicked here: it ends the whole process, test JVM included.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Runs what the click queued on the main looper before the dialog's state is read.
		shadowOf(activity.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());
	}
}
