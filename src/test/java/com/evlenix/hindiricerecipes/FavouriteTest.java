/*
 * Checks the favourite feature through the real screens. The fav button on a recipe toggles both
 * its star picture and a row in the Database store. The drawer's favourites screen lists what was
 * saved, and a long-press delete removes it. The helpers build fresh activities on each call, so
 * every screen reads the store as it is at that moment; tests save first and open the favourites
 * screen afterwards.
 */
package com.evlenix.hindiricerecipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The favourite toggle, the favourites screen and deleting a favourite. */
@RunWith(RobolectricTestRunner.class)
public class FavouriteTest {

	/**
	 * Returns the drawable resource the button background came from; the assertions treat star as
	 * not saved and stars as saved.
	 */
	private static int star(Button fav) {
		return shadowOf(fav.getBackground()).getCreatedFromResId();
	}

	/** Saves recipe `recipe` of category row `category` with its fav button. */
	private static void save(MainActivity main, int category, int recipe) {
		// One tap toggles, so calling this twice for the same recipe would remove it again.
		Flow.recipe(main, category, recipe).fav.performClick();
	}

	private static Favourite_list favourites(MainActivity main) {
		Flow.drawer(main, R.id.fav);
		return Flow.next(main, Favourite_list.class);
	}

	@Test
	public void favButtonAddsAndRemovesTheRecipe() {
		MainActivity main = Flow.start();
		RecipeDetail recipe = Flow.recipe(main, 2, 1);
		assertEquals(R.drawable.star, star(recipe.fav));
		recipe.fav.performClick();
		assertEquals("Recipe is added to favourite", ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.stars, star(recipe.fav));
		// Index 1 of the detail screen's title list is the tapped recipe, so the store now holds
		// exactly that title.
		assertEquals(Arrays.asList(recipe.titlelist.get(1)), new Database(main).getname());

		RecipeDetail again = Flow.recipe(main, 2, 1);
		assertEquals(R.drawable.stars, star(again.fav));
		again.fav.performClick();
		assertEquals("Recipe is removed from favourite", ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.star, star(again.fav));
		assertTrue(new Database(main).getname().isEmpty());
		// the first screen is still open and reads the store again on its next tap
		recipe.fav.performClick();
		assertEquals("Recipe is added to favourite", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void removeTakesEveryCopyOfTheRecipe() {
		MainActivity main = Flow.start();
		Database database = new Database(main);
		// Stores the same recipe twice plus a second one. Per the assertions below, cheak returns
		// 0 while a match exists and 1 once none is left.
		database.addToFavourite(1, 4, 0, "a");
		database.addToFavourite(1, 4, 0, "a");
		database.addToFavourite(1, 4, 1, "b");
		assertEquals(0, database.cheak(4, 0));
		// One call clears both duplicate rows, leaving only b.
		database.remove1(4, 0);
		assertEquals(1, database.cheak(4, 0));
		assertEquals(Arrays.asList("b"), database.getname());
	}

	@Test
	public void favouritesScreenShowsSavedRecipesAndOpensThem() {
		MainActivity main = Flow.start();
		assertEquals(0, favourites(main).gridView.getAdapter().getCount());
		save(main, 0, 1);
		// Rows are 0-based while categories are 1-based, so row 5 is category 6. As the second
		// save, it appears as grid child 1 with picture ic6.
		save(main, 5, 0);
		Favourite_list list = favourites(main);
		GridView grid = list.gridView;
		assertEquals(2, grid.getAdapter().getCount());
		DatabaseHelper db = new DatabaseHelper(main);
		assertEquals(db.getTitle(6).get(0), ((TextView) grid.getChildAt(1).findViewById(R.id.textView)).getText().toString());
		ImageView picture = grid.getChildAt(1).findViewById(R.id.imageView);
		assertEquals(R.drawable.ic6, shadowOf(picture.getDrawable()).getCreatedFromResId());

		// Tapping child 1 opens that recipe's detail with its title in the lstval extra, and its
		// star already shows it as saved.
		grid.performItemClick(grid.getChildAt(1), 1, 1);
		Intent intent = shadowOf(list).getNextStartedActivity();
		RecipeDetail recipe = Robolectric.buildActivity(RecipeDetail.class, intent).setup().get();
		assertEquals(db.getTitle(6).get(0), recipe.getSupportActionBar().getTitle().toString());
		assertEquals(db.getTitle(6).get(0), intent.getStringExtra("lstval"));
		assertEquals(R.drawable.stars, star(recipe.fav));
	}

	@Test
	public void deleteFromTheContextMenuRemovesTheFavourite() {
		MainActivity main = Flow.start();
		save(main, 0, 1);
		save(main, 5, 0);
		Favourite_list list = favourites(main);
		// Long-pressing child 0, the row 0 recipe, and picking the first menu entry deletes it.
		// This finishes the screen and starts a fresh one, which lists only the category 6 title.
		list.gridView.getOnItemLongClickListener().onItemLongClick(list.gridView, list.gridView.getChildAt(0), 0, 0);
		ListView menu = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
		menu.performItemClick(menu.getChildAt(0), 0, 0);
		assertTrue(list.isFinishing());
		Favourite_list reloaded = Flow.next(list, Favourite_list.class);
		assertEquals(Arrays.asList(new DatabaseHelper(main).getTitle(6).get(0)), reloaded.name);
		assertEquals(1, reloaded.gridView.getAdapter().getCount());
	}
}
