/*
 * Builds mask entries from numbered thumbnails in one assets folder. For each number N it reads
 * the inner blend mode, the dimension ratio and the background colour at position N-1 of the
 * PorterDuffEffects mask arrays. The outer and inner masks both point to the same N.png under the
 * mask path, which is separate from the thumbnail folder. The folder's entry count must not exceed
 * the lengths of those arrays.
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

public class FetchMaskAssets {
    Context context;
    String folderName;
    String format;

    public FetchMaskAssets(Context context, String folderName, String format) {
        this.context = context;
        this.folderName = folderName;
        this.format = format;
    }

    /**
     * Returns an empty list if listing the folder throws an IOException.
     */
    public ArrayList<CollageMakerModel> fetchMasks() {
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

                // The outer blend index is the same fixed value for every mask, and only the inner
                // index varies.
                collageMakerModel.setOuterBlendModeIdx("5");
                // Item "4" gives getIndex 4 and reads position 3 of each mask array.
                collageMakerModel.setInnerBlendModeIdx(PorterDuffEffects.innerBlendModeIndexesMasks[getIndex(item) - 1]);
                collageMakerModel.setDimensionRatio(PorterDuffEffects.maskDimensionRatios[getIndex(item) - 1]);
                collageMakerModel.setMaskBgColor(PorterDuffEffects.maskBgColors[getIndex(item) - 1]);

                // The PNG path is root + mask_path + number + ".png", so mask_path is expected to
                // end with a separator.
                collageMakerModel.setOuterMask(Constants.assets_root_path + AppConstants.mask_path + item + ".png");
                collageMakerModel.setInnerMask(Constants.assets_root_path + AppConstants.mask_path + item + ".png");
                arrayList.add(collageMakerModel);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return arrayList;
    }

    /**
     * Parses the generated number string and falls back to 0, which generated names never trigger.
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
