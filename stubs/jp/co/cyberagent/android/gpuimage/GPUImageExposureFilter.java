// Stand-in for the GPUImage 1.x library (its GL renderer cannot run here: no OpenGL ES/EGL):
// multiplies each channel by 2^exposure (0 = unchanged).
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;

public class GPUImageExposureFilter extends GPUImageFilter {

    private float exposure = 0f;

    public void setExposure(float exposure) {
        this.exposure = exposure;
    }

    @Override
    public Bitmap apply(Bitmap source) {
        float f = (float) Math.pow(2, exposure);
        ColorMatrix matrix = new ColorMatrix();
        matrix.setScale(f, f, f, 1);
        return applyMatrix(source, matrix);
    }
}
