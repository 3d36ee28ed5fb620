/*
 * Request body for the header POST. Gson writes its four fields under the JSON keys named in each
 * SerializedName, and HeadersRepository passes it unchanged to RetrofitApi.getHeaderData.
 */
package zendetro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HeaderBody {
    /**
     * A primitive boolean, so a new instance sends false unless setBackgrounds is called. The
     * String fields start null, and the Gson built in RetrofitService leaves null fields out of
     * the JSON.
     */
    @SerializedName("backgrounds")
    @Expose
    private boolean backgrounds;
    @SerializedName("trending")
    @Expose
    private String trending;
    @SerializedName("common")
    @Expose
    private String common;
    @SerializedName("app")
    @Expose
    private String app;

    public boolean isBackgrounds() {
        return backgrounds;
    }

    public void setBackgrounds(boolean backgrounds) {
        this.backgrounds = backgrounds;
    }

    public String getTrending() {
        return trending;
    }

    public void setTrending(String trending) {
        this.trending = trending;
    }

    public String getCommon() {
        return common;
    }

    public void setCommon(String common) {
        this.common = common;
    }

    public String getApp() {
        return app;
    }

    public void setApp(String app) {
        this.app = app;
    }

}
