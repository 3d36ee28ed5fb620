/*
 * Robolectric tests of the editor's Text feature, run with native graphics so that drawn bitmaps
 * hold real pixels. addText opens EditorActivity on the test photo and taps the Text feature.
 * sticker reads the StickerView's current sticker, tab switches the text panel's pages, and draw
 * renders a view into a bitmap. The tests cover typing, font and colour, all caps and word
 * spacing, and which sticker the keyboard edits. They also check that saving puts the text into
 * the image but refuses placeholder text.
 */
package base.TextSticker.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elrodex.photo.editor.photo.effects.filters.R;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.FileInputStream;

import base.activities.EditorActivity;
import base.classes.AppConstants;
import base.utils.AppUtils;
import host.Drive;
import host.EditorHost;
import host.Host;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainTextFragmentTest {

    /** Opens the editor on a photo and adds a text sticker through the Text feature. */
    private static EditorActivity addText() throws Exception {
        EditorActivity editor = EditorHost.open(new Intent().putExtra("mainFeatureName", AppConstants.featureEditor)
                .putExtra("mainImagePath", EditorHost.photo().getPath()));
        // Position 3 of the editor's feature list is the Text feature.
        EditorHost.click(editor.findViewById(R.id.editorFeaturesRecycler), 3);
        return editor;
    }

    private static TextSticker sticker(EditorActivity editor) {
        // The cast assumes the current sticker is a text sticker.
        return (TextSticker) ((StickerView) editor.findViewById(R.id.overlay_img)).getCurrentSticker();
    }

    private static void tab(EditorActivity editor, int position) {
        // Pages as used here: 0 opens the keyboard sheet, 1 the fonts, 2 the style page.
        EditorHost.click(EditorHost.view(editor, AppUtils.textsFragment, R.id.recyclerViewMain), position);
    }

    private static Bitmap draw(View view) {
        // Uses the view's laid-out size; createBitmap throws if either dimension is zero.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void typedTextTakesFontAndColourAndIsSaved() throws Exception {
        EditorActivity editor = addText();
        // A new sticker starts with this placeholder text.
        assertEquals("Text Sticker", sticker(editor).getText());

        EditorHost.typeText(editor, "Hello");
        assertEquals("Hello", sticker(editor).getText());
        assertTrue(editor.findViewById(R.id.textContainer).isShown());

        View stickers = editor.findViewById(R.id.overlay_img);
        Bitmap before = draw(stickers);
        tab(editor, 1);
        EditorHost.click(EditorHost.view(editor, "FontFragment", R.id.recyclerViewFont), 1);
        // No font getter is checked, so the test compares the drawn stickers before and after the
        // change.
        assertFalse(draw(stickers).sameAs(before));

        tab(editor, 2);
        EditorHost.click(EditorHost.view(editor, "TextColorFragment", R.id.recyclerViewTextColor), 3);
        int colour = editor.getResources().getIntArray(R.array.colors)[3];
        // Colours from the array may lack an alpha byte, while the sticker's colour is opaque, so
        // alpha is forced to 0xFF; for example, 0x00FF0000 becomes 0xFFFF0000.
        assertEquals(0xFF000000 | colour, sticker(editor).getTextColor());

        // The photo view is drawn before saving, as the baseline for the saved file.
        Bitmap photo = draw(editor.findViewById(R.id.editImage));
        editor.findViewById(R.id.doneActionButton).performClick();
        // Saving starts the next screen off the main thread; that screen's savedImagePath extra
        // names the written file.
        Host.idleUntil(() -> shadowOf(editor).peekNextStartedActivity() != null);
        Bitmap saved;
        try (FileInputStream in = new FileInputStream(shadowOf(editor).getNextStartedActivity().getStringExtra("savedImagePath"))) {
            saved = BitmapFactory.decodeStream(in);
        }
        int differing = 0;
        for (int x = 0; x < saved.getWidth(); x++) {
            for (int y = 0; y < saved.getHeight(); y++) {
                int a = saved.getPixel(x, y), b = photo.getPixel(x, y);
                // A pixel counts when its red, green and blue differences sum to more than 150 of
                // a possible 765, so slight colour shifts are ignored.
                if (Math.abs(Color.red(a) - Color.red(b)) + Math.abs(Color.green(a) - Color.green(b)) + Math.abs(Color.blue(a) - Color.blue(b)) > 150) {
                    differing++;
                }
            }
        }
        // More than 50 clearly changed pixels show that the text reached the saved image.
        assertTrue(differing > 50);
    }

    @Test
    public void keyboardOpensOnTheSelectedStickersOwnText() throws Exception {
        EditorActivity editor = addText();
        EditorHost.typeText(editor, "Sunny day");
        TextSticker first = sticker(editor);
        EditorHost.view(editor, AppUtils.textsFragment, R.id.proceed).performClick();
        EditorHost.settle();
        // Proceed closed editing of the first sticker; the Text feature is opened again to add a
        // second one.
        EditorHost.click(editor.findViewById(R.id.editorFeaturesRecycler), 3);
        EditorHost.typeText(editor, "Night 42");
        TextSticker second = sticker(editor);

        View stickers = editor.findViewById(R.id.overlay_img);
        float x = stickers.getWidth() / 2f, y = stickers.getHeight() / 2f;
        // Both stickers start at the centre with the second on top; the drag is a third of the
        // view's width.
        Drive.touch(stickers, MotionEvent.ACTION_DOWN, x, y); // the second moves aside, then a tap selects the first
        Drive.touch(stickers, MotionEvent.ACTION_MOVE, x + stickers.getWidth() / 3f, y);
        Drive.touch(stickers, MotionEvent.ACTION_UP, x + stickers.getWidth() / 3f, y);
        Drive.touch(stickers, MotionEvent.ACTION_DOWN, x, y);
        Drive.touch(stickers, MotionEvent.ACTION_UP, x, y);
        assertSame(first, sticker(editor));
        tab(editor, 0);
        EditorHost.settle();
        // The keyboard sheet must show the selected sticker's text, not the text typed last.
        EditText field = EditorHost.view(editor, "exampleBottomSheet", R.id.editTextSticker);
        assertEquals("Sunny day", field.getText().toString());
        assertEquals("Sunny day", first.getText());
        assertEquals("Night 42", second.getText());
    }

    @Test
    public void allCapsAndWordSpacingChangeTheText() throws Exception {
        EditorActivity editor = addText();
        EditorHost.typeText(editor, "Hello");

        tab(editor, 2);
        Fragment style = editor.getSupportFragmentManager().findFragmentByTag("StyleFragment");
        // Style position 3 opens the alignment page; capitalization item 1 turns the text to all
        // caps.
        EditorHost.click(style.requireView().findViewById(R.id.recyclerViewMainStyle), 3);
        EditorHost.click(EditorHost.view(editor, "TextAlignFragment", R.id.recyclerViewTextCapitalization), 1);
        assertEquals("HELLO", sticker(editor).getText());

        SeekBar wordSpacing = EditorHost.view(editor, "TextAlignFragment", R.id.seekBarWordSpacing);
        wordSpacing.setProgress(3); // a drag reports every step on its way
        wordSpacing.setProgress(4);
        // The final text keeps its caps and has one no-break space in each gap, so spacing from
        // the earlier step does not pile up.
        assertEquals("H\u00A0E\u00A0L\u00A0L\u00A0O", sticker(editor).getText());
    }

    @Test
    public void placeholderTextIsNotSaved() throws Exception {
        EditorActivity editor = addText();

        editor.findViewById(R.id.doneActionButton).performClick();
        EditorHost.settle();
        // Saving with the placeholder shows this toast and starts no screen.
        assertEquals("Please change text using keyboard first!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(editor).getNextStartedActivity());

        EditorHost.view(editor, AppUtils.textsFragment, R.id.proceed).performClick();
        EditorHost.settle();
        // Proceed with the placeholder also leaves the text editor open.
        assertTrue(editor.findViewById(R.id.textContainer).isShown());
    }
}
