package collage.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class PhotoUtils {
    /**
     * path may be a file path or a URI such as file:///android_asset/templates/frame_2_1.png.
     */
    public static void loadImageWithGlide(Context context, ImageView imageView, String path) {
        Glide.with(context).load(path).into(imageView);
    }
}
