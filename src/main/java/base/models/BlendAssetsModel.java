package base.models;

/**
 * One blend background item: the asset path of its thumbnail.
 */
public class BlendAssetsModel {

    String imagePath;

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
