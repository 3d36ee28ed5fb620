// Stand-in for the GPUImage 1.x library (its GL renderer cannot run here: no OpenGL ES/EGL):
// the plain filter passes the image through; subclasses override apply(Bitmap). Pixels are read
// and written with getPixels/setPixels, so no raster canvas is needed.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;

public class GPUImageFilter {

    /** Returns a new ARGB_8888 bitmap holding the filtered source. */
    public Bitmap apply(Bitmap source) {
        return toBitmap(pixels(source), source.getWidth(), source.getHeight());
    }

    static int[] pixels(Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        return px;
    }

    static Bitmap toBitmap(int[] px, int w, int h) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(px, 0, w, 0, 0, w, h);
        return bitmap;
    }

    static int clamp(float v) {
        return Math.max(0, Math.min(255, Math.round(v)));
    }

    /** Applies the colour rows of a ColorMatrix to every pixel; alpha is kept. */
    static Bitmap applyMatrix(Bitmap source, ColorMatrix matrix) {
        float[] m = matrix.getArray();
        int[] px = pixels(source);
        for (int i = 0; i < px.length; i++) {
            int c = px[i], r = (c >> 16) & 255, g = (c >> 8) & 255, b = c & 255;
            px[i] = (c & 0xff000000) | clamp(m[0] * r + m[1] * g + m[2] * b + m[4]) << 16
                    | clamp(m[5] * r + m[6] * g + m[7] * b + m[9]) << 8 | clamp(m[10] * r + m[11] * g + m[12] * b + m[14]);
        }
        return toBitmap(px, source.getWidth(), source.getHeight());
    }
}
