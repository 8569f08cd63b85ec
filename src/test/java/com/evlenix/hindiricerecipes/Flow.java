package com.evlenix.hindiricerecipes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.robolectric.Robolectric;

/** Steps a user takes through the app, shared by the tests. */
final class Flow {

	/** Starts the app from its launcher activity, as a first start. */
	static MainActivity start() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** Scrolls a row of a list into view and taps it. */
	static void tap(RecyclerView list, int position) {
		list.scrollToPosition(position);
		shadowOf(Looper.getMainLooper()).idle();
		list.findViewHolderForAdapterPosition(position).itemView.performClick();
	}

	/** Picks a drawer item of the home screen. */
	static void drawer(MainActivity main, int item) {
		NavigationView nav = main.findViewById(R.id.nav_view);
		nav.getMenu().performIdentifierAction(item, 0);
	}

	/** Opens the screen that the activity has just started, which must be the given one. */
	static <T extends Activity> T next(Activity from, Class<T> screen) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** From the home screen, opens recipe number `recipe` of category row `category` (0 to 9). */
	static RecipeDetail recipe(MainActivity main, int category, int recipe) {
		tap(main.recycler_view, category);
		RecipeList list = next(main, RecipeList.class);
		tap(list.vertical_recycler_view, recipe);
		return next(list, RecipeDetail.class);
	}

	/** From the home screen, opens tip number `tip` of the last category. */
	static RecipeDetail1 tip(MainActivity main, int tip) {
		tap(main.recycler_view, 10);
		RecipeList1 tips = next(main, RecipeList1.class);
		tap(tips.vertical_recycler_view, tip);
		return next(tips, RecipeDetail1.class);
	}
}
