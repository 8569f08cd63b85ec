/*
 * Drives the home screen's drawer, the floating buttons of the recipe and tip screens, and the
 * back key. It checks them through the intents they start and the state of views and activities.
 * Each test starts from a fresh home screen. getNextStartedActivity removes the intent it returns
 * from the recorded queue, so each check must follow the action it verifies.
 */
package com.evlenix.hindiricerecipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The fab, share, other apps, home and exit, and back on the home screen. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	/**
	 * Every share text, whether from the drawer, a recipe or a tip, must contain this store page
	 * link.
	 */
	private static final String STORE_LINK = "https://play.google.com/store/apps/details?id=com.evlenix.hindiricerecipes";

	private static void assertShared(Activity from) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, intent.getAction());
		assertEquals("text/plain", intent.getType());
		assertTrue(intent.getStringExtra(Intent.EXTRA_TEXT).contains(STORE_LINK));
	}

	@Test
	public void fabOpensAndClosesTheButtons() {
		MainActivity main = Flow.start();
		RecipeDetail recipe = Flow.recipe(main, 0, 0);
		// The first tap plays fabOpen on the hidden buttons and makes them clickable; the second
		// plays fabClose and makes them unclickable again.
		recipe.fab.performClick();
		assertSame(recipe.fabOpen, recipe.share.getAnimation());
		assertSame(recipe.fabOpen, recipe.fav.getAnimation());
		assertTrue(recipe.share.isClickable());
		recipe.fab.performClick();
		assertSame(recipe.fabClose, recipe.share.getAnimation());
		assertSame(recipe.fabClose, recipe.fav.getAnimation());
		assertFalse(recipe.share.isClickable());

		// The tip screen is checked on its share button only.
		RecipeDetail1 tip = Flow.tip(main, 0);
		tip.fab.performClick();
		assertSame(tip.fabOpen, tip.share.getAnimation());
		assertTrue(tip.share.isClickable());
		tip.fab.performClick();
		assertSame(tip.fabClose, tip.share.getAnimation());
		assertFalse(tip.share.isClickable());
	}

	@Test
	public void drawerAndRecipeScreensShareTheStoreLink() {
		MainActivity main = Flow.start();
		Flow.drawer(main, R.id.share);
		assertShared(main);
		RecipeDetail recipe = Flow.recipe(main, 1, 0);
		recipe.share.performClick();
		assertShared(recipe);
		RecipeDetail1 tip = Flow.tip(main, 0);
		tip.share.performClick();
		assertShared(tip);
	}

	@Test
	public void otherAppsOpensTheDeveloperPage() {
		MainActivity main = Flow.start();
		Flow.drawer(main, R.id.otherapps);
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"), intent.getData());
	}

	@Test
	public void homeClosesTheDrawerAndExitFinishes() {
		MainActivity main = Flow.start();
		// Opened without animation, so it is fully open at once.
		main.drawer.openDrawer(GravityCompat.START, false);
		assertTrue(main.drawer.isDrawerOpen(GravityCompat.START));
		Flow.drawer(main, R.id.home);
		// the host draws no frames: step the drawer's closing slide by hand
		for (int frame = 0; frame < 20; frame++) {
			// Twenty steps of 50 ms give the slide a full second of simulated time, with
			// computeScroll advancing it after each step.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			main.drawer.computeScroll();
		}
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(main.drawer.isDrawerOpen(GravityCompat.START));
		// Home only closes the drawer: it starts nothing and, unlike exit below, does not finish
		// the activity.
		assertNull(shadowOf(main).getNextStartedActivity());
		assertFalse(main.isFinishing());
		Flow.drawer(main, R.id.exit);
		assertTrue(main.isFinishing());
	}

	@Test
	public void backAsksBeforeLeavingTheApp() {
		MainActivity main = Flow.start();
		// Back shows a confirmation dialog. The negative button just dismisses it, and idling the
		// main looper lets the dismissal take effect before the checks.
		main.onBackPressed();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertNull(shadowOf(main).getNextStartedActivity());
		assertFalse(main.isFinishing());

		main.onBackPressed();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Confirming leaves by starting the home screen intent, ACTION_MAIN with CATEGORY_HOME.
		Intent home = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_MAIN, home.getAction());
		assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
	}
}
