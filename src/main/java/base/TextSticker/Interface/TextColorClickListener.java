/*
 * Callback for a text color pick: the position and its colorpath string.
 */
package base.TextSticker.Interface;

public interface TextColorClickListener {
    public void onItemTextColorClickListener(int position, String colorpath);
}
