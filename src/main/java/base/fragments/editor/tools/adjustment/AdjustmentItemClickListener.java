/*
 * Callback through which the adjustment list reports a tapped row's view and its adapter position.
 */
package base.fragments.editor.tools.adjustment;

import android.view.View;

interface AdjustmentItemClickListener {
    void onAdjustmentItemClick(View view, int position);
}
