/*
 * Shared base for the app's screens, built on AdsActivity. At attach time it keeps the base
 * context and the app-wide InAppPurchases, and it offers Toasty toasts, visibility helpers, a
 * press tint for image buttons, launching the image picker and storage permission requests. The
 * static funnelKey, originalBitmap and processedBitmap are shared by every instance. A bitmap left
 * by one screen is therefore what the next screen reads.
 */
package base.activities;

import activities.PickerActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Build;
import android.view.InflateException;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import base.appcontroller.AppController;
import base.classes.AppConstants;
import base.classes.FirebaseEvents;
import base.classes.InAppPurchases;
import base.views.BottomActions;
import base.views.CollageMakerToolbar;

import com.elrodex.photo.editor.photo.effects.filters.R;

import es.dmoral.toasty.Toasty;

import pub.devrel.easypermissions.EasyPermissions;

public class BaseActivity extends AdsActivity {
    /**
     * Static, so setFunnelKey on any screen changes the value that every screen reads.
     */
    public static String funnelKey = "";
    public static Bitmap originalBitmap;
    public static Bitmap processedBitmap;

    protected InAppPurchases inAppPurchases;
    protected Context context;


    protected CollageMakerToolbar toolbar;
    protected BottomActions bottomActions;


    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // Keeps the base context passed in, not the activity itself, and the toasts use it.
        this.context = context;

        // The reference is read once here, so a later change to AppController.inAppPurchases is
        // not seen by this activity.
        inAppPurchases = AppController.inAppPurchases;


    }

    /**
     * Null is invalid. An AppCompatActivity on API 17 or later is valid only if it is neither
     * destroyed nor finishing. Any other context is treated as valid.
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

    /**
     * ToastyLibrary for toasts
     * To Show toast which displays information
     *
     * @param message of Info Toast
     */
    protected void showInfoToast(String message) {
        try {
            // Only an InflateException is caught and printed; other failures propagate.
            Toasty.info(context, message, Toast.LENGTH_SHORT, true).show();
        } catch (InflateException e) {
            e.printStackTrace();
        }
    }

    /**
     * ToastyLibrary for toasts
     * To Show toast which displays error
     *
     * @param message of Error Toast
     */
    protected void showErrorToast(String message) {
        try {
            Toasty.error(context, message, Toast.LENGTH_SHORT, true).show();
        } catch (InflateException e) {
            e.printStackTrace();
        }
    }


    /**
     * ToastyLibrary for toasts
     * To Show toast which displays Success
     *
     * @param message of Success Toast
     */
    protected void showSuccessToast(String message) {
        try {
            Toasty.success(context, message, Toast.LENGTH_SHORT, true).show();
        } catch (InflateException e) {
            e.printStackTrace();
        }
    }


    /**
     * ToastyLibrary for toasts
     * To Show toast which displays Warning Toast
     *
     * @param message of Toast
     */
    protected void showWarningToast(String message) {
        try {
            Toasty.warning(context, message, Toast.LENGTH_SHORT, true).show();
        } catch (InflateException e) {
            e.printStackTrace();
        }
    }

    protected void hideActionBar() {
        getSupportActionBar().hide();//for hiding action bar
        // The action bar is hidden first, and then the window is switched to full screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);//for setting full screen layout
    }

    /**
     * One shared listener that back buttons can use to run the normal back handling.
     */
    protected final View.OnClickListener activityBackClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onBackPressed();
        }
    };

    public void setTouchEffect(final ImageView imageView) {
        imageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        ImageView pressedView = (ImageView) v;
                        // The tint is a color filter on the view's drawable, and it is cleared
                        // again on release or cancel.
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
                // Returning false leaves the event unconsumed, so the view's click handling still
                // runs.
                return false;
            }
        });
    }


    public void pickImages(final Activity activity, final String eventName, final int maxPhotos, final int requestCode, final Boolean checkPhoto) {
        // The intent is built and started from a background task. startActivityForResult runs on
        // this activity, so the result arrives here under requestCode, whichever activity was
        // passed.
        AsyncTask.execute(() -> {
            try {
                Intent intent = new Intent(activity, PickerActivity.class);
                intent.putExtra("eventName", eventName);
                // The picker receives the simple class name of the calling activity.
                intent.putExtra("cameFrom", activity.getClass().getSimpleName());
                intent.putExtra("checkPhoto", checkPhoto);
                intent.putExtra("maxPhotos", maxPhotos);
                startActivityForResult(intent, requestCode);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }


    protected void show(final View view) {
        // isShown is false whenever any ancestor is hidden, so VISIBLE may be set again on a view
        // that is already VISIBLE. A null view is ignored.
        if (view != null && !view.isShown()) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A view under a hidden parent is hidden too, so it stays hidden when the parent shows.
     */
    protected void hide(final View view) {
        if (view != null && view.getVisibility() != View.GONE) {
            view.setVisibility(View.GONE);
        }
    }

    protected void invisible(final View view) {
        // Unlike hide, this keeps the view's layout space.
        if (view != null) {
            view.setVisibility(View.INVISIBLE);
        }
    }


    public String getFunnelKey() {
        return funnelKey;
    }

    public void setFunnelKey(String key) {
        funnelKey = key;
    }

    public void fbEvent(String event) {
        FirebaseEvents.firebase_events(event);
    }

    public void request_permissions() {
        // Uses request code 123 for the AppConstants.STORAGE_PERMISSIONS set, with the rationale
        // string shown by EasyPermissions.
        EasyPermissions.requestPermissions(this, getString(R.string.rationale_storage_permissions), 123, AppConstants.STORAGE_PERMISSIONS);
    }


}
