/*
 * Draws a light grey line, about one density-independent pixel tall, under each RecyclerView item
 * except the last, painted over the item views and spanning the list's width inside its padding.
 */
package com.valtavik.ecul.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable mDivider;
    private int mHeight;

    public SimpleDividerItemDecoration(Context context) {
        mDivider = new ColorDrawable(Color.parseColor("#DDDDDD"));
        // Rounds the screen density to whole pixels with a floor of 1: density 0.75 gives 1, and
        // 2.625 gives 3.
        mHeight = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density));
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int itemCount = parent.getAdapter() != null ? parent.getAdapter().getItemCount() : 0;
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Skips views that have no adapter position and the last item: with 5 items, positions
            // 0 to 3 get a line and 4 does not; with no adapter itemCount is 0, so nothing is
            // drawn.
            if (position == RecyclerView.NO_POSITION || position >= itemCount - 1) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The line begins just below the child's bottom margin and reaches mHeight pixels
            // further down.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + mHeight;

            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }
}
