/*
 * Shows the description layout with a banner ad loaded from a request built in onCreate; onDestroy
 * releases that banner.
 */
package com.zalraria.livewallpaper;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Banner-only screen: no interstitial, so only the banner is released when it ends.
 */
public class Description extends Activity {
	private AdView adView;
	AdRequest adRequest;
	Button more;

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Relies on onCreate having found adView in the layout.
		adView.destroy();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.description);
		adView = findViewById(R.id.adView);
		// Built just before the banner's loadAd below, which is its only use here.
		adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("3FDC29666778C79204DF27120B2DC34E")
				.addTestDevice("").addTestDevice("").build();
		
		
		adView.loadAd(adRequest);

		
	}

}
