// Stand-in for the CGE (android-gpuimage-plus) library (not served by any registry here): the real
// handler runs a rule string on the GPU. This one parses the rule, applies its
// "@adjust brightness|contrast|saturation v" steps as one ColorMatrix scaled by the intensity
// (mixed with the identity, as CGE mixes result and source) into a new bitmap, and passes every
// other step through. The matrix is applied per pixel so it also works without a raster canvas.
package org.wysaid.nativePort;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;

public class CGEImageHandler {

    private Bitmap source, result;
    private ColorMatrix filterMatrix = new ColorMatrix();
    private float intensity = 1f;

    public boolean initWithBitmap(Bitmap bitmap) {
        source = bitmap;
        result = null;
        return bitmap != null;
    }

    public void setFilterWithConfig(String config) {
        filterMatrix = new ColorMatrix();
        for (String step : config.split("@")) {
            String[] t = step.trim().split("\\s+");
            if (t.length < 3 || !t[0].equals("adjust")) continue;
            float v = Float.parseFloat(t[2]);
            ColorMatrix m = new ColorMatrix();
            if (t[1].equals("brightness")) {
                m.set(new float[]{1, 0, 0, 0, v * 255, 0, 1, 0, 0, v * 255, 0, 0, 1, 0, v * 255, 0, 0, 0, 1, 0});
            } else if (t[1].equals("contrast")) {
                float o = 127.5f * (1 - v);
                m.set(new float[]{v, 0, 0, 0, o, 0, v, 0, 0, o, 0, 0, v, 0, o, 0, 0, 0, 1, 0});
            } else if (t[1].equals("saturation")) {
                m.setSaturation(v);
            } else continue;
            filterMatrix.postConcat(m);
        }
    }

    public void setFilterIntensity(float value) {
        intensity = value;
    }

    public void processFilters() {
        float[] a = filterMatrix.getArray(), id = new ColorMatrix().getArray(), mixed = new float[20];
        for (int i = 0; i < 20; i++) mixed[i] = id[i] + (a[i] - id[i]) * intensity;
        int w = source.getWidth(), h = source.getHeight();
        int[] px = new int[w * h];
        source.getPixels(px, 0, w, 0, 0, w, h);
        for (int i = 0; i < px.length; i++) {
            int c = px[i], r = (c >> 16) & 255, g = (c >> 8) & 255, b = c & 255;
            px[i] = (c & 0xff000000) | channel(mixed, 0, r, g, b) << 16 | channel(mixed, 5, r, g, b) << 8 | channel(mixed, 10, r, g, b);
        }
        result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(px, 0, w, 0, 0, w, h);
    }

    private static int channel(float[] m, int row, int r, int g, int b) {
        return Math.max(0, Math.min(255, Math.round(m[row] * r + m[row + 1] * g + m[row + 2] * b + m[row + 4])));
    }

    public Bitmap getResultBitmap() {
        return result;
    }

    public void release() {
        source = result = null;
    }
}
