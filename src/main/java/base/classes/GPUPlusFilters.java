package base.classes;

/**
 * CGE rule strings of the bundled filters and the intensity each runs at. Entry i belongs to the
 * filter thumbnail numbered i + 1.
 */
public class GPUPlusFilters {

    public static final String[] EFFECT_CONFIGS = {
            "@adjust brightness 0.2",
            "@adjust contrast 1.3",
            "@adjust saturation 0",
            "@adjust saturation 1.6",
            "@adjust brightness -0.1 @adjust contrast 1.4",
            "@adjust saturation 0.5 @adjust brightness 0.1",
            "@adjust saturation 0 @adjust contrast 1.5",
            "@adjust contrast 0.7 @adjust brightness 0.15"
    };

    public static final float[] EFFECT_INTENSITIES = {1f, 1f, 1f, 1f, 0.9f, 0.8f, 1f, 0.8f};
}
