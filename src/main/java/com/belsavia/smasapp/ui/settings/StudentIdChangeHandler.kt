/*
 * Copies each new student ID text unchanged into the shared state, with no trimming or checks.
 */
package com.belsavia.smasapp.ui.settings

import androidx.compose.runtime.MutableState

private class StudentIdChangeHandler(private val studentId: MutableState<String>) : (String) -> Unit {
    override fun invoke(value: String) {
        studentId.value = value
    }
}
