/*
 * Checks Simple as the launcher starts it. It shows a loading dialog and hides its buttons. After
 * about five seconds it closes the dialog, shows every button and starts its animations. Rotating
 * during loading closes the old dialog, and the new screen loads again. The tests also check the
 * store and wallpaper intents its buttons send, the back key, and the fall back from a market link
 * to a web link when no app handles the market link.
 */
package com.zalraria.livewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class SimpleTest extends ScreenTest {
	@Test
	public void launcherStartsSimpleAndShowsItsButtonsAfterLoading() throws Exception {
		Simple simple = launch();
		assertTrue(simple.pDialog.isShowing());
		assertEquals("Loading...", shadowOf(simple.pDialog).getMessage().toString());
		// While loading, the set-as button is hidden.
		assertEquals(View.GONE, simple.setas.getVisibility());

		// This time is taken before the wait, so the animations' start times prove they began once
		// loading ended, not at create.
		long loading = SystemClock.uptimeMillis();
		waitForLoading(simple.pDialog);
		assertFalse(simple.pDialog.isShowing());
		for (View view : new View[] { simple.setas, simple.setings, simple.about, simple.more,
				simple.whatsPro, simple.whatsPro1, simple.tv1, simple.tv2 }) {
			assertEquals(View.VISIBLE, view.getVisibility());
		}
		assertTrue(Simple.leftAnim.getStartTime() >= loading);
		assertTrue(Simple.rightAnim.getStartTime() >= loading);
	}

	@Test
	public void turningTheDeviceWhileLoadingClosesTheOldDialog() throws Exception {
		// Built straight from controllers because rotate needs a controller, not a started
		// activity.
		ActivityController<Simple> simple = Robolectric.buildActivity(Simple.class).setup();
		ActivityController<PrefActivity> prefs = Robolectric.buildActivity(PrefActivity.class).setup();
		// Rotation destroys and rebuilds each screen along with its pDialog, so the old dialogs
		// are kept here to be checked afterwards.
		Dialog[] old = { simple.get().pDialog, prefs.get().pDialog };
		rotate(simple);
		rotate(prefs);
		// Each destroyed screen must have closed its own dialog rather than leaving it open.
		assertFalse(old[0].isShowing());
		assertFalse(old[1].isShowing());
		// Each rebuilt screen runs its own loading, so its new dialog is waited on.
		waitForLoading(simple.get().pDialog);
		waitForLoading(prefs.get().pDialog);
		assertFalse(prefs.get().pDialog.isShowing());
		assertEquals(View.VISIBLE, simple.get().setas.getVisibility());
	}

	@Test
	public void settingsOpensPrefActivityAndShareOpensAbout() throws Exception {
		Simple simple = launch();
		assertEquals(PrefActivity.class.getName(), click(simple, simple.setings).getComponent().getClassName());
		assertEquals(About.class.getName(), click(simple, simple.about).getComponent().getClassName());
	}

	@Test
	public void setasOpensTheLiveWallpaperChooserWhereOneHandlesIt() throws Exception {
		Simple simple = launch();
		// With activity checks off, the start is recorded even though nothing handles the chooser
		// action.
		assertEquals("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER", click(simple, simple.setas).getAction());

		// Checks on: a start that nothing resolves now fails, so no intent is recorded and the
		// click returns null. Simple must not finish because of this.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		assertNull(click(simple, simple.setas));
		assertFalse(simple.isFinishing());
	}

	@Test
	public void moreAndPromoImagesOpenTheirStorePages() throws Exception {
		Simple simple = launch();
		assertEquals("https://play.google.com/store/apps/developer?id=Sample+Studio",
				click(simple, simple.more).getDataString());
		assertEquals("https://play.google.com/store/apps/details?id=com.zalraria.clock&hl=en",
				click(simple, simple.whatsPro).getDataString());
		assertEquals("https://play.google.com/store/apps/details?id=com.lakshmidevi.clocks&hl=en",
				click(simple, simple.whatsPro1).getDataString());
	}

	@Test
	public void backKeyFinishesSimple() throws Exception {
		Simple simple = launch();
		// A single key-down event is enough to finish Simple.
		simple.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(simple.isFinishing());
	}

	@Test
	public void searchonPlayFallsBackToTheWebStoreWithoutAMarketApp() throws Exception {
		Simple simple = launch();
		// With checks off, the market link is recorded as is.
		simple.searchonPlay("com.example.app");
		assertEquals("market://details?id=com.example.app", shadowOf(simple).getNextStartedActivity().getDataString());

		ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Browser");
		IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
		web.addCategory(Intent.CATEGORY_DEFAULT);
		web.addDataScheme("https");
		// A browser that handles https views is registered before checks are turned on, so only
		// the web link can resolve and searchonPlay must switch to it.
		shadowOf(simple.getPackageManager()).addActivityIfNotPresent(browser);
		shadowOf(simple.getPackageManager()).addIntentFilterForActivity(browser, web);
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		simple.searchonPlay("com.example.app");
		assertEquals("https://play.google.com/store/apps/details?id=com.example.app",
				shadowOf(simple).getNextStartedActivity().getDataString());
	}
}
