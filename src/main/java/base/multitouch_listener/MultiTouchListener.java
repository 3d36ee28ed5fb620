/*
 * Turns raw touches into changes of a view's translation, scale and rotation, and uses at most the
 * first two pointers. Each event maps the finger positions into parent coordinates and stores them
 * together with the pointer count and ids. A move is applied only when these match the previous
 * event, so adding, lifting or swapping a finger never makes the view jump.
 */
package base.multitouch_listener;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * Moves its view with one finger, and moves, pinch-scales and rotates it with two, through the
 * view's translation, scale and rotation. Finger positions are taken in the parent's coordinates,
 * which do not change while the view is transformed.
 */
public class MultiTouchListener implements View.OnTouchListener {

    private static final float MIN_SCALE = 0.3f, MAX_SCALE = 10f;

    private final Context context;
    private final View view;
    /* Positions, in parent coordinates, of the first two fingers at the previous event. */
    private final float[] previous = new float[4];
    /**
     * A count of zero means there is no usable previous event, so the next move is not applied.
     */
    private int previousCount, previousId0, previousId1;

    public MultiTouchListener(Context context, View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_POINTER_UP) {
            // A finger leaves, so the next move starts from fresh positions.
            previousCount = 0;
            return true;
        }

        int count = Math.min(2, event.getPointerCount());
        float[] current = new float[4];
        for (int i = 0; i < count; i++) {
            current[2 * i] = event.getX(i);
            current[2 * i + 1] = event.getY(i);
        }
        // The view matrix applies its scale and rotation about the pivot plus its translation, and
        // adding left and top then gives parent coordinates; e.g. at scale 2 with no rotation, a
        // touch 10 px right of the pivot lands 20 px right of it.
        view.getMatrix().mapPoints(current);
        for (int i = 0; i < count; i++) {
            current[2 * i] += view.getLeft();
            current[2 * i + 1] += view.getTop();
        }
        int id0 = event.getPointerId(0), id1 = count > 1 ? event.getPointerId(1) : -1;

        if (action == MotionEvent.ACTION_MOVE && count == previousCount && id0 == previousId0 && id1 == previousId1) {
            if (count == 1) {
                view.setTranslationX(view.getTranslationX() + current[0] - previous[0]);
                view.setTranslationY(view.getTranslationY() + current[1] - previous[1]);
            } else {
                // Moves the view by the shift of the midpoint between the two fingers.
                float dx = (current[0] + current[2] - previous[0] - previous[2]) / 2f;
                float dy = (current[1] + current[3] - previous[1] - previous[3]) / 2f;
                view.setTranslationX(view.getTranslationX() + dx);
                view.setTranslationY(view.getTranslationY() + dy);

                float currentX = current[2] - current[0], currentY = current[3] - current[1];
                float previousX = previous[2] - previous[0], previousY = previous[3] - previous[1];
                float previousLength = (float) Math.hypot(previousX, previousY);
                if (previousLength > 0) {
                    // Scale follows the ratio of the finger distances, e.g. a spread from 100 px
                    // to 150 px at scale 1 gives 1.5, which is then clamped to 0.3..10.
                    float scale = view.getScaleX() * (float) Math.hypot(currentX, currentY) / previousLength;
                    scale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale));
                    view.setScaleX(scale);
                    view.setScaleY(scale);
                }
                // The change in the angle of the line between the fingers; the remainder keeps the
                // rotation between -360 and 360.
                float angle = (float) Math.toDegrees(Math.atan2(currentY, currentX) - Math.atan2(previousY, previousX));
                view.setRotation((view.getRotation() + angle) % 360f);
            }
        }

        System.arraycopy(current, 0, previous, 0, 4);
        previousCount = count;
        previousId0 = id0;
        previousId1 = id1;
        return true;
    }
}
