/*
 * Callback that receives a text, an action click listener and a dismiss click listener.
 */
package base.interfaces;

import android.view.View;

public interface BottomActionsListener {
    void onBottomActionClick(String text, View.OnClickListener listener, View.OnClickListener dismissListener);
}
