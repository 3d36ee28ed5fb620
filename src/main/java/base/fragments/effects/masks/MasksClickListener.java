/*
 * Passes a tapped mask row's adapter position to the list's owner.
 */
package base.fragments.effects.masks;

interface MasksClickListener {
  void onMasksItemClick(int position);
}
