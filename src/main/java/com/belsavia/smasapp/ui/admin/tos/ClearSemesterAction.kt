/*
 * No-argument action that resets the shared semester state when it is invoked.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

private class ClearSemesterAction(
    private val semester: MutableState<String>
) : () -> Unit {

    override fun invoke() {
        semester.value = ""
    }
}
