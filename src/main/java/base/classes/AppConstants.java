package base.classes;

import android.Manifest;
import android.os.Build;

/**
 * Intent keys and values, feature names, save folders, asset folders and server settings shared by
 * the screens.
 */
public class AppConstants {

    /* Server settings: the effects items and the marketing (more apps) api. */
    public static String effectsUrl = "https://api.photoeffects.example.com/v1/effects";
    public static String MARKETING_API_URL = "https://api.photoeffects.example.com/v1/moreapps";
    public static String MARKETING_API_RSPNS = "https://api.photoeffects.example.com/v1/moreapps/hit";

    /**
     * One store link per frame of R.drawable.cross_promo_anim, in frame order.
     */
    public static String[] crossPromotionalLinks = {
            "https://play.google.com/store/search?q=photo%20collage%20maker&c=apps",
            "https://play.google.com/store/search?q=photo%20frames&c=apps",
            "https://play.google.com/store/search?q=background%20eraser&c=apps"
    };

    /* Extras of the effects screen. */
    public static final String effectsExtra = "effectsExtra";
    public static final String effectNameExtra = "effectName";
    public static final String openDirectEffects = "openDirectEffects";
    public static final String openEffectsFromEditor = "openEffectsFromEditor";

    /* Values of the editor's "mainFeatureName" extra. */
    public static final String featureEditor = "Editor";
    public static final String featureSticker = "Sticker";
    public static final String featureCollage = "Collage";

    /**
     * Sub folders of the gallery folder: 0 holds finished creations (listed in My Work), 2 the
     * images the editor and effects hand back to each other.
     */
    public static final String[] subFolder = {"Creations", "Collages", "Editing"};

    /* Asset folders (src/main/assets): thumbnails are listed, mask images are read by number. */
    public static final String filter_Thumbs_path = "filters/thumbs";
    public static final String overlay_Thumbs_path = "overlays/thumbs";
    public static final String overlays_path = "overlays/images/";
    public static final String mask_Thumbs_path = "masks/thumbs";
    public static final String mask_path = "masks/images/";
    public static final String pixel_Thumbs_path = "pixel/thumbs";
    public static final String pixel_path = "pixel/images/";

    /* Tag of the bundled effect items: they are free and carry no tag image. */
    public static final String effectMonetizationFree = "free";
    public static final String tagImagePath = "";

    public static final String WEBP = ".webp";

    public static final String[] STORAGE_PERMISSIONS = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? new String[]{Manifest.permission.READ_MEDIA_IMAGES}
            : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
}
