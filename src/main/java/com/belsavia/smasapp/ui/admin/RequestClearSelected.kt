/*
 * Marks a clear-selected confirmation as pending by setting its flag true; repeated calls change
 * nothing.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class RequestClearSelected(
    private val confirmClearSelected: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        confirmClearSelected.value = true
    }
}
