/*
 * Callback through which the crop list reports a tapped entry.
 */
package base.fragments.editor.tools;

import android.view.View;

interface CropperItemClickListener {
    void onCropperItemClick(View view, int position);
}
