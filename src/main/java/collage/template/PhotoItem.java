package collage.template;

import android.graphics.RectF;

/**
 * One photo slot of a template. bound holds the slot's edges as fractions (0..1) of the collage
 * width and height; imagePath is "" while the slot has no photo.
 */
public class PhotoItem {
    public String imagePath = "";
    public RectF bound;

    public PhotoItem(float left, float top, float right, float bottom) {
        bound = new RectF(left, top, right, bottom);
    }
}
