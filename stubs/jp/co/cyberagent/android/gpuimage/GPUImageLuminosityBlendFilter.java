// Stand-in for the GPUImage 1.x library (its GL renderer cannot run here: no OpenGL ES/EGL):
// the luminosity blend mode: keeps the hue and saturation of the image and takes the luminosity
// of the second bitmap (setBitmap, sampled nearest-neighbour at the image's size), mixed in by
// the second bitmap's alpha; the image's alpha is kept.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;

public class GPUImageLuminosityBlendFilter extends GPUImageFilter {

    private Bitmap bitmap;

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public Bitmap apply(Bitmap source) {
        int w = source.getWidth(), h = source.getHeight(), ow = bitmap.getWidth(), oh = bitmap.getHeight();
        int[] px = pixels(source), over = pixels(bitmap);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = px[y * w + x], o = over[(int) ((long) y * oh / h) * ow + (int) ((long) x * ow / w)];
                float r = (c >> 16) & 255, g = (c >> 8) & 255, b = c & 255, oa = (o >>> 24) / 255f;
                float d = lum((o >> 16) & 255, (o >> 8) & 255, o & 255) - lum(r, g, b);
                float nr = r + d, ng = g + d, nb = b + d, l = lum(nr, ng, nb);
                float min = Math.min(nr, Math.min(ng, nb)), max = Math.max(nr, Math.max(ng, nb));
                // Clip back into 0..255 while keeping the luminosity.
                float scale = min < 0 ? l / (l - min) : max > 255 ? (255 - l) / (max - l) : 1;
                nr = l + (nr - l) * scale;
                ng = l + (ng - l) * scale;
                nb = l + (nb - l) * scale;
                px[y * w + x] = (c & 0xff000000) | clamp(r + (nr - r) * oa) << 16 | clamp(g + (ng - g) * oa) << 8 | clamp(b + (nb - b) * oa);
            }
        }
        return toBitmap(px, w, h);
    }

    private static float lum(float r, float g, float b) {
        return 0.3f * r + 0.59f * g + 0.11f * b;
    }
}
