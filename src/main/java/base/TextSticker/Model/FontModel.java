/*
 * Holds a single font name, with no checks; it is null until set.
 */
package base.TextSticker.Model;

public class FontModel {
    private String fontName;

    public String getFontName() {
        return fontName;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }
}
