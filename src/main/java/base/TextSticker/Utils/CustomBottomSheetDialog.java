/*
 * Bottom sheet that edits the text of the StickerView's currently selected TextSticker. On
 * creation it fills an EditText from that sticker, shows the keyboard, and then writes every edit
 * straight back to the sticker through textChanged. The done button, any dismissal and onPause all
 * restore the host activity's text list and ad area, choosing the activity type from
 * mMainSelectionCategory. checkSelectionCategory must set that value before the sheet closes; left
 * at 0, it matches neither category and the host views are not restored.
 */
package base.TextSticker.Utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import base.TextSticker.Helper.ConstantsText;
import base.TextSticker.Helper.MethodHelper;
import base.activities.EditorBaseActivity;

import collage.ui.CollageBaseActivity;
import collage.ui.GridPhotoActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.elrodex.photo.editor.photo.effects.filters.R;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;

public class CustomBottomSheetDialog extends BottomSheetDialogFragment {

    private AppCompatActivity mActivity;
    private View viewCustomDialog;
    private EditText editText;
    private ImageView imageViewDone;
    private Context mContext;
    protected StickerView mStickerView;
    int mMainSelectionCategory;

    /**
     * The activity is cast when the sheet closes. It must be an EditorBaseActivity for category 1,
     * or both a CollageBaseActivity and a GridPhotoActivity for category 2.
     */
    public CustomBottomSheetDialog(Context context, StickerView stickerView, AppCompatActivity activity) {
        mContext = context;
        mActivity = activity;
        this.mStickerView = stickerView;
    }

    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        // Touching outside does not close the sheet, so editing ends through the done button or a
        // dismissal.
        dialog.setCanceledOnTouchOutside(false);
        super.setupDialog(dialog, style);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        viewCustomDialog = inflater.inflate(R.layout.bottom_sheet_layout_text, container, false);
        editText = viewCustomDialog.findViewById(R.id.editTextSticker);
        imageViewDone = viewCustomDialog.findViewById(R.id.imageViewDone);
        // Starts hidden, and the watcher below toggles it.
        imageViewDone.setVisibility(View.GONE);

        // The placeholder "Text Sticker" that EditorActivity.addSticker gives a new sticker opens
        // as an empty field. With no text sticker selected, the field also starts empty.
        if (getCurrentStickerText().equals("Text Sticker")) {
            editText.setText("");
        } else {
            editText.setText(getCurrentStickerText());
        }

        MethodHelper.showKeyboard(editText, mContext);

        // The field is filled before the watcher is attached, so that initial fill does not
        // rewrite the sticker.
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The button follows the field's length, so it stays while any text is left.
                if (s.length() == 0) {
                    imageViewDone.setVisibility(View.GONE);
                } else if (s.length() > 0) {
                    imageViewDone.setVisibility(View.VISIBLE);
                }
                // Each keystroke reaches the sticker at once, so the canvas follows the typing.
                textChanged(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        imageViewDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MethodHelper.hideSoftKeyboard(editText, mContext);
                if (mMainSelectionCategory == ConstantsText.mMainSelectionCategory[0]) {
                    ((EditorBaseActivity) mActivity).showTextRecycler();
                    ((EditorBaseActivity) mActivity).showAdContainer();

                } else if (mMainSelectionCategory == ConstantsText.mMainSelectionCategory[1]) {
                    ((CollageBaseActivity) mActivity).showTextRecycler();
                    ((GridPhotoActivity) mActivity).showAdContainer();

                }
                // The final text is written once more before dismiss, so the sticker matches the
                // field.
                textChanged(editText.getText().toString());
                dismiss();
            }
        });
        return viewCustomDialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs however the sheet closes, so the host's text list and ad area come back in every
        // case.
        Log.d("onDismiss", "clicked");
        if (mMainSelectionCategory==ConstantsText.mMainSelectionCategory[0]) {
            ((EditorBaseActivity) mActivity).showTextRecycler();
            ((EditorBaseActivity) mActivity).showAdContainer();

        } else  if (mMainSelectionCategory==ConstantsText.mMainSelectionCategory[1]) {
            ((CollageBaseActivity) mActivity).showTextRecycler();
            ((GridPhotoActivity) mActivity).showAdContainer();

        }
        super.onDismiss(dialog);
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("onPause", "clicked");
        // Leaving the screen hides the keyboard and closes the sheet rather than keeping it open
        // for the return.
        MethodHelper.hideSoftKeyboard(editText, mContext);
        dismiss();
        if (mMainSelectionCategory==ConstantsText.mMainSelectionCategory[0]) {
            ((EditorBaseActivity) mActivity).showTextRecycler();
            ((EditorBaseActivity) mActivity).showAdContainer();

        } else  if (mMainSelectionCategory==ConstantsText.mMainSelectionCategory[1]) {
            ((CollageBaseActivity) mActivity).showTextRecycler();
            ((GridPhotoActivity) mActivity).showAdContainer();

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("onResume", "clicked");
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    public String getCurrentStickerText() {
        // Returns "" rather than null when no text sticker is selected, so callers can compare it
        // without a null check.
        TextSticker textEntity = currentTextEntity();
        if (textEntity != null) {
            return textEntity.getText();
        }
        return "";
    }

    private TextSticker currentTextEntity() {
        // Null unless a StickerView is set and its current sticker is a TextSticker, so other
        // sticker types are never edited here.
        if (mStickerView != null && mStickerView.getCurrentSticker() instanceof TextSticker) {
            return (TextSticker) mStickerView.getCurrentSticker();
        } else {
            return null;
        }
    }

    /**
     * Does nothing when no text sticker is selected. Example: typing "Hi" sets that text, refits
     * the sticker and redraws the view.
     */
    public void textChanged(String newText) {

        TextSticker textEntity = currentTextEntity();

        if (textEntity != null) {
            Log.d("textChangedEditText ", newText);
            Log.d("textChangedSticker ", textEntity.getText());
            // empty input shows a hint on the sticker; the placeholder text is cleared
            if (newText.length() == 0) {
                newText = "Tap to edit";
            } else if (newText.equals("Text Sticker")) {
                // Clearing the field fires the watcher, which re-enters this method with "" and
                // briefly sets the hint. This outer call then sets the sticker text to "".
                editText.setText("");
                newText = "";
            }
            textEntity.setText(newText);
            // Refits the sticker to its new text before the view replaces it with itself and
            // redraws.
            textEntity.resizeText();
            mStickerView.replace(textEntity, null);
            mStickerView.invalidate();

        }

    }

    /**
     * Callers pass ConstantsText.mMainSelectionCategory[0] for the editor or [1] for the collage.
     */
    public void checkSelectionCategory(int mainSelectionCategory) {
        this.mMainSelectionCategory = mainSelectionCategory;
    }

}
