/*
 * Reads recipe text from the recipe table of the installed SQLite file, one column per call,
 * filtered by category. The three public getters all go through getColumn, which sorts by id, so
 * index i of the title, sahitya and kruti lists refers to the same recipe row. onCreate only adds
 * an empty recipe table when none exists.
 */
package com.evlenix.hindiricerecipes;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * Recipe book on hindiricerecipe.sqlite, the file that DatabaseManager extracts from the asset zip.
 * Categories are numbered 1 to 11; every getter lists a category's recipes in the same order.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

	private static final String DB_NAME = "hindiricerecipe.sqlite";
	private static final int DB_VERSION = 1;

	public DatabaseHelper(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE IF NOT EXISTS recipe(id INTEGER PRIMARY KEY, category INTEGER, title TEXT, sahitya TEXT, kruti TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public ArrayList<String> getTitle(int category) {
		return getColumn("title", category);
	}

	public ArrayList<String> getSahitya(int category) {
		return getColumn("sahitya", category);
	}

	public ArrayList<String> getKruti(int category) {
		return getColumn("kruti", category);
	}

	/**
	 * The column name is spliced into the SQL text, while the category is bound as a parameter.
	 * Only the three getters call this, each with a fixed name. A category with no rows yields an
	 * empty list.
	 */
	private ArrayList<String> getColumn(String column, int category) {
		final ArrayList<String> values = new ArrayList<>();
		SQLiteDatabase db = getReadableDatabase();
		Cursor crs = db.rawQuery("SELECT " + column + " FROM recipe WHERE category=? ORDER BY id", new String[]{String.valueOf(category)});
		while (crs.moveToNext()) {
			values.add(crs.getString(0));
		}
		crs.close();
		return values;
	}
}
