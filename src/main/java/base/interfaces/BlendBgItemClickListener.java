/*
 * Callback that reports a clicked background item's view and its position.
 */
package base.interfaces;

import android.view.View;

public interface BlendBgItemClickListener {
    void onBgsItemClicked(View view, int position);
}
