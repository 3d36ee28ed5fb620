package base.fragments;

import android.view.View;

interface onHeaderClickListener {
    /**
     * Called when a header row is clicked, with its view, position and pack title.
     */
    void onRecyclerItemClickListner(View v, int position, String packName);

}
