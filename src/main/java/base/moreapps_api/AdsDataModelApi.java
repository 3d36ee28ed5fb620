/*
 * Holder for one listed app with a name, an image path, a package, a video and an apiHit string,
 * all set by the constructor. Afterwards only apiHit and app_video can be changed. The other three
 * can only be read through getters.
 */
package base.moreapps_api;

public class AdsDataModelApi {
    String name;
    String image_path;
    String app_package;
    String app_video;
    String apiHit;

    public String getApiHit() {
        return apiHit;
    }

    public void setApiHit(String apiHit) {
        this.apiHit = apiHit;
    }

    public AdsDataModelApi(String name, String image_path, String app_package, String app_video, String apiHit) {
        this.name = name;
        this.image_path = image_path;
        this.app_package = app_package;
        this.app_video = app_video;
        this.apiHit = apiHit;
    }

    public String getName() {
        return name;
    }

    public String getImage_path() {
        return image_path;
    }

    public String getApp_package() {
        return app_package;
    }

    public String getApp_video() {
        return app_video;
    }

    public void setApp_video(String app_video) {
        this.app_video = app_video;
    }
}
