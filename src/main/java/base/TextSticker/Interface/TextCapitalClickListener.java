/*
 * Callback that reports the position of a chosen capitalization item.
 */
package base.TextSticker.Interface;

public interface TextCapitalClickListener {
    void onItemTextCapitalClickListener(int position);
}
