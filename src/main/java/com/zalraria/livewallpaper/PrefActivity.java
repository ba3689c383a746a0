/*
 * Shows the preference screen from the prefs XML, requests an interstitial that is shown as soon
 * as it loads, and covers the screen with a progress dialog for about five seconds. onCreate
 * builds the AdRequest, calls loadads, opens the dialog and starts a thread that sleeps 5000 ms
 * and then cancels the dialog on the UI thread. onPause and onBackPressed clear mInterstitial so
 * that showads skips an ad that loads after the user leaves; onDestroy also dismisses the dialog.
 */
package com.zalraria.livewallpaper;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class PrefActivity extends PreferenceActivity implements Preference.OnPreferenceClickListener{
	
	String listPref;
	SharedPreferences sp;
	AdRequest adRequest;
	ProgressDialog pDialog ;
	private InterstitialAd mInterstitial = null;
	
	@Override 
	protected void onDestroy() {
	super.onDestroy();
	mInterstitial = null;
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
	
	    
	public void loadads() {
		mInterstitial = new InterstitialAd(PrefActivity.this);

		mInterstitial.setAdUnitId(getResources().getString(
				R.string.app_AD_intrestialid));
		// The listener is set after loadAd, and onAdLoaded reaches the ad through showads, which
		// reads the field, so it shows whichever interstitial mInterstitial holds at that moment.
		mInterstitial.loadAd(adRequest);
		mInterstitial.setAdListener(new ToastAdListener(PrefActivity.this) {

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
	    addPreferencesFromResource(R.xml.prefs);
	    
	    adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("3FDC29666778C79204DF27120B2DC34E")
				.addTestDevice("").addTestDevice("").build();
      
		loadads(); 
		
		 // Not cancelable by touch or back; only the background thread below or onDestroy closes it.
		 pDialog = ProgressDialog.show(PrefActivity.this, "", "Loading...", false, false);
         
         
    		Thread d = new Thread(new Runnable() {
    			@Override
    			public void run() {
    				try {
    					// If the sleep is interrupted, the trace is printed and the dialog closes
    					// early rather than staying open.
    					Thread.sleep(5000);
    				} catch (Exception e) {
    					e.printStackTrace();
    				}

    				// The dialog is a UI object, so the cancel is posted to the main thread
    				// instead of running on this worker.
    				runOnUiThread(new Runnable() {
    					public void run() {

    						
    						if (pDialog != null) {
    							pDialog.cancel();
    						}
    					}
    				});

    			}
    		});
    		d.start();
    		
    	  
	   
	    // Read once at creation; when the key has never been saved, the value is the string 2000.
	    listPref = PreferenceManager.getDefaultSharedPreferences(getBaseContext())
	    	    .getString("listPref", "2000");
	    
	    Preference marketPref = findPreference("marketpref");
	    
	    marketPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
	    	
	    	@Override
	    	public boolean onPreferenceClick(Preference preference) {

                Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio");
		        Intent intent = new Intent(Intent.ACTION_VIEW);
		        intent.setData(uri);

		        startActivity(intent);
		        // Returning false tells the preference framework the click was not consumed; the
		        // store page has already been requested by then.
		        return false;
	    	}
	    });

	
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		return false;
	}



}
