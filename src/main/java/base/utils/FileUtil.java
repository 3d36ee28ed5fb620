package base.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * New image files in a folder of the external storage root, the folder My Work lists before
 * Android 10.
 */
public class FileUtil {

    /**
     * Returns a not yet existing jpg file in folderName (created when missing), or null when the
     * folder cannot be created.
     */
    public static File getNewFile(Context context, String folderName) {
        File folder = new File(Environment.getExternalStorageDirectory().getAbsoluteFile(), folderName);
        if (!folder.exists() && !folder.mkdirs()) {
            return null;
        }
        String name = "image_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        File file = new File(folder, name + ".jpg");
        for (int i = 1; file.exists(); i++) {
            file = new File(folder, name + "_" + i + ".jpg");
        }
        return file;
    }
}
