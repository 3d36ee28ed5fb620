/*
 * Holds the grid frames, whose slots tile the whole collage, and turns them into TemplateItems
 * through TemplateImageUtils.createTemplates with the prefix "frame". That call names each preview
 * frame_k_n.png after its slot count k and its place n among the rows with that count.
 */
package collage.utils.frame;

import android.content.Context;

import collage.model.TemplateItem;
import collage.utils.TemplateImageUtils;

import java.util.ArrayList;

/**
 * Grid frames: the slots tile the whole collage. Each slot is {left, top, right, bottom} as
 * fractions of the collage size.
 */
public class FrameImageUtils {
    /**
     * Thirds as floats. Neighbouring slots use the same constant for the edge they share, so they
     * meet exactly.
     */
    private static final float T = 1f / 3, TT = 2f / 3;

    /**
     * Row order sets the preview names. The fourth row is the third with two slots, so it gets
     * frame_2_3.png, and inserting a row renumbers the later rows of the same count. A row may
     * hold at most 15 slots, since the counter array in createTemplates has 16 entries.
     */
    private static final float[][][] FRAMES = {
            {{0, 0, 1, 1}},
            {{0, 0, 0.5f, 1}, {0.5f, 0, 1, 1}},
            {{0, 0, 1, 0.5f}, {0, 0.5f, 1, 1}},
            {{0, 0, TT, 1}, {TT, 0, 1, 1}},
            {{0, 0, T, 1}, {T, 0, TT, 1}, {TT, 0, 1, 1}},
            {{0, 0, 1, T}, {0, T, 1, TT}, {0, TT, 1, 1}},
            {{0, 0, 0.5f, 1}, {0.5f, 0, 1, 0.5f}, {0.5f, 0.5f, 1, 1}},
            {{0, 0, 1, 0.5f}, {0, 0.5f, 0.5f, 1}, {0.5f, 0.5f, 1, 1}},
            {{0, 0, 0.5f, 0.5f}, {0.5f, 0, 1, 0.5f}, {0, 0.5f, 0.5f, 1}, {0.5f, 0.5f, 1, 1}},
            {{0, 0, TT, 1}, {TT, 0, 1, T}, {TT, T, 1, TT}, {TT, TT, 1, 1}},
            {{0, 0, 1, TT}, {0, TT, T, 1}, {T, TT, TT, 1}, {TT, TT, 1, 1}},
            {{0, 0, 1, 0.25f}, {0, 0.25f, 1, 0.5f}, {0, 0.5f, 1, 0.75f}, {0, 0.75f, 1, 1}},
            {{0, 0, 0.5f, 0.5f}, {0.5f, 0, 1, 0.5f}, {0, 0.5f, T, 1}, {T, 0.5f, TT, 1}, {TT, 0.5f, 1, 1}},
            {{0, 0, 0.5f, 1}, {0.5f, 0, 0.75f, 0.5f}, {0.75f, 0, 1, 0.5f}, {0.5f, 0.5f, 0.75f, 1}, {0.75f, 0.5f, 1, 1}},
            {{0, 0, T, 0.5f}, {0, 0.5f, T, 1}, {T, 0, TT, 1}, {TT, 0, 1, 0.5f}, {TT, 0.5f, 1, 1}},
            {{0, 0, 0.5f, T}, {0.5f, 0, 1, T}, {0, T, 0.5f, TT}, {0.5f, T, 1, TT}, {0, TT, 0.5f, 1}, {0.5f, TT, 1, 1}},
            {{0, 0, T, 0.5f}, {T, 0, TT, 0.5f}, {TT, 0, 1, 0.5f}, {0, 0.5f, T, 1}, {T, 0.5f, TT, 1}, {TT, 0.5f, 1, 1}},
            {{0, 0, TT, TT}, {TT, 0, 1, T}, {TT, T, 1, TT}, {0, TT, T, 1}, {T, TT, TT, 1}, {TT, TT, 1, 1}},
    };

    /**
     * New items on every call, in order of photo count.
     */
    public static ArrayList<TemplateItem> loadFrameImages(Context context) {
        return TemplateImageUtils.createTemplates(FRAMES, "frame");
    }
}
