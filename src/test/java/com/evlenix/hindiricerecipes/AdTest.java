package com.evlenix.hindiricerecipes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The third category tap and the fifth recipe tap, which bring the interstitial, open their screens too. */
@RunWith(RobolectricTestRunner.class)
public class AdTest {

	@Test
	public void adTapsStillOpenTheirScreens() {
		MainActivity main = Flow.start();
		RecipeList list = null;
		for (int tap = 1; tap <= 3; tap++) {
			Flow.tap(main.recycler_view, tap);
			list = Flow.next(main, RecipeList.class);
		}
		for (int tap = 1; tap <= 5; tap++) {
			Flow.tap(list.vertical_recycler_view, tap % 2);
			Flow.next(list, RecipeDetail.class);
		}
		Flow.tap(main.recycler_view, 10);
		RecipeList1 tips = Flow.next(main, RecipeList1.class);
		for (int tap = 1; tap <= 5; tap++) {
			Flow.tap(tips.vertical_recycler_view, tap % 3);
			Flow.next(tips, RecipeDetail1.class);
		}
	}
}
