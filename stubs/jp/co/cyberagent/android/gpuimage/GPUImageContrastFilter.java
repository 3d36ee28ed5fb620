// Stand-in for the GPUImage 1.x library (its GL renderer cannot run here: no OpenGL ES/EGL):
// scales each channel's distance from mid grey by the contrast (1 = unchanged).
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;

public class GPUImageContrastFilter extends GPUImageFilter {

    private float contrast = 1f;

    public void setContrast(float contrast) {
        this.contrast = contrast;
    }

    @Override
    public Bitmap apply(Bitmap source) {
        float c = contrast, o = 127.5f * (1 - c);
        return applyMatrix(source, new ColorMatrix(new float[]{c, 0, 0, 0, o, 0, c, 0, 0, o, 0, 0, c, 0, o, 0, 0, 0, 1, 0}));
    }
}
