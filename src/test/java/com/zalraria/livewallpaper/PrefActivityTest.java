/*
 * Checks the settings screen that Simple's settings button opens. It must list both preferences in
 * order and close its loading dialog after the wait. It must keep the list preference's choice for
 * the next opening, and send the second preference to the developer's web store page.
 */
package com.zalraria.livewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.preference.Preference;
import android.widget.ListAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class PrefActivityTest extends ScreenTest {

	/** Opens the settings as Simple's settings button does. */
	static PrefActivity open() throws Exception {
		Simple simple = launch();
		return Robolectric.buildActivity(PrefActivity.class, click(simple, simple.setings)).setup().get();
	}

	@Test
	public void settingsShowBothPreferencesAndCloseTheLoadingDialog() throws Exception {
		PrefActivity prefs = open();
		ListAdapter shown = prefs.getListView().getAdapter();
		// Exactly two rows, so no other preference is added to the screen.
		assertEquals(2, shown.getCount());
		assertEquals("listPref", ((Preference) shown.getItem(0)).getKey());
		assertEquals("marketpref", ((Preference) shown.getItem(1)).getKey());

		assertTrue(prefs.pDialog.isShowing());
		// The dialog stays up until the screen's loading thread finishes; waitForLoading polls
		// until then.
		waitForLoading(prefs.pDialog);
		assertFalse(prefs.pDialog.isShowing());
	}

	@Test
	public void listPrefChoiceIsReadAtTheNextOpening() throws Exception {
		PrefActivity prefs = open();
		// On a first opening, with nothing stored, the screen reads the default value.
		assertEquals("2000", prefs.listPref);

		prefs.getListView().performItemClick(null, 0, 0);
		AlertDialog choices = (AlertDialog) ShadowDialog.getLatestDialog();
		// Choosing row 2 of the list stores the value later read as "4000".
		shadowOf(choices).clickOnItem(2);
		// The list closes its dialog through a post to a window that the host never draws.
		choices.dismiss();
		// Idling runs the posts that the choice left, so the stored value is in place before the
		// next opening.
		shadowOf(Looper.getMainLooper()).idle();
		// A fresh Simple and PrefActivity read the value, so the choice outlives the screen that
		// made it.
		assertEquals("4000", open().listPref);
	}

	@Test
	public void marketprefOpensTheDevelopersStorePage() throws Exception {
		PrefActivity prefs = open();
		// Row 1 is marketpref, as the first test shows.
		prefs.getListView().performItemClick(null, 1, 0);
		assertEquals("https://play.google.com/store/apps/developer?id=Sample+Studio",
				shadowOf(prefs).getNextStartedActivity().getDataString());
	}
}
