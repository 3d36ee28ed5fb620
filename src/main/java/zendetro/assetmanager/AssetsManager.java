/*
 * Builds header and pack lists for the sticker and background pickers from bundled assets and
 * resources. Sticker headers and packs are made by counting the files under an asset folder and
 * assuming they are named 1.webp, 2.webp and so on. A header's number picks its name and pack
 * folder from the parallel headerNames and packsPath arrays. Colour packs come from the colors
 * integer array resource and are tagged "OfflineColors", which BgPackAdapter uses to draw them as
 * swatches.
 */
package zendetro.assetmanager;

import android.app.Activity;

import com.elrodex.photo.editor.photo.effects.filters.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import zendetro.models.HeaderResponse;
import zendetro.models.PacksResponse;

public class AssetsManager {

    private static AssetsManager assetsManager;

    /**
     * Parallel to packsPath: the header numbered k uses index k - 1 in both arrays.
     */
    public static String[] headerNames = {"Tattoo", "Emoji", "Text"};
    public static final String[] packsPath = {"stickers/tattoo", "stickers/emoji", "stickers/text"};
    private final String[] headersPath = {"stickers/headers"};

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static AssetsManager getInstance() {
        if (assetsManager == null) {
            assetsManager = new AssetsManager();
        }
        return assetsManager;
    }


    /**
     * Returns a single fixed "Colors" header for backgrounds, with its cover taken from a fixed
     * file in the backgrounds asset folder.
     */
    public List<HeaderResponse> getColorHeader() {
        List<HeaderResponse> headerResponses = new ArrayList<>();
        HeaderResponse headerResponse = new HeaderResponse();


        headerResponse.setAccess("2");
        headerResponse.setType("sticker");
        headerResponse.setTagTitle("Free");
        headerResponse.setEvent("colors_bg_");
        headerResponse.setCategType("Backgrounds");
        headerResponse.setId("1");
        headerResponse.setOfflinePackStatus(true);
        headerResponse.setName("Colors");
        headerResponse.setCover("file:///android_asset/backgrounds/headers/3" + ".webp");
        headerResponses.add(headerResponse);


        return headerResponses;
    }

    public ArrayList<PacksResponse> getColorList(Activity activity) {
        ArrayList<PacksResponse> packsResponses = new ArrayList<>();

        ArrayList<Object> colorList = getColorListinit(activity);

        for (int i = 0; i < colorList.size(); i++) {
            PacksResponse packsResponse = new PacksResponse();
            packsResponse.setPackTitle("OfflineColors");
            // Each colour is stored as its signed decimal int text, so opaque black 0xFF000000
            // becomes "-16777216", and BgPackAdapter parses it back.
            packsResponse.setPackFile(String.valueOf(colorList.get(i)));
            // The index and a trailing 1 are joined as text, so index 2 gives "color_21".
            packsResponse.setEvent("color_" + i + "1");
            packsResponses.add(packsResponse);
        }

        return packsResponses;
    }





    private ArrayList<Object> getColorListinit(Activity activity) {
        ArrayList<Object> colorList = new ArrayList<Object>();
        int[] colorsResource = activity.getResources().getIntArray(R.array.colors);
        for (int color : colorsResource) {
            colorList.add(color);
        }
        return colorList;
    }

    public List<HeaderResponse> getHeaderDataFromAssets(Activity activity) {

        List<HeaderResponse> headerResponses = new ArrayList<>();
        List<String> headerNos = new ArrayList<>();

        try {
            // Only the number of entries is used; their actual names are never read.
            String[] assetFiles = activity.getAssets().list(headersPath[0]);
            for (int i = 1; i <= assetFiles.length; i++) {
                headerNos.add("" + i);
            }

            for (String k : headerNos) {
                HeaderResponse headerResponse = new HeaderResponse();

                headerResponse.setAccess("**");

                headerResponse.setType("sticker");

                // sticker category
                headerResponse.setCategType("Sticker Packs");
                headerResponse.setId("1");
                headerResponse.setOfflinePackStatus(true);

                // k is always a digit string here, so getIndex returns k itself. With three names,
                // a fourth header file would index past the arrays, and the catch below would
                // leave only the headers already built.
                headerResponse.setOfflinePackPath(packsPath[getIndex(k) - 1]);

                headerResponse.setName(headerNames[getIndex(k) - 1]);
                headerResponse.setCover("file:///android_asset/" + headersPath[0] + File.separator + k + ".webp");
                headerResponses.add(headerResponse);

            }


        } catch (Exception e) {

        }

        // Holds whatever was built before any exception, or is empty if the folder could not be
        // listed.
        return headerResponses;
    }


    public List<PacksResponse> getPacksDataFromAssets(Activity activity, String path) {

        ArrayList<PacksResponse> packsResponses = new ArrayList<>();

        List<String> packNos = new ArrayList<>();

        try {
            String[] assetFiles = activity.getAssets().list(path);
            for (int i = 1; i <= assetFiles.length; i++) {
                packNos.add("" + i);
            }

            for (String k : packNos) {
                PacksResponse packsResponse = new PacksResponse();
                packsResponse.setPackFile("file:///android_asset/" + path + File.separator + k + ".webp");
                packsResponses.add(packsResponse);
            }


        } catch (Exception e) {

        }

        return packsResponses;
    }


    /**
     * Parses a decimal index and returns 0 for any input that is not a number.
     */
    private int getIndex(String s) {
        int num = 0;
        try {
            num = Integer.parseInt(s);
        } catch (Exception a) {
            num = 0;
        }
        return num;
    }

}
