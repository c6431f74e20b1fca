/*
 * Clear action that resets the semester state to an empty string, not null.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

internal class SemesterClear(
    private val semester: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        semester.value = ""
    }
}
