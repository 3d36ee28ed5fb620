/*
 * Static helpers for the text-sticker screens: swapping a fragment into a container, showing and
 * hiding the soft keyboard for an EditText, and capitalizing a string. They share no state, and
 * the fragment swap and the capitalization swallow their exceptions.
 */
package base.TextSticker.Helper;

import android.content.Context;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class MethodHelper {

    public static void addFragment(int container, String tag, AppCompatActivity context, Fragment fragment) {

        try {
            FragmentManager fragmentManager = context.getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // replace removes whatever fragments sit in the container before adding this one under
            // the tag. commit only schedules the change, and any exception from these steps is
            // dropped silently.
            fragmentTransaction.replace(container, fragment, tag);
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.commit();
            Log.e("FragmentNumbers", "addFragment: ");
        } catch (Exception e) {
        }
    }


    public static void showKeyboard(EditText ediTxt, Context context) {

        // The keyboard is requested only when the field actually takes focus.
        if (ediTxt.requestFocus()) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(ediTxt, InputMethodManager.SHOW_FORCED);

        }
    }

    public static void hideSoftKeyboard(EditText ediTxt, Context context) {
        // Focus is cleared first, and the field's window token picks the window whose keyboard is
        // closed.
        ediTxt.clearFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(ediTxt.getWindowToken(), 0);
    }


    public static String capitalizeFirstLetter(String original) {
        try {
            // Example: "hELLO" becomes "Hello". An empty or null string throws here and is
            // returned unchanged from the catch.
            return original.substring(0, 1).toUpperCase() + original.substring(1).toLowerCase();
        } catch (Exception e) {
        }
        return original;
    }


}
