/*
 * Turns incoming Firebase Cloud Messaging intents into a local bonus notification, gated on how
 * long the app has been closed. handleIntent reads a millisecond timestamp from the
 * "AppClosedTime" file in the app's files directory. It proceeds only if at least two days have
 * passed and the local hour is 8 through 19. It then creates an "already_used" marker file, posts
 * the notification, sets GameVa.fromNotification and hands the intent to the base class.
 * onMessageReceived only logs the sender and any notification body.
 */
package com.selvalin.onesecduel;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.firebase.messaging.RemoteMessage;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Calendar;

public class FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {


    private static final String TAG = "FirebaseMsgService";
    private String msg;

    @Override
    public void onDeletedMessages() {

    }

    public FirebaseMessagingService() {
    }


    /**
     * Any gate that fails returns before super.handleIntent, so the base class never dispatches
     * that message.
     */
    @Override
    public void handleIntent(Intent intent) {

        Calendar cal ;

        cal = Calendar.getInstance();
        String s;
        long diff;
        long lasttime = 0;
        try {
            File f = new File(getFilesDir(), "AppClosedTime");
            if(!f.exists()){
                return;
            }

            FileReader reader = new FileReader(f.getAbsoluteFile());
            BufferedReader bufReader = new BufferedReader(reader);

            // Each line overwrites lasttime, so the last line wins. An empty file or a read
            // failure leaves it at 0, which makes diff huge and passes the time gate.
            while ((s = bufReader.readLine()) != null) {
                lasttime = Long.parseLong(s);
            }

            bufReader.close();
            reader.close();
        } catch (IOException e) {
            Log.d("A413 ", "" + e);
        }

        Log.d("현재", "" + cal.getTimeInMillis());
        Log.d("지난번", "" + lasttime);

        // Seconds since the stored close time; 172800 is 2 × 24 × 3600. For example, a close 50
        // hours ago gives 180000, which passes.
        diff = (cal.getTimeInMillis() - lasttime)/1000;

        // Only notify after two days of inactivity, between 8:00 and 19:59
        if((diff >= 172800) && (cal.get(Calendar.HOUR_OF_DAY) >= 8) && (cal.get(Calendar.HOUR_OF_DAY) <= 19)) {

            try {
                // While this marker exists, no further notification is posted. It is created
                // before notifying, so later intents stop here. If creation throws, the
                // notification is still sent.
                File f = new File(getFilesDir(), "already_used");
                if(f.exists()){
                    return;
                }
                f.createNewFile();
            } catch (IOException e) {
                Log.d("A413 ", "" + e);
            }

            sendNotification(" ");
            GameVa.fromNotification = true;
            super.handleIntent(intent);
        }
    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());

        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }
    }


    /**
     * Create and show the bonus notification that opens the start screen.
     *
     * @param messageBody unused.
     */
    private void sendNotification(String messageBody) {

        GameVa.fromNotification = true;
        Intent intent = new Intent(this, start.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_ONE_SHOT lets this pending intent be used only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,PendingIntent.FLAG_ONE_SHOT);

        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.ic_onesec_icon)
                .setContentTitle("OneSecDuel")
                .setContentText("Bonus: If you play the OneSecDuel now, you can get one more heart!")
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager =(NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);

        // The fixed ID 0 replaces any earlier notification posted with the same ID.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
    }

}
