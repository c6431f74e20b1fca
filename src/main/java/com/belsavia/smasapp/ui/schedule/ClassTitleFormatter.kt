/*
 * Builds a title from the first non-blank trimmed subject, summary subject or class name (else
 * "Class"), plus the trimmed start time; the Boolean is ignored.
 */
package com.belsavia.smasapp.ui.schedule

object ClassTitleFormatter {
    operator fun invoke(item: Pair<ScheduleClassInfo, Boolean>): String {
        val (info, _) = item
        val name = info.schedule.subject?.trim()?.takeIf { it.isNotBlank() }
            ?: info.classSummary?.subject?.trim()?.takeIf { it.isNotBlank() }
            ?: info.schedule.class_name?.trim()?.takeIf { it.isNotBlank() }
            ?: "Class"
        return "$name ${info.schedule.start_time.trim()}"
    }
}
