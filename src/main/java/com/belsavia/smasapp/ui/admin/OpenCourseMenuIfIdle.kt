/*
 * Opens the course menu on click, but ignores clicks while an edit save is in progress.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class OpenCourseMenuIfIdle(
    private val editSaving: MutableState<Boolean>,
    private val editCourseMenuExpanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (!editSaving.value) editCourseMenuExpanded.value = true
    }
}
