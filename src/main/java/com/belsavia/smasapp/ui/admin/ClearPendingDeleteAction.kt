package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

/**
 * Setting the pending assessment (or question index) to null drops the delete confirmation without
 * deleting anything.
 */
internal class ClearPendingDeleteAction<T>(
    private val assessmentPendingDelete: MutableState<T?>,
) :
    () -> Unit {
    override fun invoke() {
        assessmentPendingDelete.value = null
    }
}
