/*
 * Base for the text panels: each subclass supplies a layout id that onCreateView inflates into the
 * shared view field, and setBottomActions then wires that layout's bottom bar.
 */
package base.TextSticker.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import base.fragments.BaseFragment;
import base.views.BottomActions;

import com.elrodex.photo.editor.photo.effects.filters.R;

public abstract class BaseTextFragment extends BaseFragment {
    protected View view;
    BottomActions bottomActions;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(getLayoutId(), container, false);
        return view;
    }

    protected abstract int getLayoutId();

    /**
     * Call only after view is inflated; the layout must contain bottomActionsText, or findViewById
     * returns null and the first setter throws.
     */
    protected void setBottomActions(String title, View.OnClickListener proceedClickListener, View.OnClickListener crossClickListener) {
        bottomActions = view.findViewById(R.id.bottomActionsText);
        bottomActions.setTitle(title);
        bottomActions.showCrossButton(true);
        bottomActions.showProceedButton(true);
        bottomActions.setCrossClickListener(crossClickListener);
        bottomActions.setOnProceedClickListener(proceedClickListener);
    }
}
