/*
 * Hides the unmapped list by setting its flag to false; repeated calls change nothing.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

private class HideUnmappedListAction(
    private val showUnmappedList: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showUnmappedList.value = false
    }
}
