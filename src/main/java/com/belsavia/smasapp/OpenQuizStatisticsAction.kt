/*
 * Switches to the dashboard for a quiz and, when the quiz has a non-blank class id, also sets that
 * class and its Statistics tab as the target.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

class OpenQuizStatisticsAction(
    private val studentClassPageTargetId: MutableState<String?>,
    private val studentClassPageTargetTab: MutableState<String>,
    private val studentClassPageOpenSignal: MutableIntState,
    private val currentScreen: MutableState<Screen>
) : (Quiz) -> Unit {

    override fun invoke(quiz: Quiz) {
        val classId = quiz.classId
        if (classId != null) {
            if (classId.isNotBlank()) {
                studentClassPageTargetId.value = classId
                studentClassPageTargetTab.value = "Statistics"
                // The counter changes on every request, even when the target id and tab repeat
                // earlier values.
                studentClassPageOpenSignal.intValue = studentClassPageOpenSignal.intValue + 1
            }
        }
        // This switch happens even for a null or blank class id; in that case the target fields
        // keep their earlier values.
        currentScreen.value = Screen.Dashboard
    }
}
