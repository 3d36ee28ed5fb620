// Stand-in for the com.xiaopo.flying.sticker library (not served by any registry here): a
// FrameLayout that draws its children and then its stickers. A touch selects the top sticker under
// the finger and drags it, two fingers scale and rotate it, and the selected sticker shows a delete
// handle at its top-left corner and a flip handle at its top-right corner.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends FrameLayout {
    /** Placement flags for addSticker: the sticker's centre goes to 1/4, 1/2 or 3/4 of each side. */
    public static final int CENTER = 1, TOP = 2, BOTTOM = 4, LEFT = 8, RIGHT = 16;

    /**
     * Only dragging, two-finger scale and rotate, and the delete and flip handles are handled
     * here, whereas the library also puts a zoom handle at the bottom-right corner that scales and
     * rotates the sticker with one finger; this stub has no such handle.
     */
    private static final int MODE_NONE = 0, MODE_DRAG = 1, MODE_ZOOM_ROTATE = 2, MODE_DELETE = 3, MODE_FLIP = 4;

    public interface OnStickerOperationListener {
        void onStickerAdded(@NonNull Sticker sticker);

        void onStickerClicked(@NonNull Sticker sticker);

        void onStickerDeleted(@NonNull Sticker sticker);

        void onStickerDragFinished(@NonNull Sticker sticker);

        void onStickerTouchedDown(@NonNull Sticker sticker);

        void onStickerZoomFinished(@NonNull Sticker sticker);

        void onStickerFlipped(@NonNull Sticker sticker);

        void onStickerDoubleTapped(@NonNull Sticker sticker);

        void onStickerReplaced(@NonNull Sticker sticker);
    }

    private final List<Sticker> stickers = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix downMatrix = new Matrix();
    private final float iconRadius;
    private final int touchSlop;
    private Sticker handlingSticker;
    private OnStickerOperationListener onStickerOperationListener;
    private boolean hideSelection;
    private int mode = MODE_NONE;
    private float downX, downY, oldDistance, oldRotation, midX, midY;
    private boolean moved;
    private Sticker lastClickedSticker;
    private long lastClickTime;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        iconRadius = 12 * density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(density);
        borderPaint.setColor(Color.WHITE);
        iconPaint.setStrokeWidth(2 * density);
        iconPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        onStickerOperationListener = listener;
    }

    public Sticker getCurrentSticker() {
        return handlingSticker;
    }

    /** tag: callers pass null; it is not used. */
    public StickerView addSticker(@NonNull Sticker sticker, String tag) {
        return addSticker(sticker, CENTER, tag);
    }

    /**
     * Scales the sticker to fit half the view, places it by the position flags and selects it. Before
     * the first layout the addition waits until the view has a size.
     */
    public StickerView addSticker(@NonNull final Sticker sticker, final int position, String tag) {
        if (getWidth() > 0 && getHeight() > 0) {
            addStickerImmediately(sticker, position);
        } else {
            post(() -> addStickerImmediately(sticker, position));
        }
        return this;
    }

    private void addStickerImmediately(Sticker sticker, int position) {
        float scale = Math.min(getWidth() / (float) sticker.getWidth(), getHeight() / (float) sticker.getHeight()) / 2f;
        float centerX = getWidth() * ((position & LEFT) != 0 ? 0.25f : (position & RIGHT) != 0 ? 0.75f : 0.5f);
        float centerY = getHeight() * ((position & TOP) != 0 ? 0.25f : (position & BOTTOM) != 0 ? 0.75f : 0.5f);
        Matrix matrix = sticker.getMatrix();
        matrix.reset();
        matrix.postScale(scale, scale);
        matrix.postTranslate(centerX - sticker.getWidth() * scale / 2f, centerY - sticker.getHeight() * scale / 2f);
        stickers.add(sticker);
        handlingSticker = sticker;
        if (onStickerOperationListener != null) onStickerOperationListener.onStickerAdded(sticker);
        invalidate();
    }

    /**
     * Puts the sticker in place of the selected one, fitted into the old one's place. Passing the
     * selected sticker itself, after editing it, just redraws it. False when nothing is selected.
     */
    public boolean replace(@NonNull Sticker sticker, String tag) {
        if (handlingSticker == null) return false;
        Sticker old = handlingSticker;
        float scale = Math.min(old.getWidth() / (float) sticker.getWidth(), old.getHeight() / (float) sticker.getHeight());
        Matrix matrix = new Matrix(old.getMatrix());
        matrix.preTranslate((old.getWidth() - sticker.getWidth() * scale) / 2f, (old.getHeight() - sticker.getHeight() * scale) / 2f);
        matrix.preScale(scale, scale);
        sticker.setMatrix(matrix);
        stickers.set(stickers.indexOf(old), sticker);
        handlingSticker = sticker;
        if (onStickerOperationListener != null) onStickerOperationListener.onStickerReplaced(sticker);
        invalidate();
        return true;
    }

    public boolean remove(Sticker sticker) {
        if (!stickers.remove(sticker)) return false;
        if (handlingSticker == sticker) handlingSticker = null;
        if (onStickerOperationListener != null) onStickerOperationListener.onStickerDeleted(sticker);
        invalidate();
        return true;
    }

    /** The view as shown, children and stickers, without the selection frame and handles. */
    public Bitmap createBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        // The library's createBitmap clears the selection before drawing, so nothing is selected
        // afterwards; this stub hides the frame and handles only while drawing and keeps the
        // selected sticker.
        hideSelection = true;
        try {
            draw(new Canvas(bitmap));
        } finally {
            hideSelection = false;
        }
        return bitmap;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (handlingSticker != null && !hideSelection) {
            float[] p = handlingSticker.getMappedBoundPoints();
            canvas.drawLine(p[0], p[1], p[2], p[3], borderPaint);
            canvas.drawLine(p[2], p[3], p[6], p[7], borderPaint);
            canvas.drawLine(p[6], p[7], p[4], p[5], borderPaint);
            canvas.drawLine(p[4], p[5], p[0], p[1], borderPaint);
            drawIcon(canvas, p[0], p[1], true);
            drawIcon(canvas, p[2], p[3], false);
        }
    }

    /** A white disc with a cross (delete) or a double arrow (flip). */
    private void drawIcon(Canvas canvas, float x, float y, boolean delete) {
        float r = iconRadius / 2f;
        iconPaint.setColor(Color.WHITE);
        canvas.drawCircle(x, y, iconRadius, iconPaint);
        iconPaint.setColor(Color.DKGRAY);
        if (delete) {
            canvas.drawLine(x - r, y - r, x + r, y + r, iconPaint);
            canvas.drawLine(x - r, y + r, x + r, y - r, iconPaint);
        } else {
            canvas.drawLine(x - r, y, x + r, y, iconPaint);
            canvas.drawLine(x - r, y, x - r / 2f, y - r / 2f, iconPaint);
            canvas.drawLine(x - r, y, x - r / 2f, y + r / 2f, iconPaint);
            canvas.drawLine(x + r, y, x + r / 2f, y - r / 2f, iconPaint);
            canvas.drawLine(x + r, y, x + r / 2f, y + r / 2f, iconPaint);
        }
    }

    private boolean onIcon(float x, float y, boolean delete) {
        if (handlingSticker == null) return false;
        float[] p = handlingSticker.getMappedBoundPoints();
        float ix = delete ? p[0] : p[2], iy = delete ? p[1] : p[3];
        return Math.hypot(x - ix, y - iy) <= iconRadius * 1.5f;
    }

    private Sticker findStickerAt(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) return stickers.get(i);
        }
        return null;
    }

    /**
     * Takes the gesture from the children when it starts on a sticker or a handle. A touch elsewhere
     * clears the selection and goes on to the children.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            float x = ev.getX(), y = ev.getY();
            if (onIcon(x, y, true) || onIcon(x, y, false) || findStickerAt(x, y) != null) return true;
            if (handlingSticker != null) {
                handlingSticker = null;
                invalidate();
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                moved = false;
                if (onIcon(downX, downY, true)) {
                    mode = MODE_DELETE;
                } else if (onIcon(downX, downY, false)) {
                    mode = MODE_FLIP;
                } else {
                    handlingSticker = findStickerAt(downX, downY);
                    if (handlingSticker == null) {
                        mode = MODE_NONE;
                        invalidate();
                        return false;
                    }
                    mode = MODE_DRAG;
                    downMatrix.set(handlingSticker.getMatrix());
                    if (onStickerOperationListener != null) onStickerOperationListener.onStickerTouchedDown(handlingSticker);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (handlingSticker != null && event.getPointerCount() == 2 && (mode == MODE_DRAG || mode == MODE_NONE)) {
                    oldDistance = distance(event);
                    oldRotation = rotation(event);
                    midX = (event.getX(0) + event.getX(1)) / 2f;
                    midY = (event.getY(0) + event.getY(1)) / 2f;
                    downMatrix.set(handlingSticker.getMatrix());
                    mode = MODE_ZOOM_ROTATE;
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mode == MODE_DRAG) {
                    float dx = event.getX() - downX, dy = event.getY() - downY;
                    if (!moved && Math.hypot(dx, dy) < touchSlop) return true;
                    moved = true;
                    Matrix matrix = new Matrix(downMatrix);
                    matrix.postTranslate(dx, dy);
                    handlingSticker.setMatrix(matrix);
                    invalidate();
                } else if (mode == MODE_ZOOM_ROTATE && event.getPointerCount() >= 2 && oldDistance > 0) {
                    float scale = distance(event) / oldDistance;
                    Matrix matrix = new Matrix(downMatrix);
                    matrix.postScale(scale, scale, midX, midY);
                    matrix.postRotate(rotation(event) - oldRotation, midX, midY);
                    handlingSticker.setMatrix(matrix);
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                if (mode == MODE_ZOOM_ROTATE) {
                    mode = MODE_NONE;
                    if (onStickerOperationListener != null) onStickerOperationListener.onStickerZoomFinished(handlingSticker);
                }
                return true;
            case MotionEvent.ACTION_UP:
                onTouchUp(event);
                mode = MODE_NONE;
                return true;
            case MotionEvent.ACTION_CANCEL:
                mode = MODE_NONE;
                return true;
        }
        return true;
    }

    private void onTouchUp(MotionEvent event) {
        Sticker sticker = handlingSticker;
        if (sticker == null) return;
        if (mode == MODE_DELETE && onIcon(event.getX(), event.getY(), true)) {
            remove(sticker);
        } else if (mode == MODE_FLIP && onIcon(event.getX(), event.getY(), false)) {
            sticker.flipHorizontally();
            if (onStickerOperationListener != null) onStickerOperationListener.onStickerFlipped(sticker);
            invalidate();
        } else if (mode == MODE_DRAG && moved) {
            if (onStickerOperationListener != null) onStickerOperationListener.onStickerDragFinished(sticker);
        } else if (mode == MODE_DRAG) {
            boolean doubleTap = sticker == lastClickedSticker
                    && event.getEventTime() - lastClickTime <= ViewConfiguration.getDoubleTapTimeout();
            lastClickedSticker = doubleTap ? null : sticker;
            lastClickTime = event.getEventTime();
            if (onStickerOperationListener != null) {
                if (doubleTap) {
                    onStickerOperationListener.onStickerDoubleTapped(sticker);
                } else {
                    onStickerOperationListener.onStickerClicked(sticker);
                }
            }
        }
    }

    private static float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    private static float rotation(MotionEvent event) {
        return (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
    }
}
