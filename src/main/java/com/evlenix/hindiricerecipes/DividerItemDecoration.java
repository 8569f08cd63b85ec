/*
 * Draws a divider drawable beneath every visible child of a RecyclerView after the children are
 * drawn. Each divider stretches across the list's width inside its padding and is as tall as the
 * drawable's intrinsic height.
 */
package com.evlenix.hindiricerecipes;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

	private Drawable mDivider;

	public DividerItemDecoration(Context context) {
		mDivider = context.getResources().getDrawable(R.drawable.divider);
	}

	@Override
	public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
		int left = parent.getPaddingLeft();
		int right = parent.getWidth() - parent.getPaddingRight();

		int childCount = parent.getChildCount();
		for (int i = 0; i < childCount; i++) {
			View child = parent.getChildAt(i);

			RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

			// The divider starts below the child's bottom margin. For example, a child bottom of
			// 200, a margin of 8 and a drawable height of 2 give bounds from 208 to 210.
			int top = child.getBottom() + params.bottomMargin;
			int bottom = top + mDivider.getIntrinsicHeight();

			mDivider.setBounds(left, top, right, bottom);
			mDivider.draw(c);
		}
	}

}
