/*
 * Holds a single int resource id for an alignment item; it is 0 until set.
 */
package base.TextSticker.Model;

public class TextAlignModel {
    private int resourceId;

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }
}
