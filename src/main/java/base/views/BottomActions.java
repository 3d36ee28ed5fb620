/*
 * A ConstraintLayout that inflates the editor's bottom bar into itself and lets callers set its
 * title and show, hide or wire its two image buttons, cross and proceed. Every constructor runs
 * init, which looks up the child views once. In the layout editor init stops before those lookups,
 * so the setters are only usable at runtime.
 */
package base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elrodex.photo.editor.photo.effects.filters.R;

public class BottomActions extends ConstraintLayout{

    private TextView titleText;
    private ImageView cross, proceed;

    public BottomActions(Context context) {
        super(context);
        init(context);
    }

    public BottomActions(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BottomActions(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context){
        // Passing this as the root attaches the inflated views as children, which is what lets
        // findViewById below find them.
        inflate(context, R.layout.editor_bottom_actions, this);
        if (isInEditMode()) return;

        titleText = (TextView) findViewById(R.id.bottomTitle);
        cross = (ImageView) findViewById(R.id.cross);
        proceed = (ImageView) findViewById(R.id.proceed);
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    public void showProceedButton(boolean visible) {
        // GONE, not INVISIBLE, so a hidden button also gives up its space in the layout.
        proceed.setVisibility(visible ? VISIBLE : GONE);
    }

    public void showCrossButton(boolean visible) {
        cross.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setOnProceedClickListener(OnClickListener listener) {
        proceed.setOnClickListener(listener);
    }

    public void setCrossClickListener(OnClickListener listener){
        cross.setOnClickListener(listener);
    }
}
