/*
 * Checks the interstitial on Simple, PrefActivity and About by reading the log. The load is posted
 * to the main looper, so it only completes when the looper idles. A screen that has only been
 * created has not logged a finished load. One that resumes and idles has logged it. One that exits
 * before idling must drop the ad.
 */
package com.zalraria.livewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

public class InterstitialTest extends ScreenTest {
	static final List<Class<? extends Activity>> SCREENS = Arrays.asList(Simple.class, PrefActivity.class, About.class);

	@Test
	public void eachScreenShowsItsInterstitialOnceItLoads() {
		for (Class<? extends Activity> screen : SCREENS) {
			ShadowLog.reset();
			ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).create();
			// Only create has run and the looper has not idled, so the posted load cannot have
			// finished yet.
			assertFalse(screen.getName(), logged("bhhhhhh", "isLoaded"));
			controller.start().resume();
			// Idling runs the load's posted callback, which sets the ad loaded and lets the screen
			// log it.
			shadowOf(Looper.getMainLooper()).idle();
			assertTrue(screen.getName(), logged("bhhhhhh", "isLoaded"));
		}
	}

	@Test
	public void leavingAScreenBeforeTheLoadDropsItsInterstitial() {
		for (Class<? extends Activity> screen : SCREENS) {
			// Exit 0 pauses the screen, exit 1 presses back and exit 2 destroys it; each must stop
			// the later load from being logged.
			for (int exit = 0; exit < 3; exit++) {
				ShadowLog.reset();
				ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).create().start();
				if (exit == 0) {
					controller.pause();
				} else if (exit == 1) {
					controller.get().onBackPressed();
				} else {
					controller.destroy();
				}
				shadowOf(Looper.getMainLooper()).idle();
				// Each way of leaving must still reach showads before the looper idles.
				assertTrue(logged("bhhhhhh", "showads"));
				assertFalse(screen.getName() + " exit " + exit, logged("bhhhhhh", "isLoaded"));
			}
		}
	}

	@Test
	public void showadsBeforeTheLoadLogsAndShowsNothing() {
		Robolectric.buildActivity(Simple.class).create().get().showads();
		Robolectric.buildActivity(PrefActivity.class).create().get().showads();
		Robolectric.buildActivity(About.class).create().get().showads();
		// Three screens, one log entry each under the other tag, since no load has finished
		// without an idle.
		assertEquals(3, ShadowLog.getLogsForTag("Check Arjun").size());
		assertFalse(logged("bhhhhhh", "isLoaded"));
	}

	@Test
	public void simplesBannerIsLoadedWithItsRequest() throws Exception {
		// About's and Description's banners are checked where AboutTest opens them.
		Simple simple = launch();
		assertBannerShows(simple, simple.adRequest);
	}
}
