/*
 * Callback that reports a tapped ad row's view and its adapter position.
 */
package base.moreapps_api;

import android.view.View;

public interface onAdItemClickListener {
    void onAdClick(View view, int position);
}
