/*
 * Closes the regenerate confirmation by setting its shared visibility flag to false.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

private class DismissRegenerateAction(
    private val showRegenerateConfirm: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() { showRegenerateConfirm.value = false }
}
