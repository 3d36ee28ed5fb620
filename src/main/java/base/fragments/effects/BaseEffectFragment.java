/*
 * Gives effect fragments a shared base: each subclass supplies a layout id that onCreateView
 * inflates into the protected view field. The helper methods forward image, mask and touch
 * requests to the host by casting it to EffectsBaseActivity, so they work only while the fragment
 * is attached to such an activity. It also holds an edge-fading blur helper, a lenient integer
 * parser and a click listener that calls finish on the inherited activity field.
 */
package base.fragments.effects;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import base.activities.EffectsBaseActivity;
import base.fragments.BaseFragment;

public abstract class BaseEffectFragment extends BaseFragment {
    /**
     * Root view inflated in onCreateView; it is null before that call, and subclasses read it
     * afterwards.
     */
    protected View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(getLayoutId(), container, false);
        return view;
    }

    /**
     * Layout resource that onCreateView inflates; every concrete fragment must return its own.
     */
    protected abstract int getLayoutId();

    protected void activeMaskImageTouch() {
        ((EffectsBaseActivity) getActivity()).activeMaskImageTouch();
    }

    protected void cancelMaskImageTouch() {
        ((EffectsBaseActivity) getActivity()).cancelMaskImageTouch();
    }

    protected void updateImage(Bitmap bitmap) {
        ((EffectsBaseActivity) getActivity()).updateImageView(bitmap);
    }

    protected void updateMaskedImageView(Bitmap bitmap) {
        ((EffectsBaseActivity) getActivity()).updateMaskedImageView(bitmap);
    }

    protected void setMaskEffect(Bitmap bitmapForBlend, Drawable maskToDissolve, Drawable maskToBlend, PorterDuff.Mode blendMode) {
        // Any exception from the host call is swallowed, so a failing mask update is skipped and
        // no error reaches the caller.
        try {
            ((EffectsBaseActivity) getActivity()).setMaskEffect(bitmapForBlend, maskToDissolve, maskToBlend, blendMode);
        } catch (Exception e) {
        }
    }

    protected void showEffectImageView() {
        ((EffectsBaseActivity) getActivity()).showEffectImageView();
    }

    protected void setMaskRatio(String ratio) {
        ((EffectsBaseActivity) getActivity()).setMaskRatio(ratio);
    }

    protected void showMaskedImageView() {
        ((EffectsBaseActivity) getActivity()).showMaskedImageView();
    }

    /**
     * A null colour is ignored; the host is only called with a real colour, and its exceptions are
     * dropped.
     */
    protected void setMaskBG(String hexColor) {
        if (hexColor != null) {
            try {
                ((EffectsBaseActivity) getActivity()).setMaskBG(hexColor);
            } catch (Exception e) {
            }
        }
    }

    protected Bitmap getMaskedBitmap() {
        // Prefers the activity's masked bitmap and falls back to the shared static effectBitmap
        // when there is none; the host getter is called a second time to return it.
        if (((EffectsBaseActivity) getActivity()).getMaskedBitmap() != null) {
            return ((EffectsBaseActivity) getActivity()).getMaskedBitmap();
        }
        return EffectsBaseActivity.effectBitmap;
    }

    // Draws the bitmap inside a blurred inset rectangle so its edges fade out.
    protected Bitmap sideblur(Bitmap bmp, int radius) {

        // Output has the source's size and config. The path is inset by radius on every side, so a
        // 100x80 bitmap with radius 10 gets a shape spanning 10 to 90 by 10 to 70 before blurring.
        Bitmap bitmap = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), bmp.getConfig());
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // The blur softens the shape's border over about radius pixels, and this soft alpha
        // becomes the fade.
        paint.setMaskFilter(new BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL));

        Path path = new Path();
        path.moveTo(radius, radius);
        path.lineTo(canvas.getWidth() - radius, radius);
        path.lineTo(canvas.getWidth() - radius, canvas.getHeight() - radius);
        path.lineTo(radius, canvas.getHeight() - radius);
        path.lineTo(radius, radius);
        path.close();
        canvas.drawPath(path, paint);

        // SRC_IN keeps source pixels only where the blurred shape was drawn and scales them by its
        // alpha, so the image fades toward transparent at the borders.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bmp, 0, 0, paint);
        return bitmap;
    }

    protected int getIndex(String index) {
        try {
            // Null or non-numeric input yields 0. For example, "3" gives 3 and "abc" gives 0.
            return Integer.parseInt(index);
        } catch (Exception ignored) {
            return 0;
        }
    }

    /**
     * EffectCategoriesFragment passes this for both bottom actions, so either action closes the
     * host activity.
     */
    protected View.OnClickListener finishActivityListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            activity.finish();
        }
    };
}
