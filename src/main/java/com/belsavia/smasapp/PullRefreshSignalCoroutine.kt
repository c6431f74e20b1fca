/*
 * Turns a pull-to-refresh signal into a refresh of the selected class tab by increasing that tab's
 * refresh token by one. handledPullRefreshSignal remembers the last signal acted on, so running
 * again with the same value does nothing.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableIntState

internal suspend fun PullRefreshSignalCoroutine(
    pullRefreshSignal: Int,
    handledPullRefreshSignal: MutableIntState,
    selectedTab: MutableIntState,
    selectedClassFeedRefreshToken: MutableIntState,
    selectedClassAssessmentsRefreshToken: MutableIntState,
    selectedClassAttendanceRefreshToken: MutableIntState,
    selectedClassTasksRefreshToken: MutableIntState,
    selectedClassMaterialsRefreshToken: MutableIntState
) {
    // The handled value is updated before any token changes.
    if (pullRefreshSignal == handledPullRefreshSignal.intValue) return
    handledPullRefreshSignal.intValue = pullRefreshSignal
    // Tabs 1 and 5 both increase the assessments token. Any index outside 0 to 5 only marks the
    // signal as handled.
    when (selectedTab.intValue) {
        0 -> selectedClassFeedRefreshToken.intValue += 1
        1 -> selectedClassAssessmentsRefreshToken.intValue += 1
        2 -> selectedClassAttendanceRefreshToken.intValue += 1
        3 -> selectedClassTasksRefreshToken.intValue += 1
        4 -> selectedClassMaterialsRefreshToken.intValue += 1
        5 -> selectedClassAssessmentsRefreshToken.intValue += 1
    }
}
