/*
 * Walks the recipe screens from the first start: installing the database, the eleven category
 * rows, a category's recipe grid, the tips list, and the recipe and tip detail screens. Apart from
 * a few titles, expected text is read back through DatabaseHelper, so the checks follow the data
 * rather than fixed strings. Home rows are 0-based and categories 1-based, so row n opens category
 * n + 1, and row 10 opens the tips.
 */
package com.evlenix.hindiricerecipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.TypedArray;
import android.database.sqlite.SQLiteDatabase;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

/** The start, a category, the tips, a recipe and a tip. */
@RunWith(RobolectricTestRunner.class)
public class RecipeScreensTest {

	/**
	 * Reads the label of a row that the list has already laid out; a row that is not bound has no
	 * holder to read.
	 */
	private static String text(RecyclerView list, int position) {
		return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.textView)).getText().toString();
	}

	private static int picture(ImageView view) {
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void firstStartInstallsTheRecipesAndListsElevenCategories() {
		MainActivity main = Flow.start();
		assertTrue(main.getDatabasePath("hindiricerecipe.sqlite").exists());
		assertEquals(11, main.recycler_view.getAdapter().getItemCount());
		assertEquals("स्वादिष्ट पुलाव के प्रकार", text(main.recycler_view, 0));
		DatabaseHelper db = new DatabaseHelper(main);
		for (int category = 1; category <= 11; category++) {
			List<String> titles = db.getTitle(category);
			// RecipeList is built with new only to read its mImageIds field, whose entry at
			// category - 1 names the picture array for that category.
			TypedArray pictures = main.getResources().obtainTypedArray(new RecipeList().mImageIds[category - 1]);
			// Every category must have at least two recipes, and as many sahitya, kruti and
			// pictures as titles, so the lists line up by index.
			assertTrue(titles.size() >= 2);
			assertEquals(titles.size(), db.getSahitya(category).size());
			assertEquals(titles.size(), db.getKruti(category).size());
			assertEquals(titles.size(), pictures.length());
		}
	}

	@Test
	public void laterStartKeepsTheInstalledFile() {
		MainActivity main = Flow.start();
		SQLiteDatabase db = new DatabaseHelper(main).getWritableDatabase();
		// Emptying category 2 and deleting the zip mark the installed state. A later start must
		// leave both as they are, so it neither extracts again nor restores the rows.
		db.execSQL("DELETE FROM recipe WHERE category=?", new Object[]{2});
		db.close();
		File zip = main.getDatabasePath("hindiricerecipe.zip");
		assertTrue(zip.delete());
		Flow.start();
		assertFalse(zip.exists());
		assertTrue(new DatabaseHelper(main).getTitle(2).isEmpty());
	}

	@Test
	public void categoryRowOpensItsRecipeGrid() {
		MainActivity main = Flow.start();
		// Row 6 is category 7: a two-column grid whose every thumbnail, like the header, uses ic7.
		Flow.tap(main.recycler_view, 6);
		RecipeList list = Flow.next(main, RecipeList.class);
		assertEquals("पंजाबी रेसिपी", list.titleView.getText().toString());
		assertEquals(R.drawable.ic7, picture(list.imageView));
		assertEquals(2, ((GridLayoutManager) list.vertical_recycler_view.getLayoutManager()).getSpanCount());
		List<String> titles = new DatabaseHelper(main).getTitle(7);
		assertEquals(titles.size(), list.vertical_recycler_view.getAdapter().getItemCount());
		for (int i = 0; i < titles.size(); i++) {
			// Reading every row assumes the whole grid is laid out at once.
			assertEquals(titles.get(i), text(list.vertical_recycler_view, i));
			ImageView thumbnail = list.vertical_recycler_view.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.imageView);
			assertEquals(R.drawable.ic7, picture(thumbnail));
		}
	}

	@Test
	public void lastRowOpensTheTipsList() {
		MainActivity main = Flow.start();
		// The last row, 10, opens the separate tips list: one column with a divider, listing
		// category 11.
		Flow.tap(main.recycler_view, 10);
		RecipeList1 tips = Flow.next(main, RecipeList1.class);
		assertEquals("महत्वपूर्ण किचन टीप्स", tips.titleView.getText().toString());
		assertEquals(1, ((GridLayoutManager) tips.vertical_recycler_view.getLayoutManager()).getSpanCount());
		assertTrue(tips.vertical_recycler_view.getItemDecorationAt(0) instanceof DividerItemDecoration);
		List<String> titles = new DatabaseHelper(main).getTitle(11);
		assertEquals(titles.size(), tips.vertical_recycler_view.getAdapter().getItemCount());
		assertEquals(titles.get(2), text(tips.vertical_recycler_view, 2));
	}

	@Test
	public void recipeTapOpensTheRecipe() {
		MainActivity main = Flow.start();
		// Row 3, recipe 1 is index 1 of category 4. Its sahitya goes to textView1, its kruti to
		// textView2 and its title to the action bar.
		RecipeDetail recipe = Flow.recipe(main, 3, 1);
		DatabaseHelper db = new DatabaseHelper(main);
		assertEquals(db.getTitle(4).get(1), recipe.getSupportActionBar().getTitle().toString());
		assertEquals(db.getSahitya(4).get(1), recipe.textView1.getText().toString());
		assertEquals(db.getKruti(4).get(1), recipe.textView2.getText().toString());
		assertEquals(R.drawable.ic4, picture(recipe.imageView));
	}

	@Test
	public void tipTapOpensTheTip() {
		MainActivity main = Flow.start();
		// Tip 1 is index 1 of category 11, shown the same way but without a picture check.
		RecipeDetail1 tip = Flow.tip(main, 1);
		DatabaseHelper db = new DatabaseHelper(main);
		assertEquals(db.getTitle(11).get(1), tip.getSupportActionBar().getTitle().toString());
		assertEquals(db.getSahitya(11).get(1), tip.textView1.getText().toString());
		assertEquals(db.getKruti(11).get(1), tip.textView2.getText().toString());
	}
}
