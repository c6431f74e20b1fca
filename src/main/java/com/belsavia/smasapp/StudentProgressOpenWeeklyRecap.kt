/*
 * Switches the shared progress view state to the weekly recap screen.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

class StudentProgressOpenWeeklyRecap(
    private val view: MutableState<StudentProgressView>,
) : () -> Unit {
    override fun invoke() {
        view.value = StudentProgressView.WEEKLY_RECAP
    }
}
