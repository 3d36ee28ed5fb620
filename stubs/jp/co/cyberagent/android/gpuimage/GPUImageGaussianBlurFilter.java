// Stand-in for the GPUImage 1.x library (its GL renderer cannot run here: no OpenGL ES/EGL):
// a separable Gaussian blur of radius round(4 * blurSize) pixels (sigma = radius / 2); a size of
// 0 leaves the image unchanged. Edges repeat the border pixels.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;

public class GPUImageGaussianBlurFilter extends GPUImageFilter {

    private float blurSize = 1f;

    public void setBlurSize(float blurSize) {
        this.blurSize = blurSize;
    }

    @Override
    public Bitmap apply(Bitmap source) {
        int w = source.getWidth(), h = source.getHeight(), radius = Math.round(4 * blurSize);
        int[] px = pixels(source);
        if (radius > 0) {
            float[] kernel = new float[2 * radius + 1];
            float sigma = radius / 2f, total = 0;
            for (int i = -radius; i <= radius; i++) total += kernel[i + radius] = (float) Math.exp(-i * i / (2 * sigma * sigma));
            for (int i = 0; i < kernel.length; i++) kernel[i] /= total;
            px = pass(pass(px, w, h, kernel, 1, 0), w, h, kernel, 0, 1);
        }
        return toBitmap(px, w, h);
    }

    /** One 1-D pass along x (dx = 1) or y (dy = 1). */
    private static int[] pass(int[] px, int w, int h, float[] kernel, int dx, int dy) {
        int radius = kernel.length / 2;
        int[] out = new int[px.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                float a = 0, r = 0, g = 0, b = 0;
                for (int k = -radius; k <= radius; k++) {
                    int c = px[Math.min(Math.max(y + k * dy, 0), h - 1) * w + Math.min(Math.max(x + k * dx, 0), w - 1)];
                    float f = kernel[k + radius];
                    a += f * (c >>> 24);
                    r += f * ((c >> 16) & 255);
                    g += f * ((c >> 8) & 255);
                    b += f * (c & 255);
                }
                out[y * w + x] = clamp(a) << 24 | clamp(r) << 16 | clamp(g) << 8 | clamp(b);
            }
        }
        return out;
    }
}
