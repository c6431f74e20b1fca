/*
 * Holds what is needed to schedule and show one class reminder at a given trigger time.
 */
package com.belsavia.smasapp.notifications

data class ClassReminderOccurrence(
    val scheduleId: String,
    val classId: String,
    val occurrenceDateKey: String,
    val startTimeLabel: String,
    val triggerAtEpochMillis: Long,
    val title: String,
    val body: String
)
