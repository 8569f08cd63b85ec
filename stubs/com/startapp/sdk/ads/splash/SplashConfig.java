// Stand-in for the ad SDK's SplashConfig, which no registry here serves: only the members the app
// calls. The stand-in's showSplash shows nothing, so the settings are taken and not kept.
package com.startapp.sdk.ads.splash;

public class SplashConfig {

	public enum Theme { USER_DEFINED }

	public SplashConfig setTheme(Theme theme) {
		return this;
	}

	public SplashConfig setCustomScreen(int layout) {
		return this;
	}
}
