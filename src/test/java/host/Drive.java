package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.esafirm.imagepicker.model.Image;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import activities.PickerActivity;

/**
 * What a user and the platform do around a screen: photos on the device, waiting for the app's
 * threads, the activities it starts and the picker's answer.
 */
public final class Drive {
    private Drive() {
    }

    /** A 120 px photo with a red-green gradient over the given blue, saved as a PNG in the app's files folder. */
    public static File photo(String name, int blue) throws IOException {
        return photo(name, blue, 120, 120);
    }

    /** A photo of the given size with that gradient, capped at full red and green. */
    public static File photo(String name, int blue, int width, int height) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < width; x++)
            for (int y = 0; y < height; y++) bitmap.setPixel(x, y, Color.rgb(Math.min(255, 2 * x), Math.min(255, 2 * y), blue));
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Decodes an image file (from its bytes: decodeFile needs a file descriptor the JVM keeps closed). */
    public static Bitmap decode(File file) throws IOException {
        byte[] bytes = Files.readAllBytes(file.toPath());
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /** One finger's event at (x, y) on the view. */
    public static void touch(View view, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** The bitmap the activity's ImageView id shows, or null. */
    public static Bitmap shown(Activity activity, int id) {
        ImageView view = activity.findViewById(id);
        return view.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) view.getDrawable()).getBitmap() : null;
    }

    /** The next activity of class cls that the app started, skipping the others. */
    public static Intent started(Activity activity, Class<?> cls) throws InterruptedException {
        Intent[] found = new Intent[1];
        Host.idleUntil(() -> {
            for (Intent i; found[0] == null && (i = shadowOf(activity).getNextStartedActivity()) != null; )
                if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) found[0] = i;
            return found[0] != null;
        });
        return found[0];
    }

    /** Answers the picker the activity started with the photo, as the picker returns it. */
    public static void pick(Activity activity, File photo) throws InterruptedException {
        Intent picker = started(activity, PickerActivity.class);
        ArrayList<Image> images = new ArrayList<>();
        images.add(new Image(1, photo.getName(), photo.getPath()));
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("imagePath", images));
    }
}
