/*
 * Checks the drink picker reached through the start screen's button: its heading and font, the
 * back button, one shown row per drink with the right image, the code each row stores in
 * SelectorActivity.selected before it opens MyBeer, and that both the back button and the back key
 * finish the picker. openPicker is shared with MyBeerTest.
 */
package com.garteza.milk_drinks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectorActivityTest {
	/** Each row's id, the code it sets and the drink it shows. */
	private static final int[][] ROWS = {
			{ R.id.Layout_1, 0, R.drawable.white_cell },
			{ R.id.Layout_2, 2, R.drawable.chocolate_cell },
			{ R.id.Layout_3, 1, R.drawable.strawberry_cell },
			{ R.id.Layout_4, 3, R.drawable.mango_cell },
			{ R.id.Layout_5, 4, R.drawable.banana_cell },
	};

	/** Opens the picker as the start screen's button does. */
	static SelectorActivity openPicker() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.button1).performClick();
		Intent intent = shadowOf(main).getNextStartedActivity();
		// Built from the intent the start button sent, so the picker receives the same extras it
		// gets in the app.
		return Robolectric.buildActivity(SelectorActivity.class, intent).setup().get();
	}

	@Test
	public void pickerShowsTheHeadingInTheAssetFontAndOneRowPerDrink() {
		SelectorActivity picker = openPicker();
		TextView heading = picker.findViewById(R.id.text_select);
		assertEquals(picker.getString(R.string.cola_select), heading.getText().toString());
		assertSame(picker.typeface, heading.getTypeface());
		assertTrue(picker.findViewById(R.id.button_back).isShown());
		for (int[] row : ROWS) {
			assertTrue(picker.findViewById(row[0]).isShown());
			assertEquals(row[2], shadowOf(picker.findViewById(row[0]).getBackground()).getCreatedFromResId());
		}
	}

	@Test
	public void eachRowSetsItsCodeAndOpensTheDrink() {
		SelectorActivity picker = openPicker();
		for (int[] row : ROWS) {
			// -1 matches no row's code, so a value left over from the previous click cannot pass
			// the check.
			SelectorActivity.selected = -1;
			picker.findViewById(row[0]).performClick();
			assertEquals(row[1], SelectorActivity.selected);
			// Each call takes the next queued intent, so every pass sees the one from its own
			// click.
			Intent next = shadowOf(picker).getNextStartedActivity();
			assertEquals(MyBeer.class.getName(), next.getComponent().getClassName());
		}
	}

	@Test
	public void backButtonAndBackKeyCloseThePicker() {
		SelectorActivity picker = openPicker();
		picker.findViewById(R.id.button_back).performClick();
		assertTrue(picker.isFinishing());
		// A second picker is needed because the first is already finishing.
		SelectorActivity other = openPicker();
		other.onBackPressed();
		assertTrue(other.isFinishing());
	}
}
