package com.galbedex.photo.base.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import androidx.annotation.DrawableRes
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

/**
 * The app's notifications: one channel (from Android O) for what the app posts, a notification
 * for a foreground service, and plain messages such as the pay result.
 */
class SmNotificationManager {
    companion object {
        const val CHANNEL_ID = "sm_default"
        const val CHANNEL_NAME = "通知"

        /**
         * Makes the app's channel (Android O and later; making it again changes nothing).
         */
        @RequiresApi(Build.VERSION_CODES.O)
        fun createChannel(context: Context) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (manager.getNotificationChannel(CHANNEL_ID) == null) {
                val channel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW)
                manager.createNotificationChannel(channel)
            }
        }

        /**
         * The notification of a foreground service of the app: its name, no sound.
         */
        fun createForegroundNotification(context: Context, @DrawableRes smallIcon: Int): NotificationCompat.Builder {
            val appName = context.applicationInfo.loadLabel(context.packageManager)
            return NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(smallIcon)
                .setContentTitle(appName)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setPriority(NotificationCompat.PRIORITY_LOW)
        }

        /**
         * Posts a message under notifyId (a later message with the same id replaces it). A tap
         * starts intent, when given; otherwise the notification only goes away.
         */
        fun showNotification(
            context: Context,
            title: String?,
            content: String?,
            @DrawableRes smallIcon: Int,
            intent: Intent?,
            notifyId: Int,
            largeIcon: Bitmap?
        ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createChannel(context)
            }
            val builder = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(smallIcon)
                .setContentTitle(title)
                .setContentText(content)
                .setAutoCancel(true)
            if (largeIcon != null) {
                builder.setLargeIcon(largeIcon)
            }
            if (intent != null) {
                var flags = PendingIntent.FLAG_UPDATE_CURRENT
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    flags = flags or PendingIntent.FLAG_IMMUTABLE
                }
                builder.setContentIntent(PendingIntent.getActivity(context, notifyId, intent, flags))
            }
            NotificationManagerCompat.from(context).notify(notifyId, builder.build())
        }
    }
}
