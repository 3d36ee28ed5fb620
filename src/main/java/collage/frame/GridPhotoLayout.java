/*
 * Builds one GridPhotoImageView per PhotoItem and positions it. onMeasure and onLayout both
 * recompute each slot from the item's fractional bound, the current size and mSpace, so a change
 * of space needs only a new layout pass. The listener and the corner are pushed into every child.
 * Pan and zoom are saved as one flat array of nine values per view, in view order, and restored by
 * index.
 */
package collage.frame;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.ViewGroup;

import collage.template.PhotoItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A collage: one GridPhotoImageView per PhotoItem, each placed at its bound (fractions of this
 * layout's size) inset by the space. Outer edges are inset by the whole space and shared edges by
 * half of it, so every gap is space wide.
 */
public class GridPhotoLayout extends ViewGroup {
    private static final String MATRICES_KEY = "gridPhotoMatrices";
    private final List<PhotoItem> mPhotoItems;
    /**
     * Same order as mPhotoItems; saved matrix i belongs to view i.
     */
    private final ArrayList<GridPhotoImageView> mPhotoViews = new ArrayList<>();
    private OnQuickActionClickListener mQuickActionClickListener;
    private float mSpace = 0;
    private float mCorner = 0;
    private final Rect mSlotRect = new Rect();

    public interface OnQuickActionClickListener {
        void onImageTouchListner(GridPhotoImageView currentImage);

        void onDoubleTouchListner(GridPhotoImageView currentImage);
    }

    public GridPhotoLayout(Context context, List<PhotoItem> photoItems) {
        super(context);
        mPhotoItems = photoItems;
    }

    public void setQuickActionClickListener(OnQuickActionClickListener listener) {
        mQuickActionClickListener = listener;
        // Views created later receive it in build, so this may be called before or after build.
        for (GridPhotoImageView view : mPhotoViews) {
            view.setQuickActionClickListener(listener);
        }
    }

    /**
     * Creates the photo views for a collage of viewWidth x viewHeight. Each photo is decoded for its
     * slot size times outputScale.
     */
    public void build(int viewWidth, int viewHeight, float outputScale, float space, float corner) {
        mSpace = space;
        mCorner = corner;
        // Rebuilding drops the old views and their pan and zoom, so restoreInstanceState must come
        // after build.
        removeAllViews();
        mPhotoViews.clear();
        for (PhotoItem item : mPhotoItems) {
            // A slot with bound width 0.5 and height 1 in a 540x540 collage with outputScale 2
            // gets max(270, 540) * 2 = 1080.
            int imageSize = (int) (Math.max(item.bound.width() * viewWidth, item.bound.height() * viewHeight) * outputScale);
            GridPhotoImageView view = new GridPhotoImageView(getContext(), item, imageSize);
            view.setCorner(corner);
            view.setQuickActionClickListener(mQuickActionClickListener);
            mPhotoViews.add(view);
            addView(view);
        }
    }

    public void setSpace(float space, float corner) {
        mSpace = space;
        mCorner = corner;
        for (GridPhotoImageView view : mPhotoViews) {
            view.setCorner(corner);
        }
        // The layout pass recomputes every slot; each child then keeps its zoom and recentres in
        // onSizeChanged.
        requestLayout();
    }

    /**
     * Saves the pan and zoom of every photo.
     */
    public void saveInstanceState(Bundle outState) {
        // Nine values per view.
        float[] values = new float[9 * mPhotoViews.size()];
        float[] matrix = new float[9];
        for (int i = 0; i < mPhotoViews.size(); i++) {
            mPhotoViews.get(i).getPhotoMatrix().getValues(matrix);
            System.arraycopy(matrix, 0, values, 9 * i, 9);
        }
        outState.putFloatArray(MATRICES_KEY, values);
    }

    public void restoreInstanceState(Bundle savedInstanceState) {
        float[] values = savedInstanceState.getFloatArray(MATRICES_KEY);
        if (values == null) {
            return;
        }
        // Saved state holding a different number of slots restores only as many as both sides
        // have.
        int count = Math.min(values.length / 9, mPhotoViews.size());
        for (int i = 0; i < count; i++) {
            // A fresh array per view, because restorePhotoMatrix keeps the reference until the
            // values are applied.
            float[] matrix = new float[9];
            System.arraycopy(values, 9 * i, matrix, 0, 9);
            mPhotoViews.get(i).restorePhotoMatrix(matrix);
        }
    }

    private void computeSlotRect(PhotoItem item, int width, int height) {
        RectF bound = item.bound;
        // With width 1000 and space 20, an outer left edge at 0 becomes 20. A shared edge at 0.5
        // becomes 510 on its right neighbour and 490 on its left, leaving a 20 pixel gap.
        float left = bound.left * width + (bound.left <= 0 ? mSpace : mSpace / 2);
        float top = bound.top * height + (bound.top <= 0 ? mSpace : mSpace / 2);
        float right = bound.right * width - (bound.right >= 1 ? mSpace : mSpace / 2);
        float bottom = bound.bottom * height - (bound.bottom >= 1 ? mSpace : mSpace / 2);
        // Math.max keeps the size from going negative when the space is wider than the slot.
        mSlotRect.set(Math.round(left), Math.round(top), Math.max(Math.round(left), Math.round(right)),
                Math.max(Math.round(top), Math.round(bottom)));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size comes from the parent's measure spec.
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        for (GridPhotoImageView view : mPhotoViews) {
            computeSlotRect(view.getPhotoItem(), width, height);
            view.measure(MeasureSpec.makeMeasureSpec(mSlotRect.width(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(mSlotRect.height(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (GridPhotoImageView view : mPhotoViews) {
            // Recomputed for each child because mSlotRect is one shared buffer overwritten per
            // slot.
            computeSlotRect(view.getPhotoItem(), r - l, b - t);
            view.layout(mSlotRect.left, mSlotRect.top, mSlotRect.right, mSlotRect.bottom);
        }
    }
}
