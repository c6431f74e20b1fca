/*
 * A (String) -> Unit callback that writes each chosen exam value into the shared exam state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class ExamSelectAction(
    private val exam: MutableState<String>
) : (String) -> Unit {
    override operator fun invoke(value: String) {
        exam.value = value
    }
}
