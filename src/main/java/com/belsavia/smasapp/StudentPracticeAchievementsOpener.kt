/*
 * When invoked, switches the practice screen to the achievements view by writing to the shared
 * view state.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

private class StudentPracticeAchievementsOpener(
    private val view: MutableState<StudentPracticeView>,
) : () -> Unit {
    override fun invoke() {
        view.value = StudentPracticeView.ACHIEVEMENTS
    }
}
