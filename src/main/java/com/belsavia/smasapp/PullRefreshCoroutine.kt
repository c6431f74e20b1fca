/*
 * Runs pull-to-refresh work only when the state's b() check is true. It first passes
 * SystemClock.elapsedRealtime() to lastPullRefreshStartedAt.
 */
package com.belsavia.smasapp

import android.os.SystemClock
import com.belsavia.smasapp.ui.student.shell.ShellTab

suspend fun pullRefreshCoroutine(
    pullToRefreshState: P.j,
    selectedTab: ShellTab,
    onRefreshDashboard: () -> Unit,
    refreshStudentFeed: suspend () -> Unit,
    lastPullRefreshStartedAt: R.Y_2,
    classPagePullRefreshSignal: R.X_2
) {
    if ((pullToRefreshState as P.o_2).b()) {
        (lastPullRefreshStartedAt as R.e0_2).l(SystemClock.elapsedRealtime())
        // On the classes tab, only the signal is given its k() value plus one, and the dashboard
        // and feed are not refreshed.
        if (selectedTab == ShellTab.CLASSES) {
            (classPagePullRefreshSignal as R.d0_2).l((classPagePullRefreshSignal as R.d0_2).k() + 1)
        } else {
            onRefreshDashboard()
            // Runs after onRefreshDashboard and suspends until the feed refresh returns.
            refreshStudentFeed()
        }
    }
}
