/*
 * Mutable model for an image entry: a path, title and drawable resource id, sticker and background
 * string lists, and tag, mask, blend and rule settings. It is Parcelable so it can travel between
 * Android components. Plain setters and getters fill and read it; TopMainFeaturesFragment uses
 * only the title and the drawable. writeToParcel and the Parcel constructor, reached through
 * CREATOR, must handle the fields in the same order and with the same types, because a Parcel is
 * read back by position. Fields left unset stay null, 0 or 0f, and the parcel round trip keeps
 * them that way.
 */
package base.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CollageMakerModel implements Parcelable {

    String imagePath;
    String imageTitle;
    int imageDrawable;

    ArrayList<String> stickersList;
    ArrayList<String> backgroundsList;

    String Tag;
    String tagImage;
    String uniqueID;
    String thumbImage;
    String ruleString;
    float intensity;
    String dimensionRatio;

    String outerMask;
    String innerMask;

    String outerBlendModeIdx;
    String innerBlendModeIdx;
    String maskBgColor;

    /**
     * Reads fields in exactly the order writeToParcel writes them. dimensionRatio comes right
     * after the two lists, and intensity sits between ruleString and outerBlendModeIdx. Reordering
     * either side moves every later read onto the wrong value or type.
     */
    CollageMakerModel(Parcel in) {
        this.imagePath = in.readString();
        this.imageTitle = in.readString();
        this.imageDrawable = in.readInt();
        // readArrayList returns a raw list, which is assigned to the String list without a check.
        // This class's loader is used to rebuild the elements.
        this.stickersList = in.readArrayList(getClass().getClassLoader());
        this.backgroundsList = in.readArrayList(getClass().getClassLoader());
        this.dimensionRatio = in.readString();
        this.Tag = in.readString();
        this.tagImage = in.readString();
        this.uniqueID = in.readString();
        this.thumbImage = in.readString();
        this.ruleString = in.readString();
        this.intensity = in.readFloat();
        this.outerBlendModeIdx = in.readString();
        this.innerBlendModeIdx = in.readString();
        this.maskBgColor = in.readString();
        this.outerMask = in.readString();
        this.innerMask = in.readString();
    }

    /**
     * Builds a model that is known only by its image path; all other fields keep their defaults.
     */
    public CollageMakerModel(String imagePath) {
        this.imagePath = imagePath;
    }

    public CollageMakerModel() {
    }

    public ArrayList<String> getStickersList() {
        return stickersList;
    }

    public ArrayList<String> getBackgroundsList() {
        return backgroundsList;
    }

    public void setStickersList(ArrayList<String> stickersList) {
        this.stickersList = stickersList;
    }

    public void setBackgroundsList(ArrayList<String> backgroundsList) {
        this.backgroundsList = backgroundsList;
    }

    public String getImageTitle() {
        return imageTitle;
    }

    public void setImageTitle(String imageTitle) {
        this.imageTitle = imageTitle;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public int getImageDrawable() {
        return imageDrawable;
    }

    public void setImageDrawable(int imageDrawable) {
        this.imageDrawable = imageDrawable;
    }

    public String getTag() {
        return Tag;
    }

    public void setTag(String tag) {
        Tag = tag;
    }

    public String getTagImage() {
        return tagImage;
    }

    public void setTagImage(String tagImage) {
        this.tagImage = tagImage;
    }

    public String getUniqueID() {
        return uniqueID;
    }

    public void setUniqueID(String uniqueID) {
        this.uniqueID = uniqueID;
    }

    public String getThumbImage() {
        return thumbImage;
    }

    public void setThumbImage(String thumbImage) {
        this.thumbImage = thumbImage;
    }

    public String getRuleString() {
        return ruleString;
    }

    public void setRuleString(String ruleString) {
        this.ruleString = ruleString;
    }

    public float getIntensity() {
        return intensity;
    }

    public void setIntensity(float intensity) {
        this.intensity = intensity;
    }

    public String getInnerBlendModeIdx() {
        return innerBlendModeIdx;
    }

    public void setInnerBlendModeIdx(String innerBlendModeIdx) {
        this.innerBlendModeIdx = innerBlendModeIdx;
    }

    public String getOuterBlendModeIdx() {
        return outerBlendModeIdx;
    }

    public void setOuterBlendModeIdx(String outerBlendModeIdx) {
        this.outerBlendModeIdx = outerBlendModeIdx;
    }

    public String getMaskBgColor() {
        return maskBgColor;
    }

    public void setMaskBgColor(String maskBgColor) {
        this.maskBgColor = maskBgColor;
    }

    public String getOuterMask() {
        return outerMask;
    }

    public void setOuterMask(String outerMask) {
        this.outerMask = outerMask;
    }

    public String getInnerMask() {
        return innerMask;
    }

    public void setInnerMask(String innerMask) {
        this.innerMask = innerMask;
    }

    public String getDimensionRatio() {
        return dimensionRatio;
    }

    public void setDimensionRatio(String dimensionRatio) {
        this.dimensionRatio = dimensionRatio;
    }

    /**
     * Android finds CREATOR by this name to rebuild instances from a Parcel. createFromParcel
     * passes the parcel to the package-private constructor, and newArray supplies typed arrays.
     */
    public static final Creator<CollageMakerModel> CREATOR = new Creator<CollageMakerModel>() {
        @Override
        public CollageMakerModel createFromParcel(Parcel in) {
            return new CollageMakerModel(in);
        }

        @Override
        public CollageMakerModel[] newArray(int size) {
            return new CollageMakerModel[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the flattened form holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract the Parcel constructor reads back. A new field must be
        // written here and read there at the same point.
        dest.writeString(this.imagePath);
        dest.writeString(this.imageTitle);
        dest.writeInt(this.imageDrawable);
        // writeList stores each element with a type tag, so the String entries come back as
        // Strings. A null list is written as a marker and read back as null.
        dest.writeList(this.stickersList);
        dest.writeList(this.backgroundsList);
        dest.writeString(this.dimensionRatio);
        dest.writeString(this.Tag);
        dest.writeString(this.tagImage);
        dest.writeString(this.uniqueID);
        dest.writeString(this.thumbImage);
        dest.writeString(this.ruleString);
        dest.writeFloat(this.intensity);
        dest.writeString(this.outerBlendModeIdx);
        dest.writeString(this.innerBlendModeIdx);
        dest.writeString(this.maskBgColor);
        dest.writeString(this.outerMask);
        dest.writeString(this.innerMask);
    }
}
