/*
 * Callback that reports the position of a tapped item.
 */
package base.TextSticker.Interface;

public interface MainClickListener {
    void onItemMainClickListener(int position);
}
