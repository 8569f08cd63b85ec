/*
 * Screen listing saved favourites in a grid, with a banner ad. The names and the position pairs
 * are read from Database into parallel lists that feed CustomList1. A tap opens RecipeDetail with
 * that entry's values. A long press opens a context menu whose Delete removes the pair and
 * restarts the activity so the lists reload.
 */
package com.evlenix.hindiricerecipes;

import android.content.Intent;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import com.startapp.sdk.ads.banner.Banner;

import java.util.ArrayList;

public class Favourite_list extends AppCompatActivity {
	Database database;
	DatabaseHelper databaseHelper;

	GridView gridView;
	int[] recipeimage1;
	ArrayList<String> name = new ArrayList<>();
	ArrayList<Integer> position1 = new ArrayList<>();
	ArrayList<Integer> position2 = new ArrayList<>();
	ArrayList<String> sahitya = new ArrayList<>();
	ArrayList<String> kruti = new ArrayList<>();
	/**
	 * Eleven array resources. Each stored position1 value must be an index from 0 to 10 into this
	 * array.
	 */
	Integer[] mImageIds = { R.array.first, R.array.second, R.array.third, R.array.forth,
							R.array.fifth, R.array.six, R.array.seven, R.array.eight, R.array.nine, R.array.ten, R.array.eleven };
	int selpos;
	int gridpos, listpos;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recipie_list1);
		databaseHelper = new DatabaseHelper(this);

		final Banner banner = findViewById(R.id.startAppBanner);
		banner.loadAd();


		database=new Database(this);
		// The three lists come from separate queries and are used as if each index describes the
		// same row.
		name=database.getname();
		position1=database.getposition1();
		position2=database.getposition2();
		gridView=findViewById(R.id.mainicon);
		CustomList1 adapter = new CustomList1(Favourite_list.this, recipeimage1, name, mImageIds,position1,position2);

		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int gpos, long gid) {
				Intent intent = new Intent();
				intent.setClass(Favourite_list.this,RecipeDetail.class);
				// RecipeDetail receives position2 as lstpos, position1 as position and the name as
				// lstval.
				intent.putExtra("lstpos",position2.get(gpos));
				intent.putExtra("position",position1.get(gpos));
				intent.putExtra("lstval",name.get(gpos));
				startActivity(intent);
			}
		});
		gridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int selectedposition, long id) {
				// Keeps the long-pressed index, because onContextItemSelected does not receive the
				// grid position.
				selpos = selectedposition;
				registerForContextMenu(gridView);
				openContextMenu(gridView);
				return true;
			}
		});

	}
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
									ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);

		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.context_menu, menu);
		menu.setHeaderTitle("Select Action");
		menu.setHeaderIcon(R.mipmap.ic_launcher);
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		// The action is matched by its menu title text, so renaming the Delete item in the menu
		// resource would stop deletion.
		if(item.getTitle().equals("Delete")){
			gridpos = position1.get(selpos);
			listpos = position2.get(selpos);
			database.remove1(gridpos, listpos);
			// Restarting the activity re-runs onCreate, which re-reads all three lists from the
			// table after the delete.
			finish();
			startActivity(getIntent());

			return true;
		}
		return false;
	}
}
