// Stand-in for the com.xiaopo.flying.sticker library (not served by any registry here): a sticker
// drawing wrapped text with a StaticLayout over its background drawable, with optional background
// colour, border (stroke) and shadow.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

public class TextSticker extends Sticker {
    private final Context context;
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint borderPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Size of the sticker: the drawable's intrinsic size, or 240 x 80 dp without one. */
    private final Rect realBounds = new Rect();
    private final Rect textRect = new Rect();
    private Drawable drawable;
    private String text;
    private Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    private int textColor = Color.BLACK;
    private int textAlpha = 255;
    private int backgroundColor = Color.TRANSPARENT;
    private int backgroundAlpha = 255;
    private int borderColor = Color.TRANSPARENT;
    private float borderWidth;
    private float minTextSizePixels;
    private float maxTextSizePixels;
    private float lineSpacingExtra = 0f;
    private float lineSpacingMultiplier = 1f;

    public TextSticker(Context context) {
        this.context = context;
        realBounds.set(0, 0, (int) dp(240), (int) dp(80));
        updateTextRect();
        minTextSizePixels = sp(6);
        maxTextSizePixels = sp(32);
        textPaint.setTextSize(maxTextSizePixels);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, context.getResources().getDisplayMetrics());
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        if (Color.alpha(backgroundColor) != 0) {
            backgroundPaint.setColor(backgroundColor);
            backgroundPaint.setAlpha(Color.alpha(backgroundColor) * backgroundAlpha / 255);
            canvas.drawRect(realBounds, backgroundPaint);
        }
        if (drawable != null) {
            drawable.setBounds(realBounds);
            drawable.draw(canvas);
        }
        if (text != null && textRect.width() > 0) {
            textPaint.setColor(textColor);
            textPaint.setAlpha(Color.alpha(textColor) * textAlpha / 255);
            StaticLayout layout = buildLayout(textPaint, textPaint.getTextSize());
            canvas.translate(textRect.left, textRect.top + (textRect.height() - layout.getHeight()) / 2f);
            if (borderWidth > 0 && Color.alpha(borderColor) != 0) {
                borderPaint.set(textPaint);
                borderPaint.setStyle(Paint.Style.STROKE);
                borderPaint.setStrokeWidth(borderWidth);
                borderPaint.setColor(borderColor);
                borderPaint.setAlpha(Color.alpha(borderColor) * textAlpha / 255);
                buildLayout(borderPaint, textPaint.getTextSize()).draw(canvas);
            }
            layout.draw(canvas);
        }
        canvas.restore();
    }

    private StaticLayout buildLayout(TextPaint paint, float textSize) {
        paint.setTextSize(textSize);
        return StaticLayout.Builder.obtain(text, 0, text.length(), paint, textRect.width())
                .setAlignment(alignment)
                .setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
                .setIncludePad(true)
                .build();
    }

    /**
     * Starts at the maximum text size and steps down towards the minimum until the wrapped text
     * fits the sticker's height.
     */
    public TextSticker resizeText() {
        if (text == null || text.length() == 0 || textRect.width() <= 0) return this;
        float size = maxTextSizePixels;
        while (size > minTextSizePixels && buildLayout(new TextPaint(textPaint), size).getHeight() > textRect.height()) {
            size = Math.max(size - 1f, minTextSizePixels);
        }
        textPaint.setTextSize(size);
        return this;
    }

    @Override
    public int getWidth() {
        return realBounds.width();
    }

    @Override
    public int getHeight() {
        return realBounds.height();
    }

    /**
     * The drawable is the sticker's background; its intrinsic size, when it has one, becomes the
     * sticker's size.
     */
    @Override
    public TextSticker setDrawable(Drawable drawable) {
        this.drawable = drawable;
        if (drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            realBounds.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        updateTextRect();
        return this;
    }

    /** The text area is the sticker's bounds less a 6 dp padding. */
    private void updateTextRect() {
        int padding = (int) dp(6);
        textRect.set(realBounds.left + padding, realBounds.top + padding, realBounds.right - padding, realBounds.bottom - padding);
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    public TextSticker setText(String text) {
        this.text = text;
        return this;
    }

    public String getText() {
        return text;
    }

    public TextSticker setTextColor(int color) {
        textColor = color;
        return this;
    }

    public int getTextColor() {
        return textColor;
    }

    /** 0 (invisible) to 255 (opaque), applied on top of the text colour's own alpha. */
    public TextSticker setTextAlpha(int alpha) {
        textAlpha = alpha;
        return this;
    }

    public TextSticker setTextAlign(Layout.Alignment alignment) {
        this.alignment = alignment;
        return this;
    }

    public TextSticker setTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
        return this;
    }

    /** In sp. */
    public TextSticker setMinTextSize(float size) {
        minTextSizePixels = sp(size);
        return this;
    }

    /** In sp. The text is drawn at this size until resizeText shrinks it. */
    public TextSticker setMaxTextSize(float size) {
        maxTextSizePixels = sp(size);
        textPaint.setTextSize(maxTextSizePixels);
        return this;
    }

    /** Same meaning as TextView.setLineSpacing: extra pixels, then a multiplier. */
    public TextSticker setLineSpacing(float add, float multiplier) {
        lineSpacingExtra = add;
        lineSpacingMultiplier = multiplier;
        return this;
    }

    /** In ems, as Paint.setLetterSpacing. */
    public TextSticker setLetterSpacing(float letterSpacing) {
        textPaint.setLetterSpacing(letterSpacing);
        return this;
    }

    /** Extra pixels after each space, as Paint.setWordSpacing. */
    public TextSticker setWordSpacing(float wordSpacing) {
        textPaint.setWordSpacing(wordSpacing);
        return this;
    }

    /** Fills the whole sticker behind the text; Color.TRANSPARENT removes it. */
    public TextSticker setBackgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    /** 0 to 255, applied on top of the background colour's own alpha. */
    public TextSticker setBackgroundAlpha(int alpha) {
        backgroundAlpha = alpha;
        return this;
    }

    /** Outline drawn around the glyphs; Color.TRANSPARENT or a width of 0 removes it. */
    public TextSticker setBorderColor(int color) {
        borderColor = color;
        if (borderWidth == 0) borderWidth = dp(2);
        return this;
    }

    /** In pixels. */
    public TextSticker setBorderWidth(float width) {
        borderWidth = width;
        return this;
    }

    /** As Paint.setShadowLayer: a radius of 0 removes the shadow. */
    public TextSticker setShadowLayer(float radius, float dx, float dy, int color) {
        textPaint.setShadowLayer(radius, dx, dy, color);
        return this;
    }
}
