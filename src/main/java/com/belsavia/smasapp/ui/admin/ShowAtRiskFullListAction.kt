/*
 * Callback that opens the full at-risk list by setting showAtRiskFullList to true.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class ShowAtRiskFullListAction(private val showAtRiskFullList: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showAtRiskFullList.value = true
        return
    }
}
