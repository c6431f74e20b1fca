/*
 * Loads attendance schedules for every active class in parallel and flattens them into the
 * caller's entries list. Each class is fetched in its own async child of the receiving scope, and
 * all of them are awaited together, so the results keep the order of activeClasses. The caller's
 * flag is set when any class reports unresolved and is never cleared here.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.dto.ClassInfo
import com.belsavia.smasapp.ui.schedule.ScheduleClassInfo
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

suspend fun CoroutineScope.loadAttendanceSchedulesCoroutine(
    activeClasses: List<ClassInfo>,
    onReplaceEducatorClassAttendanceSchedules: Content3,
    ownerAdminUsername: String,
    onGetCachedEducatorClassAttendanceSchedules: @Composable RowScope.() -> Unit,
    anyClassUnresolved: Ref.BooleanRef,
    entries: MutableList<ScheduleClassInfo>,
)
{
    // If any fetch fails, awaitAll throws, so nothing is added to entries because adding happens
    // only afterwards.
    val results = activeClasses
        .map { cls ->
            async {
                fetchClassSchedulesCoroutine(
                    onReplaceEducatorClassAttendanceSchedules = onReplaceEducatorClassAttendanceSchedules,
                    ownerAdminUsername = ownerAdminUsername,
                    cls = cls,
                    onGetCachedEducatorClassAttendanceSchedules = onGetCachedEducatorClassAttendanceSchedules
                )
            }
        }
        .awaitAll()

    results.forEach { (cls, classSchedules, unresolved) ->
        if (unresolved) anyClassUnresolved.element = true
        classSchedules
            .filter {
                // Status is compared in lowercase, so "Inactive" is dropped as well. IDs starting
                // with "legacy-", in any letter case, are also skipped.
                it.status.lowercase() != "inactive" &&
                    !it.scheduleId.startsWith("legacy-", ignoreCase = true)
            }
            .forEach { entries.add(ScheduleClassInfo(it, cls)) }
    }
}
