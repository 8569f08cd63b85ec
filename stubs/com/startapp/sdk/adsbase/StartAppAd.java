// Stand-in for the ad SDK's StartAppAd, which no registry here serves: only the members the app
// calls. It loads and shows no ad and reaches no network.
package com.startapp.sdk.adsbase;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.startapp.sdk.ads.splash.SplashConfig;

public class StartAppAd {

	public StartAppAd(Context context) {
	}

	/** Would show an interstitial ad; the stand-in shows none. */
	public boolean showAd() {
		return false;
	}

	/** Would show the splash ad with the given config; the stand-in shows none. */
	public static void showSplash(Activity activity, Bundle savedInstanceState, SplashConfig config) {
	}
}
