/*
 * Reads and writes the fav table, where each row holds an id, two position indexes and a name.
 * Favourite_list loads the name, position1 and position2 columns through three separate queries
 * and uses them as parallel lists. It deletes a row by its position pair. The position pair
 * identifies a recipe; cheak checks whether that pair is already stored.
 */
package com.evlenix.hindiricerecipes;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

/**
 * Favourites store opened from the favourite.sqlite asset through SQLiteAssetHelper.
 */
public class Database extends SQLiteAssetHelper {

	private static final String DB_NAME = "favourite.sqlite";
	private static final int DB_VERSION = 1;

	public Database(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
	}

	/**
	 * The name is bound as a parameter. The three ints are concatenated directly into the SQL
	 * text.
	 */
	public void addToFavourite(int id, int position1, int position2, String name) {

		SQLiteDatabase sdb = getReadableDatabase();
		String query1 = "INSERT INTO fav(id,position1,position2,name) VALUES " + "(" + id + "," + position1 + "," + position2 + ",?" + ")";
		sdb.execSQL(query1, new Object[]{name});
	}

	public void remove(String value) {
		SQLiteDatabase sdb = getReadableDatabase();
		String query2 = "DELETE FROM fav WHERE value=?";
		sdb.execSQL(query2, new Object[]{value});
	}

	/**
	 * Deletes every row matching both positions, so duplicate pairs are removed together.
	 */
	public void remove1(int position1, int position2) {
		SQLiteDatabase sdb = getReadableDatabase();
		String query2 = "DELETE FROM fav WHERE position1=" + position1 + " and position2=" + position2;
		sdb.execSQL(query2);
	}

	/**
	 * Returns names in the order the query yields them. The getposition lists are read the same
	 * way and are expected to line up index by index.
	 */
	public ArrayList<String> getname() {
		final ArrayList<String> name = new ArrayList<>();
		SQLiteDatabase db = getWritableDatabase();
		String query = "SELECT " + "name" + " FROM fav";
		Cursor crs = db.rawQuery(query, null);
		if (crs.moveToFirst()) {
			do {
				name.add(crs.getString(0));
			} while (crs.moveToNext());
		}
		crs.close();
		return name;
	}

	/**
	 * Returns 0 when at least one row has this position pair and 1 when none does, so 0 means the
	 * recipe is already a favourite.
	 */
	public int cheak(int position1, int position2) {
		SQLiteDatabase db = getWritableDatabase();
		String q = "SELECT * FROM fav where position1=" + position1 + " and position2=" + position2;
		Cursor cursor = db.rawQuery(q, null);
		boolean found = cursor.moveToFirst();
		cursor.close();
		if (found)
			return 0;
		else
			return 1;
	}

	public ArrayList<Integer> getposition1() {
		final ArrayList<Integer> position1 = new ArrayList<>();
		SQLiteDatabase db = getWritableDatabase();
		String query = "SELECT " + "position1" + " FROM fav";
		Cursor crs = db.rawQuery(query, null);
		if (crs.moveToFirst()) {
			do {
				position1.add(crs.getInt(0));
			} while (crs.moveToNext());
		}
		crs.close();
		return position1;
	}

	public ArrayList<Integer> getposition2() {
		final ArrayList<Integer> position2 = new ArrayList<>();
		SQLiteDatabase db = getWritableDatabase();
		String query = "SELECT " + "position2" + " FROM fav";
		Cursor crs = db.rawQuery(query, null);
		if (crs.moveToFirst()) {
			do {
				position2.add(crs.getInt(0));
			} while (crs.moveToNext());
		}
		crs.close();
		return position2;
	}

	/**
	 * Looks up the row whose id is one more than the argument, so getid(0) reads id 1. The result
	 * is 0 when no row matches; if several rows match, the last one read wins.
	 */
	public int getid(int id) {
		int result = 0;
		SQLiteDatabase db = getWritableDatabase();
		String query = "SELECT " + "position1" + " FROM fav where id=" + (id + 1);
		Cursor crs = db.rawQuery(query, null);
		if (crs.moveToFirst()) {
			do {
				result = crs.getInt(0);
			} while (crs.moveToNext());
		}
		crs.close();
		return result;
	}

	/**
	 * Same lookup as getid, but it returns position2.
	 */
	public int getid1(int id) {
		int result = 0;
		SQLiteDatabase db = getWritableDatabase();
		String query = "SELECT " + "position2" + " FROM fav where id=" + (id + 1);
		Cursor crs = db.rawQuery(query, null);
		if (crs.moveToFirst()) {
			do {
				result = crs.getInt(0);
			} while (crs.moveToNext());
		}
		crs.close();
		return result;
	}

}
