/*
 * Holds a single category name, with no checks; it is null until set.
 */
package base.TextSticker.Model;

public class StyleMainModel {
    private String catName;

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }
}
