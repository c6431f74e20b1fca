/*
 * Copies each new semester text unchanged into the shared semester state, with no trimming or
 * checks.
 */
package com.belsavia.smasapp.ui.settings

import androidx.compose.runtime.MutableState

private class SemesterChangeHandler(private val semester: MutableState<String>) : (String) -> Unit {
    override fun invoke(value: String) {
        semester.value = value
    }
}
