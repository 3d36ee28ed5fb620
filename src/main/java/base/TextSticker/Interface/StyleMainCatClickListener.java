/*
 * Callback that reports the position of a tapped style item.
 */
package base.TextSticker.Interface;

public interface StyleMainCatClickListener {
    void onItemStyleMainClickListener(int position);
}
