// Stand-in for the com.xiaopo.flying.sticker library (not served by any registry here): saving a
// rendered bitmap to a file and announcing it to the media scanner.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class StickerUtils {

    /**
     * Writes the bitmap as PNG when the file name ends in ".png", otherwise as JPEG, then asks the
     * media scanner to index the file so it shows in the gallery.
     */
    public static void saveImageToGallery(Context context, File file, Bitmap bitmap) throws IOException {
        Bitmap.CompressFormat format = file.getName().toLowerCase().endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, 100, out);
        }
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
    }
}
