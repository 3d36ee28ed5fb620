/*
 * Callback that reports the position of a chosen alignment item.
 */
package base.TextSticker.Interface;

public interface TextAlignClickListener {
    void onItemTextAlignClickListener(int position);
}
