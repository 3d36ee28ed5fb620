/*
 * Holds one pack entry, filled by Gson from the JSON keys named in each SerializedName.
 * PacksRepository hands lists of these to LiveData observers. Such a list comes either from the
 * pack POST response or from AssetsManager when a pack is read offline, so the same shape serves
 * both sources. Every member is plain get/set state with no checks.
 */
package zendetro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PacksResponse {
    /**
     * Most fields are String, so Gson keeps the JSON value as text: a JSON number such as 12 is
     * read as "12", and a key missing from the JSON leaves its field null. The Gson built in
     * RetrofitService does not turn on Expose filtering, so each field is read whatever that
     * annotation says.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("pack_title")
    @Expose
    private String packTitle;
    @SerializedName("event")
    @Expose
    private String event;
    @SerializedName("pack_category")
    @Expose
    private String packCategory;
    @SerializedName("pack_type")
    @Expose
    private String packType;
    @SerializedName("pack_cover")
    @Expose
    private String packCover;
    @SerializedName("pack_file")
    @Expose
    private String packFile;
    @SerializedName("pack_frame")
    @Expose
    private String packFrame;
    @SerializedName("pack_frame_second")
    @Expose
    private String packFrameSecond;
    @SerializedName("pack_access")
    @Expose
    private String packAccess;
    /**
     * pack_index and pack_hits arrive as text. Compare them as numbers only after parsing, because
     * string order puts "10" before "9".
     */
    @SerializedName("pack_index")
    @Expose
    private String packIndex;
    @SerializedName("pack_hits")
    @Expose
    private String packHits;
    @SerializedName("app_id")
    @Expose
    private String appId;
    @SerializedName("pack_added_on")
    @Expose
    private String packAddedOn;
    @SerializedName("pack_status")
    @Expose
    private String packStatus;
    /**
     * A boxed Integer rather than an int, so a missing api_hit stays null. Unboxing that null into
     * an int throws NullPointerException.
     */
    @SerializedName("api_hit")
    @Expose
    private Integer apiHit;
    /**
     * pages is likewise null when the response omits it.
     */
    @SerializedName("pages")
    @Expose
    private Integer pages;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPackTitle() {
        return packTitle;
    }

    public void setPackTitle(String packTitle) {
        this.packTitle = packTitle;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getPackCategory() {
        return packCategory;
    }

    public void setPackCategory(String packCategory) {
        this.packCategory = packCategory;
    }

    public String getPackType() {
        return packType;
    }

    public void setPackType(String packType) {
        this.packType = packType;
    }

    public String getPackCover() {
        return packCover;
    }

    public void setPackCover(String packCover) {
        this.packCover = packCover;
    }

    public String getPackFile() {
        return packFile;
    }

    public void setPackFile(String packFile) {
        this.packFile = packFile;
    }

    public String getPackFrame() {
        return packFrame;
    }

    public void setPackFrame(String packFrame) {
        this.packFrame = packFrame;
    }

    public String getPackFrameSecond() {
        return packFrameSecond;
    }

    public void setPackFrameSecond(String packFrameSecond) {
        this.packFrameSecond = packFrameSecond;
    }

    public String getPackAccess() {
        return packAccess;
    }

    public void setPackAccess(String packAccess) {
        this.packAccess = packAccess;
    }

    public String getPackIndex() {
        return packIndex;
    }

    public void setPackIndex(String packIndex) {
        this.packIndex = packIndex;
    }

    public String getPackHits() {
        return packHits;
    }

    public void setPackHits(String packHits) {
        this.packHits = packHits;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getPackAddedOn() {
        return packAddedOn;
    }

    public void setPackAddedOn(String packAddedOn) {
        this.packAddedOn = packAddedOn;
    }

    public String getPackStatus() {
        return packStatus;
    }

    public void setPackStatus(String packStatus) {
        this.packStatus = packStatus;
    }

    /**
     * Returns null when the key was absent from the JSON.
     */
    public Integer getApiHit() {
        return apiHit;
    }

    public void setApiHit(Integer apiHit) {
        this.apiHit = apiHit;
    }

    public Integer getPages() {
        return pages;
    }

    public void setPages(Integer pages) {
        this.pages = pages;
    }

}
