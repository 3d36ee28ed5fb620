// Stand-in for the SuperSLIM library (not served by any registry here): the id of the grid section
// manager and its layout params carrying the wanted column width.
package com.tonicartos.superslim;

import android.view.ViewGroup;

public class GridSLM {
    public static final int ID = 2;

    public static class LayoutParams extends LayoutManager.LayoutParams {
        private int columnWidth;

        public LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        /** Copies width, height and margins of other into new grid params. */
        public static LayoutParams from(ViewGroup.LayoutParams other) {
            return other instanceof ViewGroup.MarginLayoutParams
                    ? new LayoutParams((ViewGroup.MarginLayoutParams) other) : new LayoutParams(other);
        }

        public void setColumnWidth(int width) {
            columnWidth = width;
        }

        public int getColumnWidth() {
            return columnWidth;
        }
    }
}
