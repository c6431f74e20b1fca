/*
 * A background job that turns the strings in its WorkManager input data into a class reminder
 * notification. doWork reads four keyed strings and fills any gaps with defaults. It then hands
 * NotificationHelper a PushPayload marked as a class reminder for the admin audience, on the
 * reminder channel with a fixed id. It reports success once that call returns.
 */
package com.belsavia.smasapp.notifications

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters

class ClassReminderWorker(
    appContext: Context,
    params: WorkerParameters
) : Worker(appContext, params) {
    override fun doWork(): ListenableWorker.Result {
        // A missing or blank title falls back to "Upcoming Class". The other three fields become
        // empty strings when they are absent.
        val title = inputData.getString(KEY_TITLE)?.takeIf { !it.isBlank() } ?: "Upcoming Class"
        val body = inputData.getString(KEY_BODY).orEmpty()
        val classId = inputData.getString(KEY_CLASS_ID).orEmpty()
        val notificationKey = inputData.getString(KEY_NOTIFICATION_KEY).orEmpty()

        NotificationHelper.showNotification(
            context = applicationContext,
            channelId = "smas_class_reminders",
            title = title,
            body = body,
            data = PushPayload(
                notificationId = notificationKey,
                type = "class_reminder",
                target = "class_reminder",
                audience = "admin",
                classId = classId,
                title = title,
                body = body
            ),
            id = 1005
        )
        return ListenableWorker.Result.success()
    }

    /**
     * Whatever code schedules this worker must put its input data under exactly these keys, or
     * doWork sees the fields as missing.
     */
    companion object {
        const val KEY_TITLE = "class_reminder_title"
        const val KEY_BODY = "class_reminder_body"
        const val KEY_CLASS_ID = "class_reminder_class_id"
        const val KEY_NOTIFICATION_KEY = "class_reminder_notification_key"
    }
}
