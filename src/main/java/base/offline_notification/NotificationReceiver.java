/*
 * Builds and posts the reminder each time the broadcast arrives. On Android 8 and later it first
 * makes sure the channel exists. It then wraps an intent for SplashActivity in an immutable
 * PendingIntent and posts a notification that clears itself when tapped.
 */
package base.offline_notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import base.activities.SplashActivity;

import com.elrodex.photo.editor.photo.effects.filters.R;

/**
 * Posts the daily reminder when NotificationGenerator's alarm fires. Tapping it opens the app.
 */
public class NotificationReceiver extends BroadcastReceiver {

    /**
     * NotificationGenerator uses this same code for its broadcast PendingIntent, so a new schedule
     * replaces the old alarm. Here it also keys the activity PendingIntent for taps.
     */
    static final int REQUEST_CODE = 1001;
    /**
     * A fixed id means each day's reminder replaces the one still showing instead of stacking.
     */
    static final int NOTIFICATION_ID = 1001;
    static final String CHANNEL_ID = "daily_reminder";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Channels exist only from API 26. Creating one with an existing id keeps it, so doing it
        // on every broadcast needs no separate setup step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "Daily reminder", NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("A daily reminder to edit your photos");
            context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }

        Intent openApp = new Intent(context, SplashActivity.class);
        // NEW_TASK is required to start an activity from a receiver's context, and CLEAR_TASK
        // starts the app fresh on the splash screen.
        openApp.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent contentIntent = PendingIntent.getActivity(context, REQUEST_CODE, openApp,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText("Your photos are waiting: try today's effects, filters and collages!")
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setContentIntent(contentIntent)
                .setAutoCancel(true);

        NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, builder.build());
    }
}
