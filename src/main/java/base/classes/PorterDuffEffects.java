package base.classes;

import android.graphics.PorterDuff;

/**
 * Blend modes and the settings of the bundled mask, overlay and pixel items. Entry i of a table
 * belongs to asset number i + 1; a blend index is a position in BlendModes.
 */
public class PorterDuffEffects {

    /**
     * Index 5, DST_IN, is the outer index every bundled item carries: it keeps the image only where
     * the mask is opaque.
     */
    public static final PorterDuff.Mode[] BlendModes = {
            PorterDuff.Mode.SRC_OVER, PorterDuff.Mode.MULTIPLY, PorterDuff.Mode.SCREEN, PorterDuff.Mode.OVERLAY,
            PorterDuff.Mode.DARKEN, PorterDuff.Mode.DST_IN, PorterDuff.Mode.LIGHTEN, PorterDuff.Mode.SRC_ATOP,
            PorterDuff.Mode.DST_OUT, PorterDuff.Mode.ADD, PorterDuff.Mode.XOR, PorterDuff.Mode.SRC_IN
    };

    /* Masks: 1 white circle (plain cut-out), 2 pink heart (tint), 3 yellow star (lighten), 4 cyan diamond. */
    public static final String[] innerBlendModeIndexesMasks = {"5", "1", "2", "3"};
    public static final String[] maskDimensionRatios = {"1:1", "1:1", "1:1", "1:1"};
    public static final String[] maskBgColors = {"#FFFFFF", "#FCE4EC", "#FFF8E1", "#E0F7FA"};

    /* Overlays: 1 orange light leak, 2 vignette, 3 rainbow bands, 4 bokeh lights. */
    public static final String[] innerBlendModeIndexesOverlays = {"2", "1", "3", "9"};
    public static final String[] overlayDimensionRatios = {"1:1", "1:1", "1:1", "1:1"};

    /* Pixel: 1 dissolving squares, 2 magenta grid, 3 green pixel heart, 4 blue pixel circle. */
    public static final String[] innerBlendModeIndexesPixels = {"5", "1", "2", "3"};
    public static final String[] pixelDimensionRatios = {"1:1", "1:1", "1:1", "1:1"};
}
