/*
 * Shows an info screen that requests an interstitial ad and a banner with one shared AdRequest,
 * and its button opens the Description screen. onCreate builds the request and then calls loadads,
 * whose listener calls showads as soon as the interstitial loads. onPause, onBackPressed and
 * onDestroy clear mInterstitial, and showads shows nothing when that field is null, so a load that
 * completes after the user leaves is not displayed.
 */
package com.zalraria.livewallpaper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class About extends Activity {
	private AdView adView;
	AdRequest adRequest;
	Button more;
	private InterstitialAd mInterstitial = null;
	
	@Override
	protected void onDestroy() {
	super.onDestroy();
	mInterstitial = null;
	adView.destroy();
	Log.e("on destroy", "on null ");
	}
	 @Override 
      protected void onPause() {
	 super.onPause();
		mInterstitial = null;
		Log.e("on destroy", "on null ");
      } 


	/**
	 * Each call makes a fresh interstitial for the unit id in the string resources and loads it
	 * with adRequest, so onCreate must build adRequest before calling this.
	 */
	public void loadads() {
		mInterstitial = new InterstitialAd(About.this);

		mInterstitial.setAdUnitId(getResources().getString(
				R.string.app_AD_intrestialid));
		mInterstitial.loadAd(adRequest);
		mInterstitial.setAdListener(new ToastAdListener(About.this) {

			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				Log.d(getClass().getName(), "add loaded!!!!");
				showads();
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				super.onAdFailedToLoad(errorCode);
			}

			@Override
			public void onAdClosed() {
				Log.v("arjunnnnn", "add closed!!!!");
				super.onAdClosed();
			}
		});
         
	}

	public void showads() {
		// Any exception thrown while checking or showing the ad is caught and ignored, so a failed
		// display leaves the screen as it was.
		try {
			Log.e("bhhhhhh", "showads");

			if (mInterstitial != null) {
				if (mInterstitial.isLoaded()) {
					Log.e("bhhhhhh", "isLoaded");

					mInterstitial.show();

				} else {
					Log.e("Check Arjun",
							"Ad is not loaded,Again you are requesting");
				}
			}
		} catch (Exception e) {

		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		mInterstitial = null;

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
		adView = findViewById(R.id.adView);
		
		more=findViewById(R.id.more);
		adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("3FDC29666778C79204DF27120B2DC34E")
				.addTestDevice("").addTestDevice("").build();
		
		loadads(); 
		
		
		adView.loadAd(adRequest);

		more.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(getApplicationContext(), Description.class);

				startActivity(intent);
				
			}
		});
	}

}
