/*
 * Reads the alarm the splash sets through ShadowAlarmManager and converts its trigger time with a
 * default-zone Calendar. It then sends the alarm's PendingIntent directly and inspects the saved
 * content intent of the first posted notification.
 */
package base.offline_notification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;

import base.activities.SplashActivity;
import host.Host;

@RunWith(RobolectricTestRunner.class)
public class NotificationGeneratorTest {

    /** The splash schedules the daily 20:30 reminder; when it fires, a notification opens the app. */
    @Test
    public void splashSchedulesDailyReminderThatOpensTheApp() throws Exception {
        SplashActivity splash = Host.launchSplash();
        ShadowAlarmManager alarms = shadowOf(splash.getSystemService(AlarmManager.class));
        // Polls with peek, which leaves the alarm queued, until the splash has set it;
        // getNextScheduledAlarm then takes it.
        Host.idleUntil(() -> alarms.peekNextScheduledAlarm() != null);
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(20, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));

        // Sending the operation directly delivers what the alarm would deliver at trigger time,
        // and idling runs whatever that starts before notifications are read.
        alarm.operation.send();
        Host.idle();
        // get(0) expects the reminder to be the first notification posted in this run.
        Notification notification = shadowOf(splash.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals(SplashActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
