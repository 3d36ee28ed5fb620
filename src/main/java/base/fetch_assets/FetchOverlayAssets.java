/*
 * Builds overlay entries from numbered thumbnails in one assets folder. For each number N it reads
 * the inner blend mode and dimension ratio at position N-1 of the PorterDuffEffects overlay
 * arrays, and it gives every entry the same background colour and the same outer blend index. The
 * outer and inner layers both point to N.webp under the overlay path. The folder must hold no more
 * entries than those arrays.
 */
package base.fetch_assets;

import android.content.Context;

import base.classes.AppConstants;
import base.classes.PorterDuffEffects;
import base.models.CollageMakerModel;

import collage.controller.Constants;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class FetchOverlayAssets {
    Context context;
    String folderName;
    String format;

    public FetchOverlayAssets(Context context, String folderName, String format) {
        this.context = context;
        this.folderName = folderName;
        this.format = format;
    }

    /**
     * If the asset listing throws, the method returns an empty list.
     */
    public ArrayList<CollageMakerModel> fetchOverlays() {
        ArrayList<CollageMakerModel> arrayList = new ArrayList<>();

        ArrayList<String> stringArrayList = new ArrayList<>();
        try {
            String[] list = context.getAssets().list(folderName);
            for (int i = 1; i <= list.length; i++) {
                stringArrayList.add("" + i);
            }

            for (String item : stringArrayList) {
                CollageMakerModel collageMakerModel = new CollageMakerModel();
                collageMakerModel.setTag(AppConstants.effectMonetizationFree);
                collageMakerModel.setTagImage(AppConstants.tagImagePath);

                collageMakerModel.setUniqueID(item);
                collageMakerModel.setThumbImage(Constants.assets_root_path + folderName + File.separator + item + format);

                collageMakerModel.setOuterBlendModeIdx("5");
                // Item "2" maps to position 1 of both overlay arrays.
                collageMakerModel.setInnerBlendModeIdx(PorterDuffEffects.innerBlendModeIndexesOverlays[getIndex(item) - 1]);
                collageMakerModel.setDimensionRatio(PorterDuffEffects.overlayDimensionRatios[getIndex(item) - 1]);
                // Unlike masks, overlays take one shared background colour rather than a colour
                // from a per-item array.
                collageMakerModel.setMaskBgColor("#F6F7FB");

                // The file is root + overlays_path + number + ".webp", the same file for both
                // layers.
                collageMakerModel.setOuterMask(Constants.assets_root_path + AppConstants.overlays_path + item + ".webp");
                collageMakerModel.setInnerMask(Constants.assets_root_path + AppConstants.overlays_path + item + ".webp");
                arrayList.add(collageMakerModel);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return arrayList;
    }

    /**
     * Returns the integer form of a generated name, or 0 if parsing fails, which generated names
     * never cause.
     */
    private int getIndex(String item) {
        int position = 0;

        try {
            position = Integer.parseInt(item);
        } catch (Exception e) {

        }

        return position;
    }
}
