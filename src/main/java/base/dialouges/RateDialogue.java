/*
 * Shows a rate prompt over a host activity. "Rate now" opens this app's store page and then
 * finishes the activity, while "later" only closes the dialog. getInstance keeps one shared
 * instance and replaces the static activity on every call, so showDialogue acts on the activity
 * passed most recently and needs getInstance to run first.
 */
package base.dialouges;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.elrodex.photo.editor.photo.effects.filters.R;

public class RateDialogue {

    /**
     * Created once on first request and reused afterwards.
     */
    public static RateDialogue showDialogue;
    /**
     * Overwritten by each getInstance call and null before the first one.
     */
    public static Activity activity;

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized RateDialogue getInstance(Activity hostActivity) {

        if (showDialogue == null) {
            showDialogue = new RateDialogue();
        }

        activity = hostActivity;

        return showDialogue;
    }

    public void showDialogue() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.rate_us_dialog, null);
        builder.setView(view);

        final AlertDialog dialog = builder.create();
        // A transparent window background lets the layout's own shape show through.
        dialog.getWindow().setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.transparent_drawable));

        TextView rateNowButton = view.findViewById(R.id.rate_now_btn);
        TextView laterButton = view.findViewById(R.id.laterbtn);


        rateNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The store page is addressed by the running package name, so the link follows
                // whatever application ID this build has.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="
                        + activity.getPackageName()));
                activity.startActivity(intent);
                dialog.dismiss();
                // The host activity is finished after the store is launched and the dialog
                // dismissed, so backing out of the store does not return to it.
                activity.finish();

            }
        });

        laterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();

            }
        });

        // The dialog is skipped if the activity is already finishing, since showing it then can
        // fail.
        if (!activity.isFinishing()) {
            dialog.show();
        }

    }

}
