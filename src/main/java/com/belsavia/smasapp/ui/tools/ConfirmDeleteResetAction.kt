/*
 * Callback that resets the held confirmDelete state to null each time it is invoked.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState

private class ConfirmDeleteResetAction(private val confirmDelete: MutableState<String?>) : () -> Unit {
    override fun invoke() {
        confirmDelete.value = null
    }

}
