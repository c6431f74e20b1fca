/*
 * Click handler that first hides the delete confirmation by setting its flag to false, and only
 * then runs the supplied delete callback.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class DeleteConfirmAction(
    private val onDelete: () -> Unit,
    private val showDeleteConfirm: MutableState<Boolean>,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        showDeleteConfirm.value = false
        onDelete()
    }
}
