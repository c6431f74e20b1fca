/*
 * A background job that posts a fixed weekly practice recap notification, which opens MainActivity
 * when tapped. doWork first calls NotificationHelper.createNotificationChannels, since the
 * notification is built for the "smas_practice_recap" channel. It then builds a launch intent and
 * wraps it in an immutable PendingIntent. Finally it posts the notification and reports success.
 */
package com.belsavia.smasapp.notifications

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.belsavia.smasapp.MainActivity
import com.belsavia.smasapp.R

class WeeklyRecapNotificationWorker(
    appContext: Context,
    params: WorkerParameters
) : Worker(appContext, params) {
    override fun doWork(): ListenableWorker.Result {
        NotificationHelper.createNotificationChannels(applicationContext)
        val launchIntent = Intent(applicationContext, MainActivity::class.java)
        // NEW_TASK is needed to start an activity from a non-activity context. CLEAR_TOP with
        // SINGLE_TOP reuses an existing MainActivity rather than stacking a new one.
        launchIntent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP
        // The same number serves as request code and notification id.
        val pendingIntent = PendingIntent.getActivity(
            applicationContext,
            667262849,
            launchIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        // The text is fixed, so every run shows the same content. Auto-cancel removes the
        // notification once it is tapped.
        val notification = NotificationCompat.Builder(applicationContext, "smas_practice_recap")
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle("Weekly Practice Recap")
            .setContentText("Your weekly Practice recap is ready.")
            .setStyle(
                NotificationCompat.BigTextStyle().bigText("Your weekly Practice recap is ready.")
            )
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()
        // Posting under the fixed id means a later run replaces an earlier recap still on screen
        // instead of adding another.
        NotificationManagerCompat.from(applicationContext).notify(
            667262849,
            notification
        )
        return ListenableWorker.Result.success()
    }
}
