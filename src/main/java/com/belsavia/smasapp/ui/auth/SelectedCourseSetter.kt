package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.MutableState

/**
 * Any string sets the selection, and it never clears to null.
 */
internal class SelectedCourseSetter(
    private val selectedCourse: MutableState<String?>,
) : (String) -> Unit {
    override fun invoke(text: String) {
        selectedCourse.value = text
    }
}
