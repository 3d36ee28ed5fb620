/*
 * Callback for a border pick: the position and its colorpath string.
 */
package base.TextSticker.Interface;

public interface TextBorderClickListener {
    public void onItemTextBorderClickListener(int position, String colorpath);
}
