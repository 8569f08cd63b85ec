// Stand-in for the ad SDK's Banner, which no registry here serves: a View that layouts hold, with
// the one member the app calls. It loads no ad, reaches no network and takes no room.
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class Banner extends View {

	public Banner(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Shows no ad, so it measures to nothing. */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(0, 0);
	}

	/** Would load a banner ad; the stand-in loads none. */
	public void loadAd() {
	}
}
