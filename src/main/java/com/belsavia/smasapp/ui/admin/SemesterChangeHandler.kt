/*
 * Callback that writes each new semester value into the shared MutableState, so every reader of it
 * sees the update.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class SemesterChangeHandler(
    private val semester: MutableState<String>
) : (String) -> Unit {
    override fun invoke(value: String) {
        semester.value = value
    }
}
