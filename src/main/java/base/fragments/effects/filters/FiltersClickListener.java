/*
 * Reports a tapped filter row's adapter position to the list's owner.
 */
package base.fragments.effects.filters;

interface FiltersClickListener {
  void onfiltersItemClick(int position);
}
