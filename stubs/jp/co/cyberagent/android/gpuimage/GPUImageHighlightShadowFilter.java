// Stand-in for the GPUImage 1.x library (its GL renderer cannot run here: no OpenGL ES/EGL):
// a per-channel tone curve: shadows (0..1, 0 = unchanged) lift the dark tones, highlights
// (0..1, 1 = unchanged) pull down the bright ones; black and white stay fixed.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;

public class GPUImageHighlightShadowFilter extends GPUImageFilter {

    private float shadows = 0f, highlights = 1f;

    public void setShadows(float shadows) {
        this.shadows = shadows;
    }

    public void setHighlights(float highlights) {
        this.highlights = highlights;
    }

    @Override
    public Bitmap apply(Bitmap source) {
        int[] curve = new int[256];
        for (int i = 0; i < 256; i++) {
            float x = i / 255f;
            curve[i] = clamp(255 * (x + 1.5f * shadows * x * (1 - x) * (1 - x) - 1.5f * (1 - highlights) * x * x * (1 - x)));
        }
        int[] px = pixels(source);
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            px[i] = (c & 0xff000000) | curve[(c >> 16) & 255] << 16 | curve[(c >> 8) & 255] << 8 | curve[c & 255];
        }
        return toBitmap(px, source.getWidth(), source.getHeight());
    }
}
