package collage.model;

/**
 * Title of one tab in the collage title strip.
 */
public class CollageModel {
    private String titles;

    public CollageModel(String titles) {
        this.titles = titles;
    }

    public String getTitles() {
        return titles;
    }
}
