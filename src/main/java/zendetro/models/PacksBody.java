package zendetro.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for getPacksData. Null fields are left out of the JSON because null serialization
 * is not enabled.
 */
public class PacksBody {
    @SerializedName("access")
    @Expose
    private String access;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("categ_id")
    @Expose
    private Integer categId;
    /**
     * Only steer PacksRepository: with status true the packs are read from this asset folder and
     * no request is made. Transient, since the Gson in RetrofitService ignores @Expose and would
     * otherwise send them; the status is false when never set.
     */
    private transient String offlinePackPath;
    private transient boolean offlinePackStatus;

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

    public Integer getCategId() {
        return categId;
    }

    public void setCategId(Integer categId) {
        this.categId = categId;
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
