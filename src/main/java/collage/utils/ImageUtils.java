package collage.utils;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public class ImageUtils {
    /**
     * Size in pixels that the longer side of a collage's photos is decoded for.
     */
    private static final float OUTPUT_IMAGE_SIZE = 1080f;
    private static Picasso sPicasso;

    public static float pxFromDp(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /**
     * Factor from the collage's size on screen to its output size: a 540px wide collage gives 2,
     * so its photos are decoded at twice the size they take on screen. Never below 1.
     */
    public static float calculateOutputScaleFactor(int viewWidth, int viewHeight) {
        return Math.max(1f, OUTPUT_IMAGE_SIZE / Math.max(viewWidth, viewHeight));
    }

    /**
     * path may be a file path or a URI such as file:///android_asset/templates/frame_2_1.png.
     */
    public static void loadImageWithPicasso(Context context, ImageView imageView, String path) {
        // Built from the caller's context: Picasso.get() needs Picasso's own manifest provider,
        // which the app's manifest does not declare.
        if (sPicasso == null) {
            sPicasso = new Picasso.Builder(context.getApplicationContext()).build();
        }
        sPicasso.load(path).into(imageView);
    }
}
