/*
 * Builds a callback that closes the course menu by writing false to its state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class CollapseCourseMenuAction2(
    private val courseMenuExpanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        courseMenuExpanded.value = false
    }
}
