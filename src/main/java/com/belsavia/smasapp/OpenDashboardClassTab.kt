/*
 * Opens a class page on a chosen tab from the dashboard by filling in the shared state the Classes
 * tab reads, once the drawer has finished closing.
 */
package com.belsavia.smasapp

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/**
 * Opens a class page on one of its tabs from the dashboard: closes the drawer, sets the class and
 * tab the Classes tab opens on and bumps the class page's refresh
 * signal. Written from its caller, StudentShellContent's onSelectDashboardClassTab.
 */
internal suspend fun openDashboardClassTab(
    drawerState: DrawerState,
    tabId: String,
    isClassPageActiveTabLoading: MutableState<Boolean>,
    classPageTargetTab: MutableState<String>,
    classPageTargetClassId: MutableState<String?>,
    classId: String,
    classPagePullRefreshSignal: MutableIntState,
) {
    // close() suspends until the drawer's close animation ends, so the target is set only after
    // the drawer is out of the way.
    drawerState.close()
    classPageTargetClassId.value = classId
    classPageTargetTab.value = tabId
    // Incrementing gives a new value on every call, so the page reloads even when the same class
    // and tab are picked again.
    classPagePullRefreshSignal.intValue += 1
}
