/*
 * Keeps shared string tags and two fragment helpers that work as a pair. addFragment places a
 * fragment in a container under a tag, and isFragmentVisible later finds it by that same tag, so
 * both calls must use an identical string.
 */
package base.utils;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class AppUtils {

    public static String toolsFragment = "Tools";
    public static String stickerFragment = "Stickers";
    public static String backgroundFragment = "Backgrounds";
    public static String ratioFragment = "Ratio";
    public static String filtersFragment = "Filter";
    public static String overlayFragment = "Overlay";
    public static String pixelFragment = "Pixel";
    public static String adjustmentFragment = "Adjustment";
    public static String rotateFragment = "Rotate";
    public static String blurFragment = "Blur";
    public static String masksFragment = "Mask";
    public static String textsFragment = "Text";
    public static String cropperFragment = "Crop";
    public static String effectsFragment = "Effects";
    public static String topMainFeatureFragment = "topMainFeatureFragment";
    public static String backgroundApi = "BG";
    public static String stickersApi = "Pack";


    /**
     * Replaces whatever fragment occupies container resId and records the step on the back stack
     * under the fragment's toString, so Back restores the previous fragment. The commit is
     * scheduled rather than run at once. Any exception is caught and dropped without being
     * rethrown.
     */
    public static void addFragment(int resId, String tag, AppCompatActivity context, Fragment fragment) {
        try {
            FragmentManager manager = context.getSupportFragmentManager();
            FragmentTransaction ft = manager.beginTransaction();
            ft.replace(resId, fragment, tag);
            ft.addToBackStack(fragment.toString());
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            ft.commit();
            Log.e("FragmentNumbers", "addFragment: ");
        } catch (Exception e) {
        }
    }

    /**
     * Returns false when no fragment carries the tag, for example before addFragment ran or after
     * the fragment was popped; otherwise it returns the fragment's own visibility.
     */
    public static boolean isFragmentVisible(AppCompatActivity context, String fragmentsTag) {
        boolean isVisible;
        Fragment fr = context.getSupportFragmentManager().findFragmentByTag(fragmentsTag);
        if (fr != null) {
            isVisible = fr.isVisible();
        } else {
            isVisible = false;
        }
        return isVisible;
    }

}
