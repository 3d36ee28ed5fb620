/*
 * Draws a photo by using it as a BitmapShader whose local matrix is mMatrix, so panning and
 * zooming only edit that matrix and redraw. centerCrop sets the matrix on the first real size or a
 * new photo. Gestures, restorePhotoMatrix and later resizes change it and then pass through
 * fixBounds, so the photo keeps covering the slot. Each path is decoded once, subsampled against
 * mImageSize and turned upright.
 */
package collage.frame;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.media.ExifInterface;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import collage.template.PhotoItem;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * One photo slot of a GridPhotoLayout. The photo always covers the slot: it starts center-cropped,
 * one finger pans it and two fingers zoom it (up to MAX_ZOOM times the cropped size). Single and
 * double taps go to the layout's OnQuickActionClickListener.
 */
public class GridPhotoImageView extends View {
    /**
     * Relative to getMinScale, not to the bitmap's own pixels, so the zoom limit stays the same
     * whatever the decoded size.
     */
    private static final float MAX_ZOOM = 5f;
    private final PhotoItem mPhotoItem;
    /**
     * Both sides of the decoded bitmap stay at least this large, where the file allows it.
     */
    private final int mImageSize;
    private Bitmap mImage;
    private final Matrix mMatrix = new Matrix();
    /**
     * Scratch buffer that getScale reuses on every gesture event.
     */
    private final float[] mValues = new float[9];
    /**
     * Matrix values waiting for the view's first size; non-null only between restorePhotoMatrix
     * and the layout that applies them.
     */
    private float[] mPendingMatrix;
    /**
     * Its shader is the current photo, or null when the slot is empty.
     */
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint mEmptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private float mCorner = 0;
    private GridPhotoLayout.OnQuickActionClickListener mListener;
    private final GestureDetector mGestureDetector;
    private final ScaleGestureDetector mScaleDetector;

    public GridPhotoImageView(Context context, PhotoItem photoItem, int imageSize) {
        super(context);
        mPhotoItem = photoItem;
        mImageSize = Math.max(1, imageSize);
        mEmptyPaint.setColor(0xFFDDDDDD);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mListener != null) {
                    mListener.onImageTouchListner(GridPhotoImageView.this);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (mListener != null) {
                    mListener.onDoubleTouchListner(GridPhotoImageView.this);
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // An empty slot ignores drags, and with two fingers down only the scale detector
                // moves the photo.
                if (mImage != null && e2.getPointerCount() == 1) {
                    // distanceX is the previous position minus the current one, so negating it
                    // moves the photo along with the finger.
                    mMatrix.postTranslate(-distanceX, -distanceY);
                    fixBounds();
                    invalidate();
                }
                return true;
            }
        });
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (mImage != null) {
                    float scale = getScale();
                    // The target zoom is clamped between cover and MAX_ZOOM. With a minimum of 0.5
                    // and a current scale of 2, a pinch factor of 2 asks for 4 but is held to 2.5,
                    // so the matrix is scaled by 1.25.
                    float newScale = Math.max(getMinScale(), Math.min(scale * detector.getScaleFactor(), getMinScale() * MAX_ZOOM));
                    // Scaling about the focus keeps the point between the fingers fixed on screen.
                    mMatrix.postScale(newScale / scale, newScale / scale, detector.getFocusX(), detector.getFocusY());
                    fixBounds();
                    invalidate();
                }
                return true;
            }
        });
        // The view has no size yet, so no crop happens here; onSizeChanged does it.
        loadImage();
    }

    public PhotoItem getPhotoItem() {
        return mPhotoItem;
    }

    /**
     * The decoded photo, or null for an empty slot or an unreadable file.
     */
    public Bitmap getImage() {
        return mImage;
    }

    /**
     * Puts another photo in this slot: updates the PhotoItem, decodes the file and center-crops it.
     */
    public void setImagePath(String imagePath) {
        // Writes into the PhotoItem the layout holds, so the layout's item carries the new path.
        mPhotoItem.imagePath = imagePath;
        loadImage();
        // Discards the old pan and zoom. Before the first layout this returns early and
        // onSizeChanged crops instead.
        centerCrop();
        invalidate();
    }

    public void setCorner(float corner) {
        mCorner = corner;
        invalidate();
    }

    void setQuickActionClickListener(GridPhotoLayout.OnQuickActionClickListener listener) {
        mListener = listener;
    }

    /**
     * Returns the live matrix, so anything done to it moves the photo.
     */
    Matrix getPhotoMatrix() {
        return mMatrix;
    }

    /**
     * Applies saved matrix values, at once if the slot has its size, else on its first layout.
     */
    void restorePhotoMatrix(float[] values) {
        mPendingMatrix = values;
        // Before layout the width is 0, so the values wait for onSizeChanged.
        if (getWidth() > 0 && getHeight() > 0) {
            applyPendingMatrix();
            invalidate();
        }
    }

    private void applyPendingMatrix() {
        mMatrix.setValues(mPendingMatrix);
        mPendingMatrix = null;
        // Saved values may come from another slot size, so they are pushed back inside the cover
        // bounds.
        fixBounds();
    }

    private void loadImage() {
        // Cleared first, so a failed decode leaves an empty slot that onDraw paints grey.
        mImage = null;
        mPaint.setShader(null);
        if (mPhotoItem.imagePath == null || mPhotoItem.imagePath.length() == 0) {
            return;
        }
        mImage = decodeImage(mPhotoItem.imagePath, mImageSize);
        if (mImage != null) {
            mPaint.setShader(new BitmapShader(mImage, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        }
    }

    /**
     * Decodes with the largest power-of-two sampling that keeps both sides at least size, then
     * turns the bitmap upright according to the file's EXIF orientation.
     */
    private static Bitmap decodeImage(String path, int size) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The bounds-only pass reads the size without allocating pixels.
        options.inJustDecodeBounds = true;
        decodeFile(path, options);
        options.inSampleSize = 1;
        // Doubles while the next step still keeps both sides at least size. A 4000x3000 file with
        // size 700 gets 4: halving to 2000x1500 and to 1000x750 both fit, but 500 falls below 700.
        while (options.outWidth / (options.inSampleSize * 2) >= size
                && options.outHeight / (options.inSampleSize * 2) >= size) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        // Only the three plain rotations are handled; mirrored orientations leave the bitmap as
        // decoded.
        int rotation = 0;
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                rotation = 90;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                rotation = 180;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                rotation = 270;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (rotation != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            // A 90 or 270 turn swaps width and height, and getMinScale reads the rotated bitmap.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        return bitmap;
    }

    private static Bitmap decodeFile(String path, BitmapFactory.Options options) {
        // A missing or unreadable file gives null, which leaves the slot empty.
        try (FileInputStream stream = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(stream, null, options);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private float getScale() {
        mMatrix.getValues(mValues);
        // The matrix holds only uniform scale and translation, so MSCALE_X is the zoom.
        return mValues[Matrix.MSCALE_X];
    }

    /**
     * The scale at which the photo just covers the slot.
     */
    private float getMinScale() {
        // A 300x200 slot with a 1000x500 photo gives max(0.3, 0.4) = 0.4, a 400x200 image.
        return Math.max(getWidth() / (float) mImage.getWidth(), getHeight() / (float) mImage.getHeight());
    }

    private void centerCrop() {
        if (mImage == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float scale = getMinScale();
        mMatrix.setScale(scale, scale);
        // Continuing that example, the photo is shifted by (300 - 400) / 2 = -50 horizontally and
        // 0 vertically.
        mMatrix.postTranslate((getWidth() - mImage.getWidth() * scale) / 2f, (getHeight() - mImage.getHeight() * scale) / 2f);
    }

    /**
     * Scales the photo up to cover the slot if needed and moves it so no gap shows at any edge.
     */
    private void fixBounds() {
        if (mImage == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float scale = getScale();
        float minScale = getMinScale();
        if (scale < minScale) {
            // Scaling about the slot centre comes first; the translation below then closes any
            // edge gap.
            mMatrix.postScale(minScale / scale, minScale / scale, getWidth() / 2f, getHeight() / 2f);
        }
        RectF rect = new RectF(0, 0, mImage.getWidth(), mImage.getHeight());
        mMatrix.mapRect(rect);
        float dx = 0, dy = 0;
        // After the scale the photo is at least as wide as the slot, so at most one side can show
        // a gap.
        if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < getWidth()) {
            dx = getWidth() - rect.right;
        }
        if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < getHeight()) {
            dy = getHeight() - rect.bottom;
        }
        mMatrix.postTranslate(dx, dy);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A pending restore takes precedence over cropping.
        if (mPendingMatrix != null) {
            applyPendingMatrix();
        } else if (oldw == 0 || oldh == 0) {
            centerCrop();
        } else {
            // A space change resizes the slot around its center; the photo keeps its zoom.
            mMatrix.postTranslate((w - oldw) / 2f, (h - oldh) / 2f);
            fixBounds();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event. Returning true keeps this view receiving the rest of
        // each touch stream.
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mRect.set(0, 0, getWidth(), getHeight());
        if (mImage == null) {
            // An empty slot shows a grey placeholder with the same corners.
            canvas.drawRoundRect(mRect, mCorner, mCorner, mEmptyPaint);
            return;
        }
        // The shader's local matrix maps the bitmap into view coordinates; the round rect clips it
        // to the slot.
        mPaint.getShader().setLocalMatrix(mMatrix);
        canvas.drawRoundRect(mRect, mCorner, mCorner, mPaint);
    }
}
