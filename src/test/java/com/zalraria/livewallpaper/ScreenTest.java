package com.zalraria.livewallpaper;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.AdRequest;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Starts the screens as the app does, and ends what they leave running. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {

	/** Starts Simple as the launcher does: from the intent that the manifest declares. */
	static Simple launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(context.getPackageName());
		ResolveInfo info = context.getPackageManager().resolveActivity(launcher, 0);
		// The class comes from the manifest's launcher filter, so the cast fails if that entry
		// stops being Simple.
		Class<? extends Activity> screen = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
		return (Simple) Robolectric.buildActivity(screen, launcher).setup().get();
	}

	/** Lets the screen's five-second loading pass. */
	static void waitForLoading(Dialog dialog) throws InterruptedException {
		// This waits at most 100 turns of 100 ms, ten seconds in all. It returns quietly if the
		// dialog stays open, so callers assert that it closed.
		for (int i = 0; i < 100 && dialog.isShowing(); i++) {
			Thread.sleep(100);
			// Posts from the loading thread run only when the main looper is idled.
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/**
	 * Ends the screens' loading threads while this test's views are still there, so that their
	 * late posts reach no later test.
	 */
	@After
	public void endLoading() throws InterruptedException {
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			for (StackTraceElement frame : thread.getStackTrace()) {
				// Any other thread with a frame in the app's package counts as a loading thread.
				// join waits until the interrupt ends it.
				if (thread != Thread.currentThread() && frame.getClassName().startsWith("com.zalraria.livewallpaper.")) {
					thread.interrupt();
					thread.join();
					break;
				}
			}
		}
		// This runs whatever the ended threads posted while this test's views still exist.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Turns the device: the screen in front is destroyed and made anew. */
	static void rotate(ActivityController<?> controller) {
		Configuration rotated = new Configuration(controller.get().getResources().getConfiguration());
		rotated.orientation = Configuration.ORIENTATION_LANDSCAPE;
		controller.configurationChange(rotated);
	}

	static Intent click(Activity screen, View button) {
		button.performClick();
		// The result is null when the click started no activity.
		return shadowOf(screen).getNextStartedActivity();
	}

	static boolean logged(String tag, String message) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			if (item.msg.equals(message)) {
				return true;
			}
		}
		return false;
	}

	static void assertBannerShows(Activity screen, AdRequest request) {
		View adView = screen.findViewById(R.id.adView);
		assertSame(request, adView.getTag());
		// The AdView stub marks a loaded banner with a ColorDrawable background, and destroy
		// clears it.
		assertTrue(adView.getBackground() instanceof ColorDrawable);
	}
}
