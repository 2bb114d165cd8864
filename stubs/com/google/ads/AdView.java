/* Stand-in for the old AdMob SDK's AdView: an ad service is not rebuilt here. It is an empty view
 * that shows no ad, and loadAd reaches no ad network. */
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {
	public AdView(Activity pActivity, AdSize pAdSize, String pAdUnitId) {
		super(pActivity);
	}

	public void loadAd(AdRequest pAdRequest) {
	}
}
