package collage.controller;

/**
 * Asset locations. Folder names are relative to assets_root_path.
 */
public class Constants {

    public static final String assets_root_path = "file:///android_asset/";

    /* Blend backgrounds: thumbnails are listed from the folder, the full images are read by number. */
    public static final String blend_bgs_thumbs = "blend/thumbs";
    public static final String blend_bgs_backgrounds = "blend/backgrounds/";
}
