package collage.interfaces;

import android.view.View;

/**
 * Click on a tab of the collage title strip (0: templates, 1: space and corner).
 */
public interface CollageFeatureItemClickListener {
    void onCollageItemClick(View view, int position);
}
