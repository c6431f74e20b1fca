/*
 * Coroutine body that reconciles one admin's class reminder alarms through the notifications
 * scheduler. It passes the context, owner username, alarm toggle and occurrence list.
 */
package com.belsavia.smasapp.ui.admin

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import com.belsavia.smasapp.notifications.ClassReminderOccurrence
import com.belsavia.smasapp.notifications.ClassReminderScheduler as Scheduler

class ClassReminderScheduler(
    private val classReminderContext: Context,
    private val ownerAdminUsername: String,
    private val classReminderOccurrences: List<ClassReminderOccurrence>,
    private val classReminderAlarmEnabled: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The toggle is read when the coroutine runs, not when this object is built, so a change
        // made before launch is used.
        Scheduler.reconcile(
            classReminderContext,
            ownerAdminUsername,
            classReminderAlarmEnabled.value,
            classReminderOccurrences
        )
    }
}
