/*
 * Callback that reports a clicked creation item's view and its position.
 */
package base.interfaces;

import android.view.View;

public interface CreationItemClickListener {
    void onCreationItemClick(View view, int position);
}
