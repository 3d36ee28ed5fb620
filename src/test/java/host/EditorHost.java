package host;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elrodex.photo.editor.photo.effects.filters.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import base.activities.BaseActivity;
import base.activities.EditorActivity;
import base.utils.AppUtils;

/** Opens the editor on a photo file and drives its lists and panels as a user would. */
public final class EditorHost {
    private EditorHost() {
    }

    /** An 80 x 60 photo saved as PNG in the app's files dir: red top-left quarter, blue elsewhere. */
    public static File photo() throws IOException {
        Bitmap photo = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        for (int x = 0; x < 40; x++) {
            for (int y = 0; y < 30; y++) {
                photo.setPixel(x, y, Color.RED);
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Starts EditorActivity with these extras and waits until Glide has loaded its image. */
    public static EditorActivity open(Intent extras) {
        MediaStoreHost.install();
        BaseActivity.processedBitmap = null;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditorActivity.class).putExtras(extras);
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class, intent).setup().get();
        Host.idleUntil(() -> BaseActivity.processedBitmap != null);
        return editor;
    }

    /** Lets posted work, layout and delayed posts run. */
    public static void settle() {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Taps the item at this position of a list, scrolling it into view first. */
    public static void click(RecyclerView list, int position) {
        list.scrollToPosition(position);
        settle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
    }

    /** Types the text on the text panel's keyboard sheet and closes it with its done button. */
    public static void typeText(AppCompatActivity activity, String text) {
        click(view(activity, AppUtils.textsFragment, R.id.recyclerViewMain), 0);
        ((EditText) view(activity, "exampleBottomSheet", R.id.editTextSticker)).setText(text);
        view(activity, "exampleBottomSheet", R.id.imageViewDone).performClick();
        settle();
    }

    /** A view in the fragment added under this tag. */
    public static <T extends View> T view(AppCompatActivity activity, String fragmentTag, int id) {
        return activity.getSupportFragmentManager().findFragmentByTag(fragmentTag).requireView().findViewById(id);
    }
}
