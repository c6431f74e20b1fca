/*
 * No-argument callback that sets the shared editCourseMenuExpanded state to false; calling it
 * again changes nothing.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class CollapseEditCourseMenuAction(
    private val editCourseMenuExpanded: MutableState<Boolean>,
) : () -> Unit {
    override operator fun invoke() {
        editCourseMenuExpanded.value = false
    }
}
