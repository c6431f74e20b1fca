/*
 * Callback with no arguments that resets the shared removal target to null when invoked.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState
import app.dto.TosSummaryItem

private class ClearRemovingAction(private val removing: MutableState<TosSummaryItem?>) :
    () -> Unit {
    override fun invoke() {
        removing.value = null
    }
}
