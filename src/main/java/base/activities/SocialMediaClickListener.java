/*
 * Callback giving the tapped position in the media icon list.
 */
package base.activities;

interface SocialMediaClickListener {
    void onMediaItemClick(int index);
}
