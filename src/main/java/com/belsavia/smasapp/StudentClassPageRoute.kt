/*
 * Shows TaskScreen and connects its navigation: back goes to the dashboard, and opening a class
 * page stores the target and switches to the class page screen.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

@Composable
fun StudentClassPageRoute(
    currentScreen: MutableState<AppScreen>,
    studentClassPageTargetId: MutableState<Int?>,
    studentClassPageTargetTab: MutableState<StudentClassPageTab?>,
    studentClassPageOpenSignal: MutableIntState
) {
    TaskScreen(
        onBack = { currentScreen.value = AppScreen.DASHBOARD },
        onOpenClassPage = { target ->
            studentClassPageTargetId.value = target.targetId
            studentClassPageTargetTab.value = target.targetTab
            studentClassPageOpenSignal.intValue++
            currentScreen.value = AppScreen.CLASS_PAGE
        }
    )
}
