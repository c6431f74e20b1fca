/*
 * Click handler that opens the create sheet by setting its shared visibility flag to true.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class ShowCreateSheetAction(
    private val showCreateSheet: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showCreateSheet.value = true
    }
}
