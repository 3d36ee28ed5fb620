/*
 * Callback for a shadow pick: the position and its colorpath string.
 */
package base.TextSticker.Interface;

public interface TextShadowClickListener {
    public void onItemTextShadowClickListener(int position, String colorpath);
}
