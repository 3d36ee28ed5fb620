/*
 * Base Fragment that, when attached, stores the host context, the host activity and the
 * InAppPurchases object held statically by AppController. It then offers subclasses helpers for
 * Toasty toasts, visibility changes that ignore null views, Firebase event logging, funnel-key
 * access through the host activity, and a touch effect that darkens a pressed image. The toast
 * helpers read the context field, so they depend on onAttach having run first.
 */
package base.fragments;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import base.activities.BaseActivity;
import base.appcontroller.AppController;
import base.classes.FirebaseEvents;
import base.classes.InAppPurchases;

import com.xiaopo.flying.sticker.StickerView;

import es.dmoral.toasty.Toasty;

public class BaseFragment extends Fragment {
    protected StickerView mStickerView;
    protected String TAG = "AdmobStatus";
    protected AppCompatActivity activity;
    protected Context context;
    protected InAppPurchases inAppPurchases;

    /**
     * Fills the fields before the fragment creates its view; the cast throws ClassCastException if
     * the host is not an AppCompatActivity.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        activity = (AppCompatActivity) getActivity();
        inAppPurchases = AppController.inAppPurchases;
    }

    /**
     * Returns false for null or for an AppCompatActivity that is finishing or destroyed. Any other
     * context, or any context below API 17, counts as valid.
     */
    protected static boolean isValidContextForGlide(final Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof AppCompatActivity) {
            final AppCompatActivity activity = (AppCompatActivity) context;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                return !activity.isDestroyed() && !activity.isFinishing();
            }
        }
        return true;
    }

    protected void showInfoToast(String msg) {
        Toasty.info(context, msg, Toast.LENGTH_SHORT, true).show();
    }

    protected void showErrorToast(String msg) {
        Toasty.error(context, msg, Toast.LENGTH_SHORT, true).show();
    }

    protected void showSuccessToast(String msg) {
        Toasty.success(context, msg, Toast.LENGTH_SHORT, true).show();
    }

    protected void showWarningToast(String msg) {
        Toasty.warning(context, msg, Toast.LENGTH_SHORT, true).show();
    }

    /**
     * isShown is also false when an ancestor is hidden, so the view is set VISIBLE in that case as
     * well.
     */
    protected void show(View view) {
        if (view != null && !view.isShown()) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only a view currently shown on screen is set GONE, so a view that is itself INVISIBLE is
     * left unchanged.
     */
    protected void hide(View view) {
        if (view != null && view.isShown()) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike hide, this keeps the view's layout space and always applies.
     */
    protected void invisible(View view) {
        if (view != null) {
            view.setVisibility(View.INVISIBLE);
        }
    }

    protected void fbEvent(String evt) {
        FirebaseEvents.firebase_events(evt);
    }

    /**
     * Fails when the fragment is detached or when the host is not a BaseActivity.
     */
    public String getFunnelKey() {
        return ((BaseActivity) getActivity()).getFunnelKey();
    }

    public void setFunnelKey(String funnelKey) {
        ((BaseActivity) getActivity()).setFunnelKey(funnelKey);
    }

    public void setTouchEffect(ImageView view) {
        view.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Darken the image while pressed, restore on release or cancel
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        ImageView pressedView = (ImageView) v;
                        // SRC_ATOP tints only the drawable's non-transparent pixels, so
                        // transparent areas stay clear.
                        pressedView.getDrawable().setColorFilter(0x22000000, PorterDuff.Mode.SRC_ATOP);
                        pressedView.invalidate();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        ImageView releasedView = (ImageView) v;
                        releasedView.getDrawable().clearColorFilter();
                        releasedView.invalidate();
                        break;
                }
                // Returning false leaves the event unconsumed, so the view's own click handling
                // still runs.
                return false;
            }
        });
    }
}
