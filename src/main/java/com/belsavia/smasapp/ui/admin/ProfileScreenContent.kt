/*
 * Forwards every profile screen input, matched one to one by name, to renderHomeCard and adds no
 * logic, state or layout of its own.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.belsavia.smasapp.ui.schedule.DynamicClassSchedule
import com.belsavia.smasapp.ui.schedule.ScheduleClassInfo

@Composable
private fun ProfileScreen(
    modifier: Modifier,
    ownerKey: String?,
    displayName: String,
    avatarUrl: String?,
    isOfflineMode: Boolean,
    isLoading: Boolean,
    errorMessage: String?,
    pendingSyncTotal: Int,
    isVisible: Boolean,
    schedule: DynamicClassSchedule?,
    todaysMeetings: List<ScheduleClassInfo>,
    nowMinutes: Int,
    isLoadingSchedule: Boolean,
    counts: HomeHeroCounts,
    onOpenNavigation: () -> Unit,
    onOpenClass: (String) -> Unit,
    onAttendance: (String?) -> Unit,
    onPicker: () -> Unit,
    onReview: () -> Unit,
    onAtRisk: () -> Unit,
    onAttendanceToTake: () -> Unit,
    onMessages: () -> Unit,
) {
    // Named arguments keep each value tied to the parameter of the same name, so the long run of
    // same-typed Booleans and lambdas cannot be swapped by position when parameters are added or
    // reordered.
    renderHomeCard(
        modifier = modifier,
        ownerKey = ownerKey,
        displayName = displayName,
        avatarUrl = avatarUrl,
        isOfflineMode = isOfflineMode,
        isLoading = isLoading,
        errorMessage = errorMessage,
        pendingSyncTotal = pendingSyncTotal,
        isVisible = isVisible,
        schedule = schedule,
        todaysMeetings = todaysMeetings,
        nowMinutes = nowMinutes,
        isLoadingSchedule = isLoadingSchedule,
        counts = counts,
        onOpenNavigation = onOpenNavigation,
        onOpenClass = onOpenClass,
        onAttendance = onAttendance,
        onPicker = onPicker,
        onReview = onReview,
        onAtRisk = onAtRisk,
        onAttendanceToTake = onAttendanceToTake,
        onMessages = onMessages,
    )
}
