/*
 * Callback that hides the table by setting the shared showTable flag to false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class HideTable(
    private val showTable: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showTable.value = false
    }
}
