package collage.interfaces;

import android.view.View;

/**
 * Click on an item of the ratio picker; position indexes the AppAssets ratio arrays.
 */
public interface RatioListener {
    void onRatioClick(View view, int position);
}
