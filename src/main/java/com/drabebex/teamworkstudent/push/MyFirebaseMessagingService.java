/*
 * Handles Firebase Cloud Messaging callbacks. onMessageReceived reads title, message and route
 * from the data payload, saves any route to the default SharedPreferences, and posts a
 * notification that opens MainActivity. onNewToken saves the new push token under the PUSH_TOKEN
 * name and calls Settings.registerDivece when MainActivity.main is set. Both write with commit, so
 * the value is stored before the method goes on.
 */
package com.drabebex.teamworkstudent.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.drabebex.teamworkstudent.R;
import com.drabebex.teamworkstudent.base.MainActivity;
import com.drabebex.teamworkstudent.utils.EnumClass;
import com.drabebex.teamworkstudent.utils.Settings;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    NotificationManager notificationManager;
    /**
     * One channel id is used by both the created channel and the builder, so notifications land in
     * that channel.
     */
    final String ChannelID = "my_channel";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        super.onMessageReceived(remoteMessage);

        // Fetched on every message before sendNotification runs, because sendNotification uses
        // this field and would otherwise find it null.
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        String title = remoteMessage.getData().get("title");

        // A missing or empty data title falls back to the app name, so the notification never
        // lacks a title.
        if (title == null) {
            title = getResources().getString(R.string.app_name);
        }

        if (title.isEmpty()) {
            title = getResources().getString(R.string.app_name);
        }

        System.out.println("push mesaj:" + remoteMessage.getData().toString());

        String route = remoteMessage.getData().get("route");

        // Only a non-empty route is saved, so a message without one leaves any previously stored
        // route in place.
        if (route != null && !route.isEmpty()) {
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
            editor.putString("route", route);
            editor.commit();
        }

        // The body is null when the data has no message key and is passed on unchanged.
        sendNotification(title, remoteMessage.getData().get("message"));
    }

    //This method is only generating push notification
    private void sendNotification(String title, String messageBody) {

        Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK with CLEAR_TASK makes a tap start MainActivity in a fresh task, clearing the
        // activities that were on it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The request code and the notification id are both fixed at 0, so each new notification
        // replaces the previous one; FLAG_ONE_SHOT lets the pending intent fire only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT);

        // Channels exist only from API 26 (O); re-creating an existing id on each message does not
        // duplicate it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create a Notification channel
            NotificationChannel notificationChannel = new NotificationChannel(ChannelID, "Notification", NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setShowBadge(false);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, ChannelID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(messageBody)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(messageBody))
                .setChannelId(ChannelID)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);

        notificationManager.notify(0, notificationBuilder.build());
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);

        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();
        editor.putString(EnumClass.PUSH_TOKEN.name(), s);
        editor.commit();

        // Registration runs only when MainActivity.main is non-null; otherwise the token is only
        // stored.
        if (MainActivity.main != null) {
            Settings.registerDivece();
        }

    }
}
