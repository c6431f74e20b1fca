/*
 * Callback that stores each semester value it receives into the shared form state.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

internal class SemesterChange(
    private val semester: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        semester.value = it
    }
}
