package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.MutableState

/**
 * Callable that collapses the course list by writing false into the shared expanded state each
 * time it is invoked.
 */
class CollapseCourseListCallback(
    private val expanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        expanded.value = false
    }
}
