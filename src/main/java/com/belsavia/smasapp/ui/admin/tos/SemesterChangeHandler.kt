/*
 * Change handler that stores each new semester value in the shared semester state.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

private class SemesterChangeHandler(
    private val semester: MutableState<String>
) : (String) -> Unit {

    override fun invoke(value: String) {
        semester.value = value
    }
}
