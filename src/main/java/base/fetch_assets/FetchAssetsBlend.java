/*
 * Builds BlendAssetsModel entries whose image paths point to numbered files in one assets folder.
 * The folder listing is used only for its count, so n entries become the paths 1 to n plus the
 * format suffix, and the files must be named that way. A listing IOException yields an empty list.
 */
package base.fetch_assets;

import android.content.Context;
import android.util.Log;

import base.models.BlendAssetsModel;

import collage.controller.Constants;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class FetchAssetsBlend {

    Context context;
    String folderName;
    String format;

    public FetchAssetsBlend(Context context, String folderName, String format) {
        this.context = context;
        this.folderName = folderName;
        this.format = format;
    }

    /**
     * For example, 2 entries in "blend" with ".jpg" give root + "blend/1.jpg" and root +
     * "blend/2.jpg".
     */
    public ArrayList<BlendAssetsModel> addThumbsToRecycler() {
        ArrayList<BlendAssetsModel> arrayList = new ArrayList<>();
        ArrayList<String> stringArrayList = new ArrayList<>();
        try {
            String[] list = context.getAssets().list(folderName);
            // The names run 1-based up to the listing length, inclusive.
            for (int i = 1; i <= list.length; i++) {
                stringArrayList.add("" + i);
            }

            for (String item : stringArrayList) {
                BlendAssetsModel blendAssetsModel = new BlendAssetsModel();
                blendAssetsModel.setImagePath(Constants.assets_root_path + folderName + File.separator + item + format);
                arrayList.add(blendAssetsModel);
                Log.e("assetsList", "list_item: " + Constants.assets_root_path + folderName + File.separator + item + format);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return arrayList;
    }

}
