package com.belsavia.smasapp

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/**
 * Click handler that opens a class page on the dashboard at the tab that matches the clicked to-do item.
 */
internal class ClassItemClickHandler(
    private val studentClassPageTargetId: MutableState<String?>,
    private val studentClassPageTargetTab: MutableState<String?>,
    private val studentClassPageOpenSignal: MutableIntState,
    private val currentScreen: MutableState<Screen>,
) : (StudentDashboardTodoItem) -> Unit {

    override fun invoke(item: StudentDashboardTodoItem) {
        studentClassPageTargetId.value = item.classId
        // Assessments open the "Assessments" tab and every other kind opens "Tasks".
        studentClassPageTargetTab.value = if (item.kind == AssessmentKind.Assessment) "Assessments" else "Tasks"
        // The counter changes on every click, so clicking the same class and tab again still opens
        // the page.
        studentClassPageOpenSignal.intValue++
        currentScreen.value = Screen.Dashboard
    }
}
