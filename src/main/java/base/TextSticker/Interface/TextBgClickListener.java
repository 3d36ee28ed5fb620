/*
 * Callback for a background pick: the position and its colorpath string.
 */
package base.TextSticker.Interface;

public interface TextBgClickListener {
    public void onItemTextBgClickListener(int position, String colorpath);
}
