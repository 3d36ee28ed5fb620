// Stand-in for the GPUImage 1.x library (its GL renderer cannot run here: no OpenGL ES/EGL):
// a 3x3 kernel: the centre weighs 1 + 4s and its four neighbours -s, so sharpness s > 0 sharpens,
// s < 0 softens and 0 leaves the image unchanged. Edges repeat the border pixels.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;

public class GPUImageSharpenFilter extends GPUImageFilter {

    private float sharpness = 0f;

    public void setSharpness(float sharpness) {
        this.sharpness = sharpness;
    }

    @Override
    public Bitmap apply(Bitmap source) {
        int w = source.getWidth(), h = source.getHeight();
        int[] px = pixels(source), out = new int[px.length];
        float s = sharpness;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = px[y * w + x], l = px[y * w + Math.max(x - 1, 0)], r = px[y * w + Math.min(x + 1, w - 1)],
                        u = px[Math.max(y - 1, 0) * w + x], d = px[Math.min(y + 1, h - 1) * w + x];
                int v = c & 0xff000000;
                for (int sh = 16; sh >= 0; sh -= 8) {
                    int sum = ((l >> sh) & 255) + ((r >> sh) & 255) + ((u >> sh) & 255) + ((d >> sh) & 255);
                    v |= clamp((1 + 4 * s) * ((c >> sh) & 255) - s * sum) << sh;
                }
                out[y * w + x] = v;
            }
        }
        return toBitmap(out, w, h);
    }
}
