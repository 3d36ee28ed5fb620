/*
 * Saves bitmaps as JPEG files into a named Pictures subfolder and lists the files stored there.
 * saveImageToGallery writes through the media store on API 29 and above and through a file helper
 * below that, returning a file path in both branches. fetchGalleryImages queries the media store
 * by folder name to return those paths. Both depend on FolderName, so saved images are found only
 * while that string stays the same.
 */
package base.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import com.xiaopo.flying.sticker.StickerUtils;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

public class SaveImageUtils {
    public static final String FolderName = "photoEffectsEditor ";
    public static String ImagesDirectory = Environment.DIRECTORY_PICTURES + File.separator + FolderName;

    public static String saveImageToGallery(Context context, Bitmap bitmap, String apiFolder) {
        // The name uses a timestamp with second precision plus a trailing underscore, so two saves
        // within the same second request the same display name.
        String filename = "image_" + (new SimpleDateFormat("yyyyMMdd_HHmmss")).format(new Date()) + "_";

        String imageAbsoluteUrl = null;
        try {
            if (Build.VERSION.SDK_INT >= 29) {
                ContentResolver resolver = context.getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, filename + ".jpg");
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/*");
                // For apiFolder "BG", this gives Pictures/photoEffectsEditor /BG.
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, ImagesDirectory + File.separator + apiFolder);
                // insert creates the media row and returns its Uri or null; requireNonNull turns a
                // null into a NullPointerException, which is handled below.
                Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

                Objects.requireNonNull(imageUri);
                imageAbsoluteUrl = imageUri.toString();

                try (OutputStream fos = resolver.openOutputStream(imageUri)) {
                    Objects.requireNonNull(fos);
                    // Quality 100 asks for maximum JPEG quality, and try-with-resources closes the
                    // stream before the path is built.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                }

                // The Uri string set above is replaced by a path rebuilt from the external storage
                // root with the same relative folder and name, so callers get a file path rather
                // than a content Uri.
                File image = new File(Environment.getExternalStorageDirectory()
                        .getAbsoluteFile(), "/" + ImagesDirectory + File.separator + apiFolder + "/" + filename + ".jpg");
                imageAbsoluteUrl = image.getAbsolutePath();

            } else {
                // Below API 29, FileUtil supplies the file and StickerUtils writes it, in a folder
                // made of FolderName plus apiFolder.
                File file = FileUtil.getNewFile(context, SaveImageUtils.FolderName + "/" + apiFolder);
                if (file != null) {
                    StickerUtils.saveImageToGallery(context, file, bitmap);
                    imageAbsoluteUrl = file.getAbsolutePath();
                }
            }
        } catch (IOException e) {
            Toast.makeText(context.getApplicationContext(), "" + e.toString(), Toast.LENGTH_SHORT).show();

        } catch (IllegalArgumentException | NullPointerException ignored) {
            imageAbsoluteUrl = null;
        }
        // Returns null if an IOException (after showing a toast) or an IllegalArgumentException
        // occurs, if the media store gives no Uri or stream, or if the pre-29 getNewFile returns
        // null.
        return imageAbsoluteUrl;
    }


    /**
     * Collects the DATA paths of external files whose RELATIVE_PATH contains the save folder's name
     * anywhere, because of the % on both sides.
     */
    public static ArrayList<String> fetchGalleryImages(Activity activity) {
        ArrayList<String> images = new ArrayList<String>();
        Uri queryUri = MediaStore.Files.getContentUri("external");
        ContentResolver cr = activity.getContentResolver();
        String path = "%" + FolderName + "%";
        String selection = MediaStore.Files.FileColumns.RELATIVE_PATH + " like ? ";
        String[] selectionArgs = {path};
        Cursor cursor = cr.query(queryUri, null, selection, selectionArgs, null);

        // Rows are read by position, so each DATA path is added in the cursor's order, and the
        // cursor is closed after the loop.
        for (int iRow = 0; iRow < cursor.getCount(); iRow++) {
            cursor.moveToPosition(iRow);
            String filePath = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA));
            images.add(filePath);
        }
        cursor.close();
        Log.e("fatch in", "images");
        return images;
    }

}
