/*
 * Builds filter entries from numbered thumbnails in one assets folder and pairs thumbnail N with
 * the config string and intensity at position N-1 of the GPUPlusFilters arrays. Every entry gets
 * the free-tier tag and the tag image. The folder listing supplies only a count, so it must not
 * exceed either array's length.
 */
package base.fetch_assets;

import android.content.Context;

import base.classes.AppConstants;
import base.classes.GPUPlusFilters;
import base.models.CollageMakerModel;

import collage.controller.Constants;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class FetchFilterAssets {
    Context context;
    String folderName;
    String format;

    public FetchFilterAssets(Context context, String folderName, String format) {
        this.context = context;
        this.folderName = folderName;
        this.format = format;
    }

    /**
     * On an IOException from the listing, the method returns an empty list.
     */
    public ArrayList<CollageMakerModel> fetchFilters() {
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
                // The number string is both the entry's ID and its file name.
                collageMakerModel.setUniqueID(item);
                collageMakerModel.setThumbImage(Constants.assets_root_path + folderName + File.separator + item + format);
                // Item "3" parses to 3 and reads index 2 of each array.
                collageMakerModel.setRuleString(GPUPlusFilters.EFFECT_CONFIGS[getIndex(item) - 1]);
                collageMakerModel.setIntensity(GPUPlusFilters.EFFECT_INTENSITIES[getIndex(item) - 1]);
                arrayList.add(collageMakerModel);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return arrayList;
    }

    /**
     * Turns a generated name back into its number and returns 0 if parsing fails. The names built
     * above are always decimal integers, so that fallback is not reached from fetchFilters.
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
