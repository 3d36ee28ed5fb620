package base.backgrounderaser;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView whose drawable is placed by a matrix: fit-centred at first, then zoomed with two
 * fingers (pinch) and panned with the two fingers' midpoint, or with one finger when pan is on.
 * A view point p shows the drawable point (p - getTransForm()) / getCurrentZoom().
 */
public class TouchImageView extends AppCompatImageView {

    private static final float MAX_ZOOM = 8f;

    private final Matrix matrix = new Matrix();
    private final float[] values = new float[9];
    private boolean pan = true;
    /* The fitted scale, the lower zoom limit. */
    private float fitScale = 1f;
    private float lastX, lastY, lastDistance;
    private int lastCount, lastId0, lastId1;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    /**
     * Puts the drawable back to its fit-centred place.
     */
    private void fitImage() {
        Drawable drawable = getDrawable();
        if (drawable == null || getWidth() == 0 || getHeight() == 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        float dw = drawable.getIntrinsicWidth(), dh = drawable.getIntrinsicHeight();
        fitScale = Math.min(getWidth() / dw, getHeight() / dh);
        matrix.setScale(fitScale, fitScale);
        matrix.postTranslate((getWidth() - dw * fitScale) / 2f, (getHeight() - dh * fitScale) / 2f);
        setImageMatrix(matrix);
    }

    /**
     * With pan off a single finger does not move the image, so it is free for drawing.
     */
    public void setPan(boolean pan) {
        this.pan = pan;
    }

    public float getCurrentZoom() {
        matrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    public PointF getTransForm() {
        matrix.getValues(values);
        return new PointF(values[Matrix.MTRANS_X], values[Matrix.MTRANS_Y]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_POINTER_DOWN || action == MotionEvent.ACTION_POINTER_UP
                || action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // The fingers change, so the next move starts from fresh positions.
            lastCount = 0;
            return true;
        }

        int count = Math.min(2, event.getPointerCount());
        float x = event.getX(0), y = event.getY(0), distance = 0;
        if (count == 2) {
            x = (x + event.getX(1)) / 2f;
            y = (y + event.getY(1)) / 2f;
            distance = (float) Math.hypot(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
        }
        int id0 = event.getPointerId(0), id1 = count == 2 ? event.getPointerId(1) : -1;

        if (action == MotionEvent.ACTION_MOVE && count == lastCount && id0 == lastId0 && id1 == lastId1) {
            if (count == 2) {
                matrix.postTranslate(x - lastX, y - lastY);
                if (lastDistance > 0) {
                    float zoom = getCurrentZoom();
                    float target = Math.max(fitScale, Math.min(fitScale * MAX_ZOOM, zoom * distance / lastDistance));
                    matrix.postScale(target / zoom, target / zoom, x, y);
                }
                setImageMatrix(matrix);
            } else if (pan) {
                matrix.postTranslate(x - lastX, y - lastY);
                setImageMatrix(matrix);
            }
        }

        lastX = x;
        lastY = y;
        lastDistance = distance;
        lastCount = count;
        lastId0 = id0;
        lastId1 = id1;
        return true;
    }
}
