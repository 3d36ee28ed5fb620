package base.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Glide loads into image views: a drawable resource, a path or url, or a bitmap.
 */
public class BaseImageUtils {

    public static void loadDrawableAsDrawable(Context context, int drawable, ImageView imageView) {
        Glide.with(context).asDrawable().load(drawable).into(imageView);
    }

    public static void loadPathAsDrawable(Context context, String path, ImageView imageView) {
        Glide.with(context).asDrawable().load(path).into(imageView);
    }

    public static void loadBitmapAsBitmap(Context context, Bitmap bitmap, ImageView imageView) {
        Glide.with(context).asBitmap().load(bitmap).into(imageView);
    }
}
