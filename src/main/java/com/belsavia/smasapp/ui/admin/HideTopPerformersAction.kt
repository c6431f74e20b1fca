/*
 * Action that hides the full top performers list by setting its shared state to false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class HideTopPerformersAction(
    private val showTopPerformersFullList: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showTopPerformersFullList.value = false
    }
}
