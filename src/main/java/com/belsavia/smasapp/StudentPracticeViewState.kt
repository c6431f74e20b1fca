/*
 * Creates the practice view state starting on LANDING; the opener and session callbacks then
 * change it by writing its value.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object StudentPracticeViewState : () -> MutableState<StudentPracticeView> {
    override fun invoke(): MutableState<StudentPracticeView> = mutableStateOf(StudentPracticeView.LANDING)
}
