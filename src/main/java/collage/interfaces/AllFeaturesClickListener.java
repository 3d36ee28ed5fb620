package collage.interfaces;

import android.view.View;

/**
 * Click on an item of a screen's main feature strip, with the item's adapter position.
 */
public interface AllFeaturesClickListener {
    void onFeatureClick(View view, int position);
}
