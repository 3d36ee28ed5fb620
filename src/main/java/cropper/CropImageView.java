package cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows a bitmap fit-centred under a crop frame. Outside the frame the image is darkened. Dragging
 * inside the frame moves it, dragging a corner resizes it; with a ratio set the frame keeps that
 * ratio. getCroppedBitmap cuts the framed part out of the bitmap in its own pixels.
 */
public class CropImageView extends AppCompatImageView {

    /**
     * FREE lets the frame take any shape; CUSTOM keeps the ratio given to setCustomRatio.
     */
    public enum CropMode {
        FREE, CUSTOM
    }

    private static final int NONE = 0, MOVE = 1, LEFT_TOP = 2, RIGHT_TOP = 3, LEFT_BOTTOM = 4, RIGHT_BOTTOM = 5;

    private Bitmap bitmap;
    private CropMode cropMode = CropMode.FREE;
    private int ratioX = 1, ratioY = 1;
    /* Where the bitmap is drawn and the frame, both in view coordinates. */
    private final RectF imageRect = new RectF();
    private final RectF frameRect = new RectF();
    private float scale = 1f;
    private int touchArea = NONE;
    private float lastX, lastY;
    private final float density;
    private final Paint overlayPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        density = getResources().getDisplayMetrics().density;
        setScaleType(ScaleType.FIT_CENTER);
        overlayPaint.setColor(Color.argb(160, 0, 0, 0));
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * density);
        framePaint.setColor(Color.WHITE);
        handlePaint.setColor(Color.WHITE);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        bitmap = bm;
        layoutImage();
    }

    public void setCropMode(CropMode mode) {
        cropMode = mode;
        resetFrame();
        invalidate();
    }

    /**
     * Switches to CUSTOM with the ratio w:h and puts the frame back to its largest centred size.
     */
    public void setCustomRatio(int w, int h) {
        ratioX = w;
        ratioY = h;
        setCropMode(CropMode.CUSTOM);
    }

    /**
     * The part of the bitmap under the frame, or null when there is no bitmap.
     */
    public Bitmap getCroppedBitmap() {
        if (bitmap == null) return null;
        if (imageRect.isEmpty()) return bitmap;
        int x = clamp(Math.round((frameRect.left - imageRect.left) / scale), 0, bitmap.getWidth() - 1);
        int y = clamp(Math.round((frameRect.top - imageRect.top) / scale), 0, bitmap.getHeight() - 1);
        int w = clamp(Math.round(frameRect.width() / scale), 1, bitmap.getWidth() - x);
        int h = clamp(Math.round(frameRect.height() / scale), 1, bitmap.getHeight() - y);
        return Bitmap.createBitmap(bitmap, x, y, w, h);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutImage();
    }

    /**
     * Places the bitmap fit-centred in the padded view, as FIT_CENTER draws it, and resets the
     * frame.
     */
    private void layoutImage() {
        int availW = getWidth() - getPaddingLeft() - getPaddingRight();
        int availH = getHeight() - getPaddingTop() - getPaddingBottom();
        if (bitmap == null || availW <= 0 || availH <= 0) {
            imageRect.setEmpty();
        } else {
            scale = Math.min((float) availW / bitmap.getWidth(), (float) availH / bitmap.getHeight());
            float w = bitmap.getWidth() * scale, h = bitmap.getHeight() * scale;
            float left = getPaddingLeft() + (availW - w) / 2f, top = getPaddingTop() + (availH - h) / 2f;
            imageRect.set(left, top, left + w, top + h);
        }
        resetFrame();
        invalidate();
    }

    /**
     * The largest rect of the current ratio centred in the image; the whole image in FREE mode.
     */
    private void resetFrame() {
        float w = imageRect.width(), h = imageRect.height();
        if (cropMode == CropMode.CUSTOM && w > 0 && h > 0) {
            float ratio = (float) ratioX / ratioY;
            if (w / h > ratio) w = h * ratio;
            else h = w / ratio;
        }
        frameRect.set(imageRect.centerX() - w / 2f, imageRect.centerY() - h / 2f,
                imageRect.centerX() + w / 2f, imageRect.centerY() + h / 2f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (imageRect.isEmpty()) return;
        canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, frameRect.top, overlayPaint);
        canvas.drawRect(imageRect.left, frameRect.bottom, imageRect.right, imageRect.bottom, overlayPaint);
        canvas.drawRect(imageRect.left, frameRect.top, frameRect.left, frameRect.bottom, overlayPaint);
        canvas.drawRect(frameRect.right, frameRect.top, imageRect.right, frameRect.bottom, overlayPaint);
        canvas.drawRect(frameRect, framePaint);
        float r = 5 * density;
        canvas.drawCircle(frameRect.left, frameRect.top, r, handlePaint);
        canvas.drawCircle(frameRect.right, frameRect.top, r, handlePaint);
        canvas.drawCircle(frameRect.left, frameRect.bottom, r, handlePaint);
        canvas.drawCircle(frameRect.right, frameRect.bottom, r, handlePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (imageRect.isEmpty()) return false;
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchArea = findTouchArea(x, y);
                lastX = x;
                lastY = y;
                if (touchArea != NONE) getParent().requestDisallowInterceptTouchEvent(true);
                return touchArea != NONE;
            case MotionEvent.ACTION_MOVE:
                if (touchArea == MOVE) moveFrame(x - lastX, y - lastY);
                else if (touchArea != NONE) resizeFrame(x, y);
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchArea = NONE;
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
        }
        return false;
    }

    private int findTouchArea(float x, float y) {
        float reach = 24 * density;
        boolean left = Math.abs(x - frameRect.left) < reach, right = Math.abs(x - frameRect.right) < reach;
        boolean top = Math.abs(y - frameRect.top) < reach, bottom = Math.abs(y - frameRect.bottom) < reach;
        if (left && top) return LEFT_TOP;
        if (right && top) return RIGHT_TOP;
        if (left && bottom) return LEFT_BOTTOM;
        if (right && bottom) return RIGHT_BOTTOM;
        if (frameRect.contains(x, y)) return MOVE;
        return NONE;
    }

    /**
     * Moves the frame by (dx, dy), stopping at the image edges.
     */
    private void moveFrame(float dx, float dy) {
        dx = Math.max(imageRect.left - frameRect.left, Math.min(imageRect.right - frameRect.right, dx));
        dy = Math.max(imageRect.top - frameRect.top, Math.min(imageRect.bottom - frameRect.bottom, dy));
        frameRect.offset(dx, dy);
    }

    /**
     * Moves the touched corner to (x, y) while the opposite corner stays put. The size stays within
     * the image, at least minSize where the image allows, and in the ratio when one is set.
     */
    private void resizeFrame(float x, float y) {
        boolean right = touchArea == RIGHT_TOP || touchArea == RIGHT_BOTTOM;
        boolean bottom = touchArea == LEFT_BOTTOM || touchArea == RIGHT_BOTTOM;
        float fixedX = right ? frameRect.left : frameRect.right, fixedY = bottom ? frameRect.top : frameRect.bottom;
        float availW = right ? imageRect.right - fixedX : fixedX - imageRect.left;
        float availH = bottom ? imageRect.bottom - fixedY : fixedY - imageRect.top;
        float minSize = Math.min(48 * density, Math.min(imageRect.width(), imageRect.height()));
        float w = Math.min(availW, Math.max(1, right ? x - fixedX : fixedX - x));
        float h = Math.min(availH, Math.max(1, bottom ? y - fixedY : fixedY - y));
        if (cropMode == CropMode.CUSTOM) {
            float ratio = (float) ratioX / ratioY;
            if (w / h > ratio) w = h * ratio;
            else h = w / ratio;
            if (w < minSize || h < minSize) {
                // Grows in the ratio to the minimum, then shrinks back if that leaves the image.
                float grow = Math.max(minSize / w, minSize / h);
                float fit = Math.min(grow, Math.min(availW / w, availH / h));
                w *= fit;
                h *= fit;
            }
        } else {
            w = Math.min(availW, Math.max(minSize, w));
            h = Math.min(availH, Math.max(minSize, h));
        }
        frameRect.set(right ? fixedX : fixedX - w, bottom ? fixedY : fixedY - h,
                right ? fixedX + w : fixedX, bottom ? fixedY + h : fixedY);
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
