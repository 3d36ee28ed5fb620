/*
 * Builds a list of models whose image paths point to numbered files in one assets folder. The
 * folder listing is used only for its count: with n entries it builds paths named 1 to n plus the
 * format suffix, so the files must be named that way. If listing the folder throws, the method
 * returns an empty list.
 */
package base.fetch_assets;

import android.content.Context;
import android.util.Log;

import base.models.CollageMakerModel;

import collage.controller.Constants;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class FetchAssets {

    Context context;
    String folderName;
    String format;

    public FetchAssets(Context context, String folderName, String format) {
        this.context = context;
        this.folderName = folderName;
        this.format = format;
    }

    /**
     * For example, a folder "frames" with 3 entries and format ".png" gives the paths root +
     * "frames/1.png", "frames/2.png" and "frames/3.png".
     */
    public ArrayList<CollageMakerModel> addThumbsToRecycler() {
        ArrayList<CollageMakerModel> arrayList = new ArrayList<>();
        ArrayList<String> stringArrayList = new ArrayList<>();
        try {
            String[] list = context.getAssets().list(folderName);
            // The names are 1-based and include the listing's length.
            for (int i = 1; i <= list.length; i++) {
                stringArrayList.add("" + i);
            }

            for (String item : stringArrayList) {
                CollageMakerModel collageMakerModel = new CollageMakerModel();
                collageMakerModel.setImagePath(Constants.assets_root_path + folderName + File.separator + item + format);
                arrayList.add(collageMakerModel);
                Log.e("assetsList", "list_item: " + Constants.assets_root_path + folderName + File.separator + item + format);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return arrayList;
    }

}
