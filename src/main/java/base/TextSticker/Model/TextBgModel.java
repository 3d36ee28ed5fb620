package base.TextSticker.Model;

public class TextBgModel {
    /** "#RRGGBB", as Color.parseColor reads it. */
    private String color;

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
