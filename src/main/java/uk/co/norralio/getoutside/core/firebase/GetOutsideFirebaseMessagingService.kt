/*
 * Turns each incoming push message that carries a notification payload into a system notification
 * that opens DefaultActivity when tapped, and ignores messages without that payload. It builds a
 * one-shot PendingIntent and a notification with the app icon, colour, title, body and default
 * sound. It then makes sure the channel named by fcm_channel_id exists and posts the notification
 * under an ID taken from the uptime clock.
 */
package uk.co.norralio.getoutside.core.firebase

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.os.SystemClock
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import uk.co.norralio.getoutside.core.defaults.DefaultActivity
import uk.os.getoutside.R
import android.annotation.SuppressLint

@SuppressLint
class GetOutsideFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        remoteMessage.notification?.let { remoteNotification ->

            val intent = Intent(this@GetOutsideFirebaseMessagingService,
                DefaultActivity::class.java)
            // CLEAR_TOP brings an existing DefaultActivity forward and removes the activities
            // above it, instead of stacking another copy.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            // FLAG_ONE_SHOT lets this PendingIntent be sent only once, and every notification
            // posted here uses request code 0.
            val contentIntent = PendingIntent.getActivity(
                this@GetOutsideFirebaseMessagingService,
                0 /* request code */,
                intent,
                PendingIntent.FLAG_ONE_SHOT
            )

            val notificationSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

            val notificationBuilder = NotificationCompat.Builder(this@GetOutsideFirebaseMessagingService,
                getString(R.string.fcm_channel_id))
                .setSmallIcon(R.drawable.ic_go_notification)
                .setColor(ContextCompat.getColor(this@GetOutsideFirebaseMessagingService, R.color.colorPrimary))
                .setContentTitle(remoteNotification.title)
                .setContentText(remoteNotification.body)
                .setAutoCancel(true)
                .setSound(notificationSoundUri)
                .setContentIntent(contentIntent)

            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Channels exist only from Android O, and the builder's channel ID must match this
            // one; creating a channel that already exists does not duplicate it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(getString(R.string.fcm_channel_id),
                    getString(R.string.fcm_channel_name_news_and_updates),
                    NotificationManager.IMPORTANCE_DEFAULT)
                notificationManager.createNotificationChannel(channel)
            }

            // The ID is uptime in milliseconds modulo 99999999 so that it fits an Int; for
            // example, 123456789 ms gives 23456790. Because the IDs differ, earlier notifications
            // stay instead of being replaced.
            notificationManager.notify((SystemClock.uptimeMillis() % 99999999).toInt(),
                notificationBuilder.build())
        }
    }
}
