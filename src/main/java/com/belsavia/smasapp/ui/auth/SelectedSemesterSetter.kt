/*
 * A callback that writes the chosen semester into the shared selectedSemester state.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.MutableState

internal class SelectedSemesterSetter(
    private val selectedSemester: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(text: String) {
        selectedSemester.value = text
    }
}
