package collage.utils;

import collage.model.TemplateItem;
import collage.template.PhotoItem;

import java.util.ArrayList;

/**
 * Templates whose photos are placed freely on the collage background (they do not tile the whole
 * collage). Each slot is {left, top, right, bottom} as fractions of the collage size.
 */
public class TemplateImageUtils {
    public static final String PREVIEW_FOLDER = "file:///android_asset/templates/";

    private static final float[][][] TEMPLATES = {
            {{0.1f, 0.1f, 0.9f, 0.9f}},
            {{0.15f, 0.06f, 0.85f, 0.76f}},
            {{0.06f, 0.06f, 0.56f, 0.56f}, {0.44f, 0.44f, 0.94f, 0.94f}},
            {{0.06f, 0.15f, 0.48f, 0.85f}, {0.52f, 0.15f, 0.94f, 0.85f}},
            {{0.06f, 0.06f, 0.94f, 0.46f}, {0.06f, 0.54f, 0.48f, 0.94f}, {0.52f, 0.54f, 0.94f, 0.94f}},
            {{0.05f, 0.05f, 0.45f, 0.45f}, {0.3f, 0.3f, 0.7f, 0.7f}, {0.55f, 0.55f, 0.95f, 0.95f}},
            {{0.06f, 0.06f, 0.48f, 0.48f}, {0.52f, 0.06f, 0.94f, 0.48f}, {0.06f, 0.52f, 0.48f, 0.94f}, {0.52f, 0.52f, 0.94f, 0.94f}},
            {{0.06f, 0.06f, 0.94f, 0.5f}, {0.06f, 0.56f, 0.3f, 0.94f}, {0.38f, 0.56f, 0.62f, 0.94f}, {0.7f, 0.56f, 0.94f, 0.94f}},
            {{0.04f, 0.04f, 0.36f, 0.36f}, {0.64f, 0.04f, 0.96f, 0.36f}, {0.04f, 0.64f, 0.36f, 0.96f}, {0.64f, 0.64f, 0.96f, 0.96f}, {0.3f, 0.3f, 0.7f, 0.7f}},
            {{0.06f, 0.06f, 0.48f, 0.36f}, {0.52f, 0.06f, 0.94f, 0.36f}, {0.06f, 0.4f, 0.94f, 0.6f}, {0.06f, 0.64f, 0.48f, 0.94f}, {0.52f, 0.64f, 0.94f, 0.94f}},
    };

    public static ArrayList<TemplateItem> loadTemplates() {
        return createTemplates(TEMPLATES, "template");
    }

    /**
     * Builds new items on every call, so callers may change them freely. The preview of the n-th
     * template with k slots is <prefix>_k_n.png in assets/templates.
     */
    public static ArrayList<TemplateItem> createTemplates(float[][][] table, String prefix) {
        ArrayList<TemplateItem> items = new ArrayList<>();
        int[] countPerSize = new int[16];
        for (float[][] slots : table) {
            int number = ++countPerSize[slots.length];
            TemplateItem item = new TemplateItem(PREVIEW_FOLDER + prefix + "_" + slots.length + "_" + number + ".png");
            for (float[] slot : slots) {
                item.getPhotoItemList().add(new PhotoItem(slot[0], slot[1], slot[2], slot[3]));
            }
            items.add(item);
        }
        return items;
    }
}
