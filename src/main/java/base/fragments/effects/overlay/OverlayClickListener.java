/*
 * Callback carrying the adapter position of a tapped overlay row.
 */
package base.fragments.effects.overlay;

interface OverlayClickListener {
    void onOverlayItemClick(int position);
}
