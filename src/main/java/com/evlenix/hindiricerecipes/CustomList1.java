/*
 * Grid adapter for favourite recipes. For each position it inflates the sample1 layout, puts the
 * name in the text view and loads the image through two lookups. The first lookup picks a
 * typed-array resource from mImageIds; the second picks a drawable inside that array.
 */
package com.evlenix.hindiricerecipes;

import android.app.Activity;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Grid adapter. names, position1 and position2 must be the same length and index-aligned, because
 * each row reads all three at the same index.
 */
public class CustomList1 extends ArrayAdapter<String> {

	int selectedImageId;
	private final Activity context;
	int[] image;
	ArrayList<Integer> position1;
	ArrayList<Integer> position2;
	Integer[] mImageIds;

	TypedArray recipeimage;
	private final ArrayList<String> names;

	public CustomList1(Activity context, int[] image, ArrayList<String> names, Integer[] mImageIds, ArrayList<Integer> position1, ArrayList<Integer> position2) {
		super(context, R.layout.sample1, names);
		this.context = context;
		this.names = names;
		this.image = image;
		this.position1 = position1;
		this.position2 = position2;
		this.mImageIds = mImageIds;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		LayoutInflater inflater = context.getLayoutInflater();
		View rowView = inflater.inflate(R.layout.sample1, null, true);
		TextView textView = rowView.findViewById(R.id.textView);
		ImageView imageView = rowView.findViewById(R.id.imageView);
		textView.setText(names.get(position));

		// position1 chooses the resource array and position2 the index within it. For example,
		// position1 2 and position2 5 load the sixth drawable of the array mImageIds[2].
		selectedImageId = mImageIds[position1.get(position)];
		recipeimage = getContext().getResources().obtainTypedArray(selectedImageId);
		imageView.setImageDrawable(recipeimage.getDrawable(position2.get(position)));
		// The TypedArray is released on each call, once its drawable has been taken.
		recipeimage.recycle();
		return rowView;
	}
}
