/*
 * Runs the main menu. It hides its buttons and labels behind a progress dialog the user cannot
 * cancel, and after five seconds it reveals and animates them, while an interstitial and a banner
 * load with one shared AdRequest. The buttons lead to PrefActivity, the system live wallpaper
 * chooser, About and store pages. The interstitial is shown from its onAdLoaded callback through
 * showads. onPause, onBackPressed and onDestroy clear mInterstitial, so a load that finishes after
 * the user leaves shows nothing, and onDestroy also releases the banner and dismisses the dialog.
 */
package com.zalraria.livewallpaper;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Simple extends Activity {
	protected static final int REQUEST_SET_LIVE_WALLPAPER = 0;
	static int clicked = 0;
	ImageView setas;
	ImageView setings;
	ImageView more;
	ImageView about;
	ImageView whatsPro;
	ImageView whatsPro1;
	TextView tv1;
	TextView tv2;
	String PACKAGE_NAME;
	private AdView adView;
	AdRequest adRequest;
	ProgressDialog pDialog ;
	/**
	 * Null whenever the screen has been paused or left; showads treats null as nothing to show.
	 */
	private InterstitialAd mInterstitial = null;

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mInterstitial = null;
		adView.destroy();
		if (pDialog != null) {
			pDialog.dismiss();
		}
		Log.e("on destroy", "on null ");
	}

	@Override
	protected void onPause() {
		super.onPause();
		mInterstitial = null;
		Log.e("on destroy", "on null ");

	}

	final Context context = this;

	AlertDialog alertDialog = null;

	/**
	 * Creates a new interstitial on every call and loads it with adRequest, which must already be
	 * built; the listener's onAdLoaded shows it right away.
	 */
	public void loadads() {
		mInterstitial = new InterstitialAd(Simple.this);

		mInterstitial.setAdUnitId(getResources().getString(
				R.string.app_AD_intrestialid));
		mInterstitial.loadAd(adRequest);
		mInterstitial.setAdListener(new ToastAdListener(Simple.this) {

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

	/**
	 * Shows the interstitial only when it is non-null and loaded; any exception from the check or
	 * from show is caught and ignored.
	 */
	public void showads() {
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
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back finishes the activity straight from the key-down event without calling super; every
		// key, back included, then returns false, so none is reported as handled.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}

		return false;
	}

	/**
	 * Opens the store app's page for the package through a market: link; if starting that intent
	 * throws, for example when no app handles the scheme, the same page is opened as an https
	 * link.
	 */
	public void searchonPlay(String packagename) {

		try {
			String url = "market://details?id=" + packagename;
			Intent i1 = new Intent(Intent.ACTION_VIEW);
			i1.setData(Uri.parse(url));
			startActivity(i1);
		} catch (Exception e) {
			String url = "https://play.google.com/store/apps/details?id="
					+ packagename;

			Intent i1 = new Intent(Intent.ACTION_VIEW);
			i1.setData(Uri.parse(url));
			startActivity(i1);
		}

	}

	/**
	 * These are static, so every instance shares them; each onCreate reloads both, and the same
	 * object runs on two views at once.
	 */
	static Animation leftAnim;
	static Animation rightAnim;

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.buttons);
		setings = findViewById(R.id.settings);
		setas = findViewById(R.id.setas);
		about = findViewById(R.id.share);
		more = findViewById(R.id.more);
		leftAnim = AnimationUtils.loadAnimation(this, R.anim.leftanim);
		rightAnim = AnimationUtils.loadAnimation(this, R.anim.rightanim);

		setings.startAnimation(leftAnim);
		setas.startAnimation(rightAnim);
		about.startAnimation(leftAnim);
		more.startAnimation(rightAnim);

		this.whatsPro = findViewById(R.id.whatsPro1);
		this.whatsPro1 = findViewById(R.id.ImageView01);
		tv1 = findViewById(R.id.tv1);
		tv2 = findViewById(R.id.tv2);
		// Everything starts hidden, so nothing can be tapped until the timer thread reveals it.
		tv1.setVisibility(View.GONE);
		tv2.setVisibility(View.GONE);

		setas.setVisibility(View.GONE);
		setings.setVisibility(View.GONE);
		about.setVisibility(View.GONE);
		more.setVisibility(View.GONE);
		whatsPro.setVisibility(View.GONE);
		whatsPro1.setVisibility(View.GONE);

		PACKAGE_NAME = getApplicationContext().getPackageName();
		adView = findViewById(R.id.adView);
		adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("3FDC29666778C79204DF27120B2DC34E")
				.addTestDevice("").addTestDevice("").build();
		 
		loadads(); 
		
		adView.loadAd(adRequest);
		 // Not cancelable by the user; the thread below closes it after five seconds, or onDestroy sooner.
		 pDialog = ProgressDialog.show(Simple.this, "", "Loading...", false, false);
         
         
    		// After sleeping 5000 ms the thread posts to the UI thread. There it cancels the
    		// dialog, makes all eight hidden views visible and replays the slide animations with
    		// the sides swapped. For example, setas slid with rightAnim at creation and now slides
    		// with leftAnim.
    		Thread d = new Thread(new Runnable() {
    			@Override
    			public void run() {
    				try {
    					Thread.sleep(5000);
    				} catch (Exception e) {
    					e.printStackTrace();
    				}

    				runOnUiThread(new Runnable() {
    					public void run() {

    						
    						if (pDialog != null) {
    							pDialog.cancel();
    						}
    						setas.setVisibility(View.VISIBLE);
    						setings.setVisibility(View.VISIBLE);
    						more.setVisibility(View.VISIBLE);
    						about.setVisibility(View.VISIBLE);
    						whatsPro.setVisibility(View.VISIBLE);
    						whatsPro1.setVisibility(View.VISIBLE);
    						tv1.setVisibility(View.VISIBLE);
    						tv2.setVisibility(View.VISIBLE);
    						setas.startAnimation(leftAnim);
    						setings.startAnimation(rightAnim);
    						more.startAnimation(leftAnim);
    						about.startAnimation(rightAnim);
    						
    					}
    				});

    			}
    		});
    		d.start();
		zoomin = AnimationUtils.loadAnimation(this, R.anim.somet);

		whatsPro.startAnimation(zoomin);
		// Each promo image opens a fixed store listing of another app through whatever handles
		// ACTION_VIEW for that link.
		whatsPro.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Uri uri = Uri
						.parse("https://play.google.com/store/apps/details?id=com.zalraria.clock&hl=en");
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(uri);
				startActivity(intent);

			}
		});

		whatsPro1.startAnimation(zoomin);
		whatsPro1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Uri uri = Uri
						.parse("https://play.google.com/store/apps/details?id=com.lakshmidevi.clocks&hl=en");
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(uri);
				startActivity(intent);

			}
		});

		setings.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(getApplicationContext(),
						PrefActivity.class);

				startActivity(intent);
			}
		});
		// Opens the system live wallpaper chooser by its action string; if starting it throws, the
		// trace is printed and the tap does nothing else.
		setas.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				try {
					Intent intent = new Intent();
					intent
							.setAction("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER");
					Simple.this.startActivity(intent);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});

		about.setOnClickListener(new View.OnClickListener() {

			private void openAbout() {
				Intent intent = new Intent(getApplicationContext(), About.class);

				startActivity(intent);

			}

			@Override
			public void onClick(View v) {
				openAbout();

			}

		});
		more.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Uri uri = Uri
						.parse("https://play.google.com/store/apps/developer?id=Sample+Studio");
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(uri);

						startActivity(intent);
			}
		});

		
	}
	
	
	public Animation zoomin;
	public Animation zoomout;

}
