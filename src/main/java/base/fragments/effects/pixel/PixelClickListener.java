/*
 * Callback carrying the adapter position of a clicked pixel thumbnail.
 */
package base.fragments.effects.pixel;

interface PixelClickListener {
    public void onPixelItemClick(int position);
}
