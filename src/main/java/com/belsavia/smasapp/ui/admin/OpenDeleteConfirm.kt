/*
 * Callback that opens the delete confirmation by setting its shared Boolean state to true.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class OpenDeleteConfirm(
    private val showDeleteConfirm: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() { showDeleteConfirm.value = true }
}
