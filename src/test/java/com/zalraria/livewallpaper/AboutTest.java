/*
 * Checks the About screen that Simple's about button opens and the Description screen that About's
 * more button opens. Each must show its banner loaded with its own request.
 */
package com.zalraria.livewallpaper;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AboutTest extends ScreenTest {

	/** Opens About as Simple's share button does. */
	static About open() throws Exception {
		Simple simple = launch();
		// click returns the intent that Simple recorded as started, so About is built from the
		// same intent the button sent.
		return Robolectric.buildActivity(About.class, click(simple, simple.about)).setup().get();
	}

	@Test
	public void shareOpensAboutWithItsBanner() throws Exception {
		About about = open();
		// The banner passes only if its tag is this exact request object and it has a colour
		// background, which AdView.loadAd sets together.
		assertBannerShows(about, about.adRequest);
	}

	@Test
	public void moreOpensDescriptionWithItsBanner() throws Exception {
		About about = open();
		Intent intent = click(about, about.more);
		assertEquals(Description.class.getName(), intent.getComponent().getClassName());
		Description description = Robolectric.buildActivity(Description.class, intent).setup().get();
		assertBannerShows(description, description.adRequest);
	}
}
