/*
 * Static tables the screens read to build their feature lists. Each list is a pair of parallel
 * arrays, a title array and a drawable id array, read together by position, so entry i of one
 * describes the same item as entry i of the other. Adding, removing or reordering an item means
 * changing both arrays in the same way, since nothing here checks that their lengths or orders
 * agree.
 */
package base.classes;

import com.elrodex.photo.editor.photo.effects.filters.R;

/**
 * Icons and titles of the feature lists. Each icon array has a title array of the same length, and
 * the order is the position order the screens handle in their click methods.
 */
public class AppAssets {

    /* Main screen strip, also the effect categories: overlay, masks, grid (pixel), filters. */
    public static final String[] top_features_titles = {"Overlay", "Masks", "Grid", "Filters"};
    /**
     * Paired with top_features_titles by index, e.g. index 2 gives the "Grid" title and
     * ic_top_grid.
     */
    public static final int[] features_main_icons = {R.drawable.ic_top_overlay, R.drawable.ic_top_masks,
            R.drawable.ic_top_grid, R.drawable.ic_top_filters};
    /**
     * Keeps the strip's four-item order and shares its titles instead of having its own array, so
     * index 2 here is the pixel effect icon shown for "Grid".
     */
    public static final int[] effect_icons = {R.drawable.ic_effect_overlay, R.drawable.ic_effect_masks,
            R.drawable.ic_effect_pixel, R.drawable.ic_effect_filters};

    /* Editor bottom bar. */
    public static final String[] editor_features_texts = {"Tools", "Effects", "Stickers", "Text", "Blend"};
    /**
     * Five icons for the five editor_features_texts entries, from index 0 "Tools" to index 4
     * "Blend".
     */
    public static final int[] editor_features_icons = {R.drawable.ic_editor_tools, R.drawable.ic_editor_effects,
            R.drawable.ic_editor_stickers, R.drawable.ic_editor_text, R.drawable.ic_editor_blend};

    /* Editor tools. */
    public static final String[] editor_tool_texts = {"Adjust", "Blur", "Rotate", "Crop", "Reset"};
    /**
     * "Reset" sits last at index 4, so inserting a tool before it shifts its position and the
     * click handling that goes with it.
     */
    public static final int[] editor_tool_icons = {R.drawable.ic_tool_adjust, R.drawable.ic_tool_blur,
            R.drawable.ic_tool_rotate, R.drawable.ic_tool_crop, R.drawable.ic_tool_reset};

    /**
     * Seven adjustments; editor_adjustment_icons below must keep this exact order.
     */
    public static final String[] editor_adjustment_texts = {"Brightness", "Hue", "Contrast", "Highlight",
            "Saturation", "Sharpen", "Exposure"};
    public static final int[] editor_adjustment_icons = {R.drawable.ic_adjust_brightness, R.drawable.ic_adjust_hue,
            R.drawable.ic_adjust_contrast, R.drawable.ic_adjust_highlight, R.drawable.ic_adjust_saturation,
            R.drawable.ic_adjust_sharpen, R.drawable.ic_adjust_exposure};

    /**
     * Index 0 rotates, and 1 and 2 flip, with "Flip V" paired to ic_flip_vertical.
     */
    public static final String[] editor_rotate_texts = {"Rotate", "Flip V", "Flip H"};
    public static final int[] editor_rotate_icons = {R.drawable.ic_rotate_left, R.drawable.ic_flip_vertical,
            R.drawable.ic_flip_horizontal};

    /**
     * Eighteen crop presets with "Free" first at index 0; the rest mix plain ratios with named
     * presets, and the ratio a named entry stands for is not given here.
     */
    public static final String[] editor_crop_texts = {"Free", "1:1", "4:5", "9:16", "5:4", "3:4", "4:3", "Insta",
            "2:1", "16:9", "3:2", "Story", "YouTube", "1:2", "Twitter", "Facebook", "Cover", "Photo"};
    /**
     * Eighteen icons in the order of editor_crop_texts, e.g. index 3 "9:16" uses ic_crop_9_16 and
     * index 4 "5:4" uses ic_crop_5_4.
     */
    public static final int[] editor_crop_icons = {R.drawable.ic_crop_free, R.drawable.ic_crop_1_1,
            R.drawable.ic_crop_4_5, R.drawable.ic_crop_9_16, R.drawable.ic_crop_5_4, R.drawable.ic_crop_3_4,
            R.drawable.ic_crop_4_3, R.drawable.ic_crop_insta, R.drawable.ic_crop_2_1, R.drawable.ic_crop_16_9,
            R.drawable.ic_crop_3_2, R.drawable.ic_crop_story, R.drawable.ic_crop_youtube, R.drawable.ic_crop_1_2,
            R.drawable.ic_crop_twitter, R.drawable.ic_crop_facebook, R.drawable.ic_crop_cover, R.drawable.ic_crop_photo};

    /* Collage bottom bar. */
    public static final String[] editor_collage_texts = {"Layout", "Edit", "Background", "Stickers", "Text", "Ratio"};
    /**
     * Six icons for the six collage bar titles, from "Layout" at 0 to "Ratio" at 5.
     */
    public static final int[] editor_collage_icons = {R.drawable.ic_collage_layout, R.drawable.ic_collage_edit,
            R.drawable.ic_collage_background, R.drawable.ic_collage_stickers, R.drawable.ic_collage_text,
            R.drawable.ic_collage_ratio};

    /* Collage ratios: ratios holds the ConstraintLayout dimension ratio of each item. */
    public static final String[] ratios = {"1:1", "4:5", "5:4", "3:4", "4:3", "9:16", "16:9", "2:3", "3:2"};
    /**
     * Labels shown under each ratio item: index i names the layout ratio ratios[i], e.g. index 5
     * is "9:16".
     */
    public static final String[] ratio_texts = {"1:1", "4:5", "5:4", "3:4", "4:3", "9:16", "16:9", "2:3", "3:2"};
    /**
     * Nine icons that match both ratio arrays by index.
     */
    public static final int[] ratio_icons = {R.drawable.ic_ratio_1_1, R.drawable.ic_ratio_4_5, R.drawable.ic_ratio_5_4,
            R.drawable.ic_ratio_3_4, R.drawable.ic_ratio_4_3, R.drawable.ic_ratio_9_16, R.drawable.ic_ratio_16_9,
            R.drawable.ic_ratio_2_3, R.drawable.ic_ratio_3_2};

    /* Save & Share targets: facebook, whatsapp, twitter, instagram, more. */
    public static final int[] mediaIcons = {R.drawable.ic_share_facebook, R.drawable.ic_share_whatsapp,
            R.drawable.ic_share_twitter, R.drawable.ic_share_instagram, R.drawable.ic_share_more};
}
