package base.fragments.effects;

/**
 * Receives the adapter position of a tapped effect row.
 */
interface EffectsClickListener {
    void onEffectItemClick(int pos);
}
