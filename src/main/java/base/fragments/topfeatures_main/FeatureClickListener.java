/*
 * Callback through which a feature row reports its clicked adapter position.
 */
package base.fragments.topfeatures_main;

interface FeatureClickListener {
    void onFeatureItemClick(int position);
}
