package base.fragments;

import android.view.View;

interface onHeaderClickListener {
    /**
     * Called when a header row is clicked, with its view, position and id.
     */
    void onRecyclerItemClickListner(View v, int pos, String id);

}
