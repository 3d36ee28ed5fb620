/*
 * Holds one template for the list. getPhotoItemList returns the live list, so its owner fills the
 * slots by adding to it. Its size is the template's photo count, which the picker and
 * GridPhotoActivity rely on.
 */
package collage.model;

import collage.template.PhotoItem;

import java.util.ArrayList;

/**
 * A collage template: its preview image and its photo slots. The section fields are the SuperSLIM
 * values TemplateAdapter assigns.
 */
public class TemplateItem {
    private String preview;
    private ArrayList<PhotoItem> photoItemList = new ArrayList<>();
    private boolean selected = false;
    private boolean isHeader = false;
    private int sectionManager;
    private int sectionFirstPosition;

    public TemplateItem(String preview) {
        this.preview = preview;
    }

    public String getPreview() {
        return preview;
    }

    /**
     * The live list, not a copy; changes made through it change the template.
     */
    public ArrayList<PhotoItem> getPhotoItemList() {
        return photoItemList;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Selection is plain state; marking one item does not clear the others.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setIsHeader(boolean isHeader) {
        this.isHeader = isHeader;
    }

    public int getSectionManager() {
        return sectionManager;
    }

    public void setSectionManager(int sectionManager) {
        this.sectionManager = sectionManager;
    }

    public int getSectionFirstPosition() {
        return sectionFirstPosition;
    }

    public void setSectionFirstPosition(int sectionFirstPosition) {
        this.sectionFirstPosition = sectionFirstPosition;
    }
}
