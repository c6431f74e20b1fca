/*
 * A no-argument callback that closes the archived-columns dialog by setting its shared visibility
 * state to false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class HideArchivedColumnsDialog(
    private val showArchivedColumnsDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showArchivedColumnsDialog.value = false
    }
}
