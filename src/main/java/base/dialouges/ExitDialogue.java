/*
 * Shows an exit-confirmation dialog over a host activity and finishes that activity when the user
 * confirms. getInstance keeps one shared instance but overwrites the static activity on every
 * call, so showDialogue uses whichever activity was passed most recently and needs getInstance to
 * run first. Each showDialogue call builds a new dialog, and its listeners close only that dialog.
 */
package base.dialouges;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.elrodex.photo.editor.photo.effects.filters.R;

public class ExitDialogue {

    /**
     * Created once on first request and then returned to every later caller.
     */
    public static ExitDialogue showDialogue;
    /**
     * Static and replaced on each getInstance call; it stays null until the first call.
     */
    public static Activity activity;

    /**
     * Synchronized so that two threads cannot both see null and create separate instances.
     */
    public static synchronized ExitDialogue getInstance(Activity hostActivity) {

        if (showDialogue == null) {
            showDialogue = new ExitDialogue();
        }

        activity = hostActivity;

        return showDialogue;
    }

    public void showDialogue() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.exit_editor_dialogue, null);
        builder.setView(view);

        final AlertDialog dialog = builder.create();
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialog.getWindow().setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.transparent_drawable));

        TextView yesExitButton = view.findViewById(R.id.yes_exit);
        TextView noExitButton = view.findViewById(R.id.no_exit);
        ImageView crossButton = view.findViewById(R.id.close);
        // The close icon and the "no" button only dismiss; only the "yes" button also finishes the
        // activity.
        crossButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        yesExitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The dialog is dismissed before finish so its window is not left attached to an
                // activity that is going away.
                activity.finish();
            }
        });

        noExitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The dialog is shown only while the host activity is not finishing, because adding a
        // window to a finishing activity can fail.
        if (!activity.isFinishing()) {
            dialog.show();
        }

    }

}
