/*
 * Callback that opens the course menu by setting the shared expanded flag to true.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class ExpandCourseMenuAction(
    private val courseMenuExpanded: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        courseMenuExpanded.value = true
    }
}
