// Stand-in for the Google Mobile Ads SDK's banner AdView: a loaded banner is a plain solid bar,
// tagged with the request that loaded it, until it is destroyed.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
		setTag(request);
		setBackgroundColor(Color.DKGRAY);
	}

	public void destroy() {
		setTag(null);
		setBackground(null);
	}
}
