/*
 * Lets RatioAdapter report a tapped row's view and position to its owner.
 */
package collage.fragments;

import android.view.View;

interface RatioItemClickListener {
    public void onRatioItemClick(View view, int pos);
}
