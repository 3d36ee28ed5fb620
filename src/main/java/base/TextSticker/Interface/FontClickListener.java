/*
 * Callback for a font pick: the item position and its Typeface.
 */
package base.TextSticker.Interface;

import android.graphics.Typeface;

public interface FontClickListener {
    void onItemFontClickListener(int position, Typeface font);
}
