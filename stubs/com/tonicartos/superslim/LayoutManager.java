// Stand-in for the SuperSLIM library (not served by any registry here): a vertical grid whose
// column count comes from the column width the first item's GridSLM.LayoutParams ask for.
package com.tonicartos.superslim;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays all items out in one GridLayoutManager grid and ignores the isHeader, slm and firstPosition
 * params, whereas SuperSLIM lays out each section under its header with its own linear or grid
 * section manager.
 */
public class LayoutManager extends GridLayoutManager {

    public LayoutManager(Context context) {
        super(context, 1);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (state.getItemCount() > 0 && width > 0) {
            View first = recycler.getViewForPosition(0);
            ViewGroup.LayoutParams lp = first.getLayoutParams();
            if (lp instanceof GridSLM.LayoutParams && ((GridSLM.LayoutParams) lp).getColumnWidth() > 0) {
                setSpanCount(Math.max(1, width / ((GridSLM.LayoutParams) lp).getColumnWidth()));
            }
            recycler.recycleView(first);
        }
        super.onLayoutChildren(recycler, state);
    }

    public static class LayoutParams extends GridLayoutManager.LayoutParams {
        public boolean isHeader;
        private int slm = LinearSLM.ID;
        private int firstPosition;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public void setSlm(int id) {
            slm = id;
        }

        public int getSlm() {
            return slm;
        }

        public void setFirstPosition(int position) {
            firstPosition = position;
        }

        public int getFirstPosition() {
            return firstPosition;
        }
    }
}
