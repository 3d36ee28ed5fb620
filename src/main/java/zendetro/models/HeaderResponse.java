package zendetro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One header (a category of packs), either returned by getHeaderData or built from assets. Any key
 * missing from the JSON leaves its field null.
 */
public class HeaderResponse {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Sent back as the access of the packs request; StickerFragment also reads it as the lock
     * marker ("*" or the app's access number).
     */
    @SerializedName("access")
    @Expose
    private String access;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * "Rewarded" marks a locked background header.
     */
    @SerializedName("tag_title")
    @Expose
    private String tagTitle;
    @SerializedName("event")
    @Expose
    private String event;
    @SerializedName("categ_type")
    @Expose
    private String categType;
    @SerializedName("cover")
    @Expose
    private String cover;
    /**
     * Set only for headers built from assets. Transient, so Gson neither reads nor writes them: a
     * server header has no path and status false.
     */
    private transient String offlinePackPath;
    private transient boolean offlinePackStatus;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAccess() {
        return access;
    }

    public void setAccess(String access) {
        this.access = access;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTagTitle() {
        return tagTitle;
    }

    public void setTagTitle(String tagTitle) {
        this.tagTitle = tagTitle;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getCategType() {
        return categType;
    }

    public void setCategType(String categType) {
        this.categType = categType;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getOfflinePackPath() {
        return offlinePackPath;
    }

    public void setOfflinePackPath(String offlinePackPath) {
        this.offlinePackPath = offlinePackPath;
    }

    public boolean getOfflinePackStatus() {
        return offlinePackStatus;
    }

    public void setOfflinePackStatus(boolean offlinePackStatus) {
        this.offlinePackStatus = offlinePackStatus;
    }

}
