/*
 * Persists string-to-boolean maps as JSON text in a private shared-preferences file and reads them
 * back. saveBooleanMap serializes a map under a key, and loadBooleanMap parses that key into a
 * fresh map, so a map survives restarts only once it is saved. The public static maps and key
 * lists are mutable state shared by every caller.
 */
package base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import base.appcontroller.AppController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

public class HashmapUtils {
    public static final String stickerHmapKey = "HmapStickers";
    public static final String backgroundHmapKey = "HmapBackgrounds";
    private static final String Hmap_PREFS_FILE_NAME = "my_app_hmaps";
    public static HashMap<String, Boolean> stickerLockHmap = new HashMap<>();
    public static ArrayList<String> stickerKeysList = new ArrayList<>();
    public static HashMap<String, Boolean> bgsLockHmap = new HashMap<>();
    public static ArrayList<String> bgsKeysList = new ArrayList<>();


    public static void saveBooleanMap(HashMap<String, Boolean> inputMap, String prefKey) {
        SharedPreferences pSharedPref = AppController.getAppContext().getSharedPreferences(Hmap_PREFS_FILE_NAME, Context.MODE_PRIVATE);
        if (pSharedPref != null) {
            JSONObject jsonObject = new JSONObject(inputMap);
            String jsonString = jsonObject.toString();
            SharedPreferences.Editor editor = pSharedPref.edit();
            // The removal is committed on its own before the new string is committed, so two
            // synchronous writes happen. The final value is the JSON of inputMap, for example
            // {"a":true}.
            editor.remove(prefKey).commit();
            editor.putString(prefKey, jsonString);
            editor.commit();
        }
    }

    public static HashMap<String, Boolean> loadBooleanMap(String prefKey) {
        HashMap<String, Boolean> outputMap = new HashMap<>();
        SharedPreferences pSharedPref = AppController.getAppContext().getSharedPreferences(Hmap_PREFS_FILE_NAME, Context.MODE_PRIVATE);
        try {
            if (pSharedPref != null) {
                // A missing key falls back to "{}", which yields an empty map. A value that is not
                // a boolean throws at the cast and is caught below, leaving only the entries read
                // before it.
                String jsonString = pSharedPref.getString(prefKey, (new JSONObject()).toString());
                JSONObject jsonObject = new JSONObject(jsonString);
                Iterator<String> keysItr = jsonObject.keys();
                while (keysItr.hasNext()) {
                    String key = keysItr.next();
                    boolean value = (Boolean) jsonObject.get(key);
                    outputMap.put(key, value);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return outputMap;
    }

}
