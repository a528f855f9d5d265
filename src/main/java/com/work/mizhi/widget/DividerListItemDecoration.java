/*
 * Draws a white-tinted drawable as a divider under each visible child of a RecyclerView. The
 * divider's height is the drawable's intrinsic height. The view-based getItemOffsets defers to the
 * default, which calls the position-based one. That method reserves that height below every item
 * except the last.
 */
package com.work.mizhi.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.work.mizhi.R;

public class DividerListItemDecoration extends RecyclerView.ItemDecoration {

	private Drawable mDivider;


	public DividerListItemDecoration(Context context) {
		mDivider = context.getResources().getDrawable(R.drawable.list_decoration);
		// SRC_IN replaces the drawable's colors with white and keeps its alpha shape.
		mDivider.setColorFilter(context.getResources().getColor(
				R.color.white),
				PorterDuff.Mode.SRC_IN);
	}

	@Override
	public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
		drawHorizontal(c, parent);

	}

	public void drawHorizontal(Canvas c, RecyclerView parent) {
		final int childCount=parent.getChildCount();
		for(int i=0;i<childCount;i++){
			final View child=parent.getChildAt(i);
			final RecyclerView.LayoutParams params=(RecyclerView.LayoutParams)child
					.getLayoutParams();
			final int left=child.getLeft()-params.leftMargin;
			final int right=child.getRight()+params.rightMargin+mDivider
					.getIntrinsicWidth();
			// E.g. a child with bottom 200, bottom margin 10 and a 2px drawable gets the divider
			// from 210 to 212.
			final int top=child.getBottom()+params.bottomMargin;
			final int bottom=top+mDivider.getIntrinsicHeight();
			mDivider.setBounds(left, top, right, bottom);
			mDivider.draw(c);
		}

	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		super.getItemOffsets(outRect, view, parent, state);
	}

	@Override
	public void getItemOffsets(Rect outRect,int itemPositon ,RecyclerView
			parent){
		int offset= mDivider.getIntrinsicHeight();
		// With 5 items and a 2px drawable, positions 0 to 3 get a 2px gap and position 4 gets
		// none. The parent must have an adapter.
		outRect.set(0, 0, 0, isLastRaw(itemPositon, parent.getAdapter()
				.getItemCount())?0:offset);

	}

	private boolean isLastRaw(int itemPosition,int totalCount) {
		if(itemPosition+1==totalCount)
			return true;
		else {
			return false;
		}
	}


}
