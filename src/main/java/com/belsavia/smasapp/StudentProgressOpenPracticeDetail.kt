/*
 * Switches the shared progress view state to the practice progress detail screen.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

class StudentProgressOpenPracticeDetail(
    private val view: MutableState<StudentProgressView>,
) : () -> Unit {
    override fun invoke() {
        view.value = StudentProgressView.PRACTICE_PROGRESS_DETAIL
    }
}
