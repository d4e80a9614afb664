package com.mireno.joyanews;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.net.NetworkChecker;
import app.store.PrefsStore;
import app.util.DateUtils;

/**
 * Shows a reminder only when online and the saved notification date is more than 9 days old.
 */
public class ZBroadcastNotification extends BroadcastReceiver {

    /** receive the broadcast and show a notification to alert users for updated news reports*/
    private Context context;

    /**
     * Notification id 0 and request code 0 are fixed, so each new reminder replaces the last.
     * FLAG_UPDATE_CURRENT reuses the existing PendingIntent with the new intent's extras.
     */
    private void showNotification(String title, String content, Class<?> cls) {

        Notification.Builder builder =
                new Notification.Builder(context).setSmallIcon(R.mipmap.ic_launcher)
                      .setAutoCancel(true).setContentTitle(title).setContentText(content);

        Intent notificationIntent = new Intent(context, cls);

        // addParentStack adds MainActivity's declared parent chain, so back from cls leads there
        // rather than out of the app.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);

        /** Adds the back stack for the Intent (but not the Intent itself) */
        stackBuilder.addParentStack(MainActivity.class);

        /** Adds the Intent that starts the Activity to the top of the stack */
        stackBuilder.addNextIntent(notificationIntent);

        PendingIntent resultPendingIntent =
                stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(resultPendingIntent);
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        /** Builds an anonymous Notification object from the builder, and passes it to the NotificationManager */
        notificationManager.notify(0, builder.build());
    }

    @Override
	public void onReceive(Context context, Intent intent) {
        // The receiver's context is only valid during this onReceive call; showNotification relies
        // on this field.
        this.context = context;

        if(NetworkChecker.isNetworkAvailable(this.context)) {
            new PrefsStore(this.context);

            String oldDate = PrefsStore.getNotificationDate();
            // Math.abs counts the days since the saved date, so 10 shows and 9 does not. Since
            // every splash launch resets this date, the reminder needs 10 or more days without
            // opening the app.
            int dateDiff = Math.abs(DateUtils.daysBetween(oldDate));

            if(dateDiff > 9) {
                showNotification(this.context.getResources().getString(R.string.broadcast_title1),
                        this.context.getResources().getString(R.string.broadcast_title2), SplashScreen.class);
            }
        }
    }
}
