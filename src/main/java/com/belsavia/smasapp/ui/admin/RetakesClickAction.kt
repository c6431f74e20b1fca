/*
 * Click handler that records how many results the dashboard currently lists, then opens the
 * retakes dialog.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/** Stores the current results count and shows the retakes dialog. */
class RetakesClickAction(private val thisWith: AdminDashboardContract, private val clearedRetakeCount: MutableIntState,
                                 private  val showRetakesDialog: MutableState<Boolean?>) : Function0<Unit> {
    override fun invoke() {
        // The count is read before the dialog opens, so it reflects the list at click time.
        this.clearedRetakeCount.intValue = this.thisWith.resultsList.size
        this.showRetakesDialog.value = true
    }
}
