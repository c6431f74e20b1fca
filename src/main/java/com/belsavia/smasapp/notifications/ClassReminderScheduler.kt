/*
 * Schedules one-shot WorkManager jobs that run ClassReminderWorker for upcoming class reminders,
 * per owner username, and keeps an on/off flag per owner in shared preferences. Owner names are
 * trimmed and lowercased for preference keys and work tags, and every method ignores a blank
 * owner. reconcile cancels all tagged work for the owner, then, when enabled, enqueues each future
 * occurrence under a unique name, delayed until its trigger time.
 */
package com.belsavia.smasapp.notifications

import android.content.Context
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import java.util.Locale
import java.util.concurrent.TimeUnit

object ClassReminderScheduler {
    private const val PREFS_NAME = "qms_student_app"

    /**
     * For example, " Alice " gives "class_reminder_alarm_enabled_alice".
     */
    private fun prefKey(ownerAdminUsername: String): String {
        return "class_reminder_alarm_enabled_${ownerAdminUsername.trim().lowercase(Locale.ROOT)}"
    }

    private fun workTag(ownerAdminUsername: String): String {
        return "class_reminder_tag_${ownerAdminUsername.trim().lowercase(Locale.ROOT)}"
    }

    /**
     * If the flag has never been set, the owner counts as disabled.
     */
    fun isEnabled(context: Context, ownerAdminUsername: String): Boolean {
        val owner = ownerAdminUsername.trim()
        if (owner.isBlank()) return false
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .getBoolean(prefKey(owner), false)
    }

    fun setEnabled(context: Context, ownerAdminUsername: String, enabled: Boolean) {
        val owner = ownerAdminUsername.trim()
        if (owner.isBlank()) return
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .edit()
            .putBoolean(prefKey(owner), enabled)
            .apply()
    }

    fun reconcile(
        context: Context,
        ownerAdminUsername: String,
        enabled: Boolean,
        occurrences: List<ClassReminderOccurrence>
    ) {
        val owner = ownerAdminUsername.trim()
        if (owner.isBlank()) return
        val workManager = WorkManager.getInstance(context.applicationContext)
        // Cancelling first means occurrences dropped from the list lose their pending work before
        // the remaining ones are enqueued again.
        workManager.cancelAllWorkByTag(workTag(owner))
        if (!enabled) return

        val nowMillis = System.currentTimeMillis()
        val tag = workTag(owner)
        // Triggers at or before now are skipped, so every delay is at least one millisecond.
        occurrences.filter { it.triggerAtEpochMillis > nowMillis }.forEach { occurrence ->
            val delay = occurrence.triggerAtEpochMillis - nowMillis
            // The owner in this name is trimmed but not lowercased, unlike in the tag; with owner
            // "alice" and schedule "s1" the name begins "class_reminder|alice|s1|".
            val uniqueName = listOf(
                "class_reminder",
                owner,
                occurrence.scheduleId,
                occurrence.occurrenceDateKey,
                occurrence.startTimeLabel
            ).joinToString("|")
            val data = Data.Builder()
                .putString("class_reminder_title", occurrence.title)
                .putString("class_reminder_body", occurrence.body)
                .putString("class_reminder_class_id", occurrence.classId)
                .putString("class_reminder_notification_key", uniqueName)
                .build()
            val request = OneTimeWorkRequest.Builder(ClassReminderWorker::class.java)
                .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                .addTag(tag)
                .setInputData(data)
                .build()
            // With REPLACE, two occurrences with the same name leave only the later one queued.
            workManager.enqueueUniqueWork(uniqueName, ExistingWorkPolicy.REPLACE, request)
        }
    }

    /**
     * Only pending work is cancelled; the enabled flag in preferences is left as it is.
     */
    fun cancelAll(context: Context, ownerAdminUsername: String) {
        val owner = ownerAdminUsername.trim()
        if (owner.isBlank()) return
        WorkManager.getInstance(context.applicationContext).cancelAllWorkByTag(workTag(owner))
    }
}
