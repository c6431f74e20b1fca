/*
 * Shows the list by setting its shared visibility state to true.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.runtime.MutableState

private class ShowListAction(private val showList: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showList.value = true
    }
}
