/*
 * Callback through which the tools list reports a tapped item's view and its adapter position.
 */
package base.fragments.editor.tools;

import android.view.View;

interface ToolsItemClickListener {
    void onToolsItemClick(View view, int position);
}
