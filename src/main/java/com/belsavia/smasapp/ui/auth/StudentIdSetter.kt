/*
 * A callback that writes each edited text into the shared student ID state.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.MutableState

internal class StudentIdSetter(
    private val studentId: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(text: String) {
        studentId.value = text
    }
}
