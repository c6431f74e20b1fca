/*
 * Handler that hides the table by setting showTable to false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class HideTable2(
    private val showTable: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showTable.value = false
    }
}
