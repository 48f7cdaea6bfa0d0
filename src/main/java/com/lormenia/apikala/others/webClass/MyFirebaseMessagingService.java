/*
 * Handles Firebase Cloud Messaging callbacks. Any incoming message that carries a data payload or
 * a notification payload is logged and handed to Utils.sendNotification along with this service as
 * context. A new registration token is logged.
 */
package com.lormenia.apikala.others.webClass;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.lormenia.apikala.others.utils.Utils;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // A message with both a data and a notification payload is posted once, by the data
        // branch; sendNotification reads both parts.
        if (remoteMessage.getData().size() > 0) {
            Log.d("sdgsdgsd", "Message data payload: " + remoteMessage.getData());

            Utils.sendNotification(this, remoteMessage);
        } else if (remoteMessage.getNotification() != null) {
            Log.d("sdgsdgsd", "Message Notification getBody: " + remoteMessage.getNotification().getBody());
            Log.d("sdgsdgsd", "Message Notification getTitle: " + remoteMessage.getNotification().getTitle());
            Log.d("sdgsdgsd", "Message Notification Body: " + remoteMessage.getNotification().getImageUrl());

            Utils.sendNotification(this, remoteMessage);
        }

    }

    @Override
    public void onNewToken(String s) {
        // The token is only logged under the tag newToken.
        super.onNewToken(s);
        Log.d("newToken", s);
    }
}
