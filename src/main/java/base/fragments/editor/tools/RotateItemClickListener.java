/*
 * Callback through which the rotate list reports a tapped entry.
 */
package base.fragments.editor.tools;

import android.view.View;

interface RotateItemClickListener {
    void onRotateItemClick(View view, int position);
}
