/*
 * A RelativeLayout action bar inflated from actionbar_layout, holding a title, a text done button,
 * a back image, a remove-ads image and a home image. Constructors call init, which finds each
 * child once, and the setters then change text, visibility (VISIBLE or GONE) and click listeners
 * on those stored views. In edit mode init skips the lookups, so the setters are meant for runtime
 * only.
 */
package base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrodex.photo.editor.photo.effects.filters.R;

public class CollageMakerToolbar extends RelativeLayout {

    /**
     * Public and left alone by every method here; callers read it directly to attach their own
     * behaviour.
     */
    public ImageView homebtn;
    private TextView titleText;
    private TextView doneButton;
    private ImageView backImage,removeAds;

    public CollageMakerToolbar(Context context) {
        super(context);
        init(context);
    }

    public CollageMakerToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CollageMakerToolbar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context){
        inflate(context, R.layout.actionbar_layout, this);
        if (isInEditMode()) return;

        titleText = (TextView) findViewById(R.id.titleActionbar);
        // Filled through getDoneButton, so the field and that getter always refer to the same
        // doneActionButton view.
        doneButton = getDoneButton();
        backImage = (ImageView) findViewById(R.id.backActionbar);
        // The view behind the remove-ads setters is the one with the tattoos id.
        removeAds = findViewById(R.id.tattoos);
        homebtn =findViewById(R.id.home);

    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    public void setDoneText(String text) {
        doneButton.setText(text);
    }

    public void showDoneButton(boolean visible) {
        doneButton.setVisibility(visible ? VISIBLE : GONE);
    }

    public void showCrossButton(boolean visible) {
        // Toggles backImage, the same view that setOnBackClickListener wires, so the cross and
        // back names refer to one button.
        backImage.setVisibility(visible ? VISIBLE : GONE);
    }

    public void showRemoveAdsButton(boolean visible) {
        removeAds.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setOnBackClickListener(OnClickListener listener) {
        backImage.setOnClickListener(listener);
    }

    public void setOnDoneClickListener(OnClickListener listener){
        doneButton.setOnClickListener(listener);
    }

    public void setRemoveAdsClickListener(OnClickListener listener) {
        removeAds.setOnClickListener(listener);
    }

    /**
     * Does a fresh lookup on each call instead of returning the field, so it also works before
     * init has run or in edit mode.
     */
    public TextView getDoneButton(){
        return findViewById(R.id.doneActionButton);
    }

}
