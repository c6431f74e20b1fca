/*
 * A callback that writes the chosen course into the shared selectedCourse state, replacing the
 * previous choice.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.MutableState

/**
 * Any string sets the selection.
 */
internal class SelectedCourseSetter(
    private val selectedCourse: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(text: String) {
        selectedCourse.value = text
    }
}
