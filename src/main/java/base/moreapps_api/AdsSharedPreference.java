/*
 * Stores one string under a fixed key in the private adsPref preferences file, and can read it
 * back or remove it. The editor is created once in the constructor and reused. Each write commits
 * synchronously.
 */
package base.moreapps_api;

import android.content.Context;
import android.content.SharedPreferences;

public class AdsSharedPreference {

    private final SharedPreferences pref;
    private final SharedPreferences.Editor editor;
    private final Context _context;
    int PRIVATE_MODE = 0;
    private static final String PREF_NAME = "adsPref";
    private static final String SCORES = "adsScores";

    public AdsSharedPreference(Context context) {
        this._context = context;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }


    public void saveAppsList(String appsList) {

        editor.putString(SCORES, appsList);
        editor.commit();
    }

    public String getAppsList() {

        // Returns an empty string when nothing has been saved, or after clearshared.
        return pref.getString(SCORES, "");
    }

    public void clearshared() {
        editor.remove(SCORES);
        editor.commit();
    }
}
